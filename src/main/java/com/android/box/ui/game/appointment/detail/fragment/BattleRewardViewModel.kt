/*
 * Loads battle report lists and sends status notify requests for them. type picks the source for
 * getData, whose result is wired into data. Each notify method observes the repository LiveData
 * with the given owner and passes every result, loading ones included, to the caller's observer.
 * It detaches itself after the first non-loading result, so each call ends with one final
 * delivery.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.game.BattleRewardBean
import com.android.box.bean.game.GameNotifyBean
import com.android.box.bean.game.GameVersionNotifyBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class BattleRewardViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 1 selects appointment reports and any other value selects game-version reports. The fragment
     * sets it before fetching.
     */
    var type = 1

    val data = MediatorLiveData<Result<List<BattleRewardBean>>>()

    fun getData(id: Int) {
        val data = if (type == 1) GameRepertory.getAppointmentBattleReward(id) else GameRepertory.getGameVersionBattleReward(id)
        // The local val shadows the field, so this.data is needed to target the LiveData.
        ResultHandler.setDisposableSource(this.data, data)
    }

    /**
     * 游戏开区战报状态提醒
     */
    fun appointmentBattleRewardNotify(owner: LifecycleOwner, status: Int, cid: Int, id: Int, observer: Observer<Result<GameNotifyBean>>) {
        val remote = GameRepertory.appointmentBattleRewardNotify(status, cid, id)
        remote.observe(owner, object : Observer<Result<GameNotifyBean>> {
            override fun onChanged(result: Result<GameNotifyBean>) {
                // Loading results keep the observer attached. It is removed before the final
                // result is forwarded.
                if (!result.isLoading) {
                    remote.removeObserver(this)
                }
                observer.onChanged(result)
            }
        })
    }

    /**
     * 游戏上新状态提醒
     */
    fun gameVersionBattleRewardNotify(owner: LifecycleOwner, status: Int, cid: Int, id: Int, observer: Observer<Result<GameVersionNotifyBean>>) {
        val remote = GameRepertory.gameVersionBattleRewardNotify(status, cid, id)
        remote.observe(owner, object : Observer<Result<GameVersionNotifyBean>> {
            override fun onChanged(result: Result<GameVersionNotifyBean>) {
                // Same one-shot pattern as the appointment notify.
                if (!result.isLoading) {
                    remote.removeObserver(this)
                }
                observer.onChanged(result)
            }
        })
    }
}
