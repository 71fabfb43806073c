/*
 * Backs the news detail screen with two LiveData streams, each filled by
 * ResultHandler.setDisposableSource from a NewsRepertory call. favourReps gets both the initial
 * favour state and the result of every toggle, so one observer covers both.
 */
package com.android.box.ui.topnews.detail

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MediatorLiveData

import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.bean.FavourBean
import com.android.box.data.news.NewsRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler

class NewsDetailViewModel(app: Application) : BaseViewModel(app) {

    val commentReps = MediatorLiveData<Result<Void>>()
    val favourReps = MediatorLiveData<Result<FavourBean>>()

    fun comment(id: Int, content: String) {
        // Null or zero-length text shows an error toast and sends no request. Whitespace-only text
        // still goes through.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.error_input_comment)
            return
        }
        ResultHandler.setDisposableSource(commentReps, NewsRepertory.comment(id, content))
    }

    fun getFavour(id: Int) {
        ResultHandler.setDisposableSource(favourReps, NewsRepertory.getFavour(id))
    }

    /**
     * like is the FAVOUR_CONFIRM or FAVOUR_CANCEL value chosen by the activity.
     */
    fun favour( id: Int, like: Int ) {
        ResultHandler.setDisposableSource(favourReps, NewsRepertory.favour(id, like))
    }
}
