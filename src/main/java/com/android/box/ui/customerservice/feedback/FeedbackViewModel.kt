/*
 * Submits one feedback entry and exposes its outcome as feedbackReps; the result type carries no
 * payload (Void), so observers only check whether it succeeded.
 */
package com.android.box.ui.customerservice.feedback

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.data.app.AppRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

/**
 * 反馈viewModel。
 */
class FeedbackViewModel(app: Application) : BaseViewModel(app) {

    val feedbackReps = MediatorLiveData<Result<Void>>()

    fun feedback(type: Int, content: String, images: List<String>, videos: List<String>) {
        // type, content and the image and video lists go unchanged to AppRepertory; the returned
        // request becomes the source of feedbackReps through ResultHandler.
        ResultHandler.setDisposableSource(
            feedbackReps,
            AppRepertory.serviceFeedback(type, content, images, videos)
        )
    }

}
