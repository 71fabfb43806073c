/*
 * Loads one page of game versions for a rank type and relabels its items before passing the result
 * to the list.
 */
package com.android.box.ui.game.version.list.fragment

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.GameVersionBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class GameVersionViewModel(app: Application) : BaseViewModel(app) {


    fun getNextPageData(
        type: Int,
        page: Int
    ): MediatorLiveData<Result<BasePageBean<GameVersionBean>>> {
        val data = MediatorLiveData<Result<BasePageBean<GameVersionBean>>>()
        val gameVersion = GameRepertory.getGameVersion(type, page)
        // Loading states pass straight through. The first non-loading result detaches the
        // repository source, so any later emission from it is ignored.
        data.addSource(gameVersion) {
            if (it.isLoading) {
                data.value = it;
            } else {
                data.removeSource(gameVersion);

                if (it.success()) {
                    // 数据预处理
                    val page_data = it.data?.page_data ?: arrayListOf()
                    var index = 0
                    for (item in page_data) {
                        // Only page 1 has top rows. With five items, indexes 0 to 2 become
                        // TYPE_TOP and indexes 3 and 4 become TYPE_NORMAL, and every item from
                        // page 2 onward is TYPE_NORMAL. Failed results are posted unchanged.
                        item.item_type = if (page == 1 && index < 3) GameVersionBean.TYPE_TOP else GameVersionBean.TYPE_NORMAL
                        index++
                    }
                }

                data.value = it
            }
        }
        return data
    }
}
