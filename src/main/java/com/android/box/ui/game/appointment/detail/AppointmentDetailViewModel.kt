/*
 * Holds the state for an appointment detail screen: an appointment value that other code writes,
 * whether the user may score, and the result of posting a comment. getScoreEnable writes
 * isScoreEnableData only when the request succeeds. comment checks the text first and then sends
 * the request result into commentReps.
 */
package com.android.box.ui.game.appointment.detail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.bean.ScoreEnableBean
import com.android.box.data.game.GameRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class AppointmentDetailViewModel(app: Application) : BaseViewModel(app) {
    /**
     * BattleRewardFragment sets this after a successful appointment notify.
     */
    val appointmentData = MutableLiveData<Int>()

    val commentReps = MediatorLiveData<Result<Void>>()

    //是否可以评分
    var isScoreEnableData = MediatorLiveData<Boolean>()

    fun getScoreEnable(id: Int) {
        ResultHandler.setDisposableObserver(GameRepertory.getAppointmentScoreEnable(id)) {
            if (it.success()) {
                // Missing data counts as false. A failed result leaves the previous value
                // unchanged.
                isScoreEnableData.value = it.data?.isScoreEnable() ?: false
            }
        }
    }

    fun comment(id: Int, score: Float, content: String) {
        // Empty text shows a toast and sends no request.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.error_input_comment)
            return
        }
        ResultHandler.setDisposableSource(commentReps, GameRepertory.appointmentComment(id, score, content))
    }
}
