/*
 * Thin view model that passes a page number straight to GameRepertory and returns its LiveData for
 * one combine-zone page. It keeps no state of its own.
 */
package com.android.box.ui.game.changezone.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.CombineZoneBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class CombineZoneViewModel(app: Application) : BaseViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<CombineZoneBean>>> {
        return GameRepertory.getChangeZoneCombineZone(page)
    }
}
