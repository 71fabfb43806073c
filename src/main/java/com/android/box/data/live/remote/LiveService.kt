package com.android.box.data.live.remote

import androidx.lifecycle.LiveData
import com.android.box.bean.live.LiveFromBean
import com.android.box.bean.live.LivesBean
import com.android.box.bean.live.LivesBean2
import com.android.box.data.user.local.UserSource
import com.android.box.http.datasource.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * <p>Description : 直播控制接口</p>
 */

interface LiveService {

    /**
     * 获取来源
     *
     * @return [LiveData<ApiResult<LiveFromBean>>]
     */
    @FormUrlEncoded
    @POST("index/live/index")
    fun getLiveFrom(@Field("page") page: Int = Int.MAX_VALUE): LiveData<ApiResult<LiveFromBean>>
    
    /**
     * 获取主播列表
     *
     * @return [LiveData<ApiResult<LivesBean>>]
     */
    @Deprecated("使用getLivesByType()获取主播列表")
    @FormUrlEncoded
    @POST("index/live/index")
    fun getLives2(@Field("type") from: String): LiveData<ApiResult<LivesBean>>
    
    /**
     * 获取封面主播列表
     *
     * @return [LiveData<ApiResult<LivesBean2>>]
     */
    @FormUrlEncoded
    @POST("api/live/index")
    fun getLivesByType(@Field("type") type: String): LiveData<ApiResult<LivesBean2>>
    
    /**
     * 统计主播观看人数
     *
     * @param token 用户标识，也是接口依赖参数
     * @param id    直播源id
     * @return [LiveData<ApiResult<Void>>]
     */
    @FormUrlEncoded
    @POST("api/live/view")
    fun statsLiveDetail(
        @Field("token") token: String = UserSource.getToken(),
        @Field("live_id") id: Int
    ): LiveData<ApiResult<Void>>
}
