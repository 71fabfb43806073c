/*
 * Passes championship page requests for a given type and page number straight to GameRepertory and
 * returns its LiveData unchanged; the view model keeps no state of its own.
 */
package com.android.box.ui.game.championship.list.fragment

import android.app.Application

import androidx.lifecycle.LiveData

import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.ChampionshipBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class ChampionshipViewModel(app: Application) : BaseViewModel(app) {

    fun getNextPageData(
        type: Int, page: Int
    ): LiveData<Result<BasePageBean<ChampionshipBean>>> {
        return GameRepertory.getChampionship(type, page)
    }
}
