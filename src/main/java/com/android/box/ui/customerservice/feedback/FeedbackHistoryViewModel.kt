/*
 * Holds the feedback history result for FeedbackHistoryActivity, which observes
 * feedbackHistoryReps and calls getFeedbackHistory on each refresh.
 */
package com.android.box.ui.customerservice.feedback

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.home.FeedbackBean
import com.android.box.data.app.AppRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

/**
 * 反馈历史viewModel。
 */
class FeedbackHistoryViewModel(app: Application) : BaseViewModel(app) {

    val feedbackHistoryReps=MediatorLiveData<Result<List<FeedbackBean>>>()

    fun getFeedbackHistory(){
        // Each call hands a new AppRepertory request to ResultHandler as the source feeding
        // feedbackHistoryReps, so repeated refreshes report through one LiveData.
        ResultHandler.setDisposableSource(
            feedbackHistoryReps,
            AppRepertory.serviceFeedbackHistory()
        )
    }

}
