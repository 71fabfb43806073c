/*
 * Exposes the live-stream endpoints of LiveService as LiveData. Each function wraps one service
 * call in an anonymous SimpleNetworkResource and returns asLiveData(). Every invocation builds a
 * fresh resource, and a new Retrofit service is created inside each createCall.
 */
package com.android.box.data.live

import androidx.lifecycle.LiveData
import com.android.box.bean.live.LiveFromBean
import com.android.box.bean.live.LivesBean
import com.android.box.bean.live.LivesBean2
import com.android.box.data.live.remote.LiveService
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.ApiResult
import com.android.box.http.datasource.SimpleNetworkResource

/**
 * <p>Description : 直播信息库</p>
 */

object LiveRepertory {
    /**
     * 获取来源
     * @return [LiveData<Result<LiveFromBean>>]
     */
    fun getLiveFrom() = object : SimpleNetworkResource<LiveFromBean>() {
        // No page is given, so the service default Int.MAX_VALUE is sent as the page field.
        override fun createCall(): LiveData<ApiResult<LiveFromBean>> =
            RetrofitManager.getInstance().createService(LiveService::class.java).getLiveFrom()
    }.asLiveData()

    /**
     * 获取主播列表
     * @return [LiveData<Result<LivesBean>>]
     */
    @Deprecated("使用getLivesByType()获取主播列表")
    fun getLives2(liveFrom: String) = object : SimpleNetworkResource<LivesBean>() {
        // Sends liveFrom as the type field to the same index/live/index path that getLiveFrom
        // uses.
        override fun createCall(): LiveData<ApiResult<LivesBean>> =
            RetrofitManager.getInstance().createService(LiveService::class.java).getLives2(liveFrom)
    }.asLiveData()

    /**
     * 获取封面主播列表
     *
     * @return [LiveData<Result<LivesBean2>>]
     */
    fun getLivesByType(type: String) = object : SimpleNetworkResource<LivesBean2>() {
        // Unlike getLives2, this posts to the api/live/index path.
        override fun createCall(): LiveData<ApiResult<LivesBean2>> =
            RetrofitManager.getInstance().createService(LiveService::class.java).getLivesByType(type)
    }.asLiveData()

    /**
     * 统计主播观看人数
     *
     * @param id 主播数据bean里id
     * @return [LiveData<Result<Void>>]
     */
    fun statsLiveDetail(id: Int) = object : SimpleNetworkResource<Void>() {
        // The argument must be named because token comes first in the service signature. Token
        // falls back to UserSource.getToken(), and the result carries Void.
        override fun createCall(): LiveData<ApiResult<Void>> =
            RetrofitManager.getInstance().createService(LiveService::class.java).statsLiveDetail(id = id)
    }.asLiveData()
}
