/*
 * Fetches help-service data for one type and publishes each Result through faqReps, which
 * FaqFragment observes. ResultHandler binds the repository source to that live value.
 */
package com.android.box.ui.main.customerservice

import android.app.Application
import com.android.basis.app.mvvm.BaseViewModel
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.box.bean.home.HomeServiceBean
import com.android.box.data.app.AppRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class FaqViewModel(app: Application) : BaseViewModel(app) {
    val faqReps: SingleLiveEvent<Result<HomeServiceBean>> = SingleLiveEvent()

    /**
     * The default of 1 matches the fragment's fallback type.
     */
    fun getFaqs(type: Int = 1) {
        ResultHandler.setDisposableSource(faqReps, AppRepertory.getHomeService(type))
    }
}
