/*
 * Picks the repository call for one page of appointment games: the user's booked games when isMine
 * is true, otherwise the general appointment list. The page number and the returned LiveData pass
 * through unchanged.
 */
package com.android.box.ui.game.appointment.list

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.GameInfoBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result

/**
 * 游戏预约的 ViewModel
 */
class AppointmentViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 获取预约游戏的分页数据
     */
    fun getNextPageData(isMine: Boolean, page: Int): LiveData<Result<BasePageBean<GameInfoBean>>> {
        return if (isMine) GameRepertory.getMineAppointment(page) else GameRepertory.getAppointment(page)
    }

}
