/*
 * Loads the live rooms of one category for LivePageFragment, which observes liveData.
 */
package com.android.box.ui.main.live.page

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.live.LivesBean2
import com.android.box.data.live.LiveRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class LivePageViewModel(app: Application) : BaseViewModel(app) {

    val liveData = MediatorLiveData<Result<LivesBean2>>()

    /**
     * 获取数据
     *
     * @param type 直播间来源
     */
    fun getPageData(type: String) {
        // type is the category string from LivesFragment's list. Each call connects a new
        // repository request to the same liveData, so refreshes reach the existing observer.
        ResultHandler.setDisposableSource(liveData, LiveRepertory.getLivesByType(type))
    }

}
