/*
 * Holds the live-category request for LivesFragment, which observes liveFromReps.
 */
package com.android.box.ui.main.live

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.live.LiveFromBean
import com.android.box.data.live.LiveRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class LivesViewModel(app: Application) : BaseViewModel(app) {

    val liveFromReps = MediatorLiveData<Result<LiveFromBean>>()

    /**
     * 获取直播来源
     */
    fun getLiveFrom() {
        // Connects the repository's category request to liveFromReps, from which LivesFragment
        // reads live_category.
        ResultHandler.setDisposableSource(liveFromReps, LiveRepertory.getLiveFrom())
    }

}
