/*
 * Backs the hot-video detail screen. Paging reads return the repository's LiveData directly. The
 * favour, comment and share calls return nothing, and their results are delivered through the
 * three public mediator fields that the screen observes.
 */
package com.android.box.ui.circles.hotvideo.detail

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.HotVideoBean
import com.android.box.bean.circles.HotVideoFavourBean
import com.android.box.bean.circles.HotVideoShareBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class HotVideoDetailViewModel(app: Application) : BaseViewModel(app) {

    val favourReps = MediatorLiveData<Result<HotVideoFavourBean>>()
    val shareReps = MediatorLiveData<Result<HotVideoShareBean>>()
    val commentReps = MediatorLiveData<Result<Void>>()

    /**
     * Each call yields a new LiveData, so callers observe every page separately.
     */
    fun getNextPageData(type: Int, page: Int)
            : LiveData<Result<BasePageBean<HotVideoBean>>> {
        return CirclesRepertory.getHotVideos(type, page)
    }

    /**
     * Passes the repository call to ResultHandler together with its target mediator, so the result
     * of favour goes to favourReps.
     */
    fun favour(id: Int, favour: Int) {
        ResultHandler.setDisposableSource(
            favourReps, CirclesRepertory.hotVideoFavour(id, favour))
    }

    fun comment(id: Int, content: String) {
        ResultHandler.setDisposableSource(
            commentReps, CirclesRepertory.hotVideoComment(id, content))
    }

    fun share(id: Int) {
        ResultHandler.setDisposableSource(
            shareReps, CirclesRepertory.hotVideoShare(id))
    }
}
