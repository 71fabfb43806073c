/*
 * Loads a game's new-zone list and sends reminder-toggle requests for the zone fragment. The type
 * field decides whether the appointment or the game-version repository calls are used. Loaded
 * lists go into data through ResultHandler. Each reminder call returns its own LiveData, which is
 * observed only until the request finishes.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.game.GameNotifyBean
import com.android.box.bean.game.GameVersionNotifyBean
import com.android.box.bean.game.NewZoneBriefBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class NewGameZoneViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 1 selects the appointment endpoints and any other value the game-version ones. It is set by
     * the fragment and read on each getData call.
     */
    var type: Int = 1
    /**
     * The fragment observes this for list results.
     */
    val data = MediatorLiveData<Result<List<NewZoneBriefBean>>>()

    fun getData(gameId: Int) {
        val source: LiveData<Result<List<NewZoneBriefBean>>> = if (type == 1) {
            GameRepertory.getAppointmentNewGameZone(gameId)
        } else {
            GameRepertory.getGameVersionNewGameZone(gameId)
        }
        ResultHandler.setDisposableSource(data, source)
    }

    /**
     * 游戏随心约新区提醒
     */
    fun appointmentGameZoneNotify(
        owner: LifecycleOwner,
        status: Int, cid: Int, gameId: Int,
        observer: Observer<Result<GameNotifyBean>>
    ) {
        val source: LiveData<Result<GameNotifyBean>> = GameRepertory.appointmentGameZoneNotify(
            status,
            cid,
            gameId
        )
        // The observer detaches itself on the first result that is not loading, so the caller sees
        // the loading updates and then exactly one final result. That final result is still
        // forwarded after detaching.
        source.observe(owner, object : Observer<Result<GameNotifyBean>> {
            override fun onChanged(t: Result<GameNotifyBean>) {
                if (!t.isLoading()) {
                    source.removeObserver(this)
                }
                observer.onChanged(t)
            }
        })
    }

    /**
     * 游戏版本号新区提醒
     */
    fun gameVersionZoneNotify(
        owner: LifecycleOwner,
        status: Int, cid: Int, gameId: Int,
        observer: Observer<Result<GameVersionNotifyBean>>
    ) {
        val source: LiveData<Result<GameVersionNotifyBean>> = GameRepertory.gameVersionZoneNotify(
            status,
            cid,
            gameId
        )
        // Same detach rule as the appointment call: it stops observing once a non-loading result
        // arrives.
        source.observe(owner, object : Observer<Result<GameVersionNotifyBean>> {
            override fun onChanged(t: Result<GameVersionNotifyBean>) {
                if (!t.isLoading()) {
                    source.removeObserver(this)
                }
                observer.onChanged(t)
            }
        })
    }
}
