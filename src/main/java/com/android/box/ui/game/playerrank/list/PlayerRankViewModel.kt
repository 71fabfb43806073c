/*
 * Hands each page request straight to GameRepertory.getPlayerRank and returns its LiveData. It
 * keeps no state of its own, so paging and refresh differ only in the page number passed.
 */
package com.android.box.ui.game.playerrank.list

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.PlayerRankBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

class PlayerRankViewModel(app: Application) : BaseViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<BasePageBean<PlayerRankBean>>> {
        return GameRepertory.getPlayerRank(page)
    }
}
