/*
 * Holds the LiveData streams that the detail screen observes for comment and like requests, and
 * connects each GameRepertory call to its stream through ResultHandler.setDisposableSource.
 * getFavour and favour both feed favourReps, so the first status and later toggles reach one
 * observer.
 */
package com.android.box.ui.game.championship.detail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.bean.FavourBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class ChampionshipDetailViewModel(app: Application) : BaseViewModel(app) {

    val commentReps = MediatorLiveData<Result<Void>>()
    fun comment(id: Int, content: String) {
        // Empty input shows a toast and sends no request, so commentReps does not change.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.error_input_comment)
            return
        }
        ResultHandler.setDisposableSource(commentReps, GameRepertory.championshipComment(id, content))
    }
    val favourReps = MediatorLiveData<Result<FavourBean>>()
    fun getFavour(id: Int) {
        ResultHandler.setDisposableSource(favourReps, GameRepertory.getChampionshipFavour(id))
    }
    fun favour(id: Int, like: Int) {
        ResultHandler.setDisposableSource(favourReps, GameRepertory.championshipFavour(id, like))
    }

}
