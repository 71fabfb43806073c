/*
 * Passes each page request straight to NewsRepertory.getTopNews with the same type and page, and
 * returns its LiveData result unchanged.
 */
package com.android.box.ui.topnews.list.topnews

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.TopNewsBean
import com.android.box.data.news.NewsRepertory
import com.android.box.http.datasource.Result

class TopNewsViewModel(app: Application) : BaseViewModel(app) {
    fun getNextPageData(type: Int, page: Int): LiveData<Result<BasePageBean<TopNewsBean>>> =
        NewsRepertory.getTopNews(type, page)
}
