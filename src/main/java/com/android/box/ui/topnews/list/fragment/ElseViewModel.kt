/*
 * Passes the type and page number straight to NewsRepertory.getTopNews and returns its LiveData
 * unchanged. No state is kept here.
 */
package com.android.box.ui.topnews.list.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.BasePageBean
import com.android.box.bean.TopNewsBean
import com.android.box.data.news.NewsRepertory
import com.android.box.http.datasource.Result

/**
 * 其它标签的新闻数据管理
 */
class ElseViewModel constructor(app:Application) : BaseViewModel(app){

    /**
     * 获取page页的热点新闻数据
     *
     * @param type 新闻类型
     * @param page 页码
     */
    fun getNextPageData(type:Int,page: Int): LiveData<Result<BasePageBean<TopNewsBean>>> {
        // The arguments are passed in the same order: type, then page.
        return NewsRepertory.getTopNews(type,page)
    }
}
