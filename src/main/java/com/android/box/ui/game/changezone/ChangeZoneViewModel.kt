/*
 * Holds the result of the mark-all-read request for combined zones. Each changeZoneAllRead call
 * passes a fresh repository request, together with combineZoneAllReadData, to ResultHandler to
 * link them.
 */
package com.android.box.ui.game.changezone

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class ChangeZoneViewModel(app: Application) : BaseViewModel(app) {
    val combineZoneAllReadData = MediatorLiveData<Result<Void>>()

    fun changeZoneAllRead() {
        ResultHandler.setDisposableSource(combineZoneAllReadData, GameRepertory.changeZoneAllRead())
    }
}
