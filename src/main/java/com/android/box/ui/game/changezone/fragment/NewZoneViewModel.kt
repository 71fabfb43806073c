/*
 * Thin view model that forwards a page number to GameRepertory and returns its LiveData for one
 * new-zone page. It holds no state itself.
 */
package com.android.box.ui.game.changezone.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.NewZoneBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class NewZoneViewModel(app: Application) : BaseViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<NewZoneBean>>> {
        return GameRepertory.getChangeZoneNewZone(page)
    }
}
