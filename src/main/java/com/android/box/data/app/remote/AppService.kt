package com.android.box.data.app.remote

import androidx.lifecycle.LiveData
import com.android.box.bean.ConfigBean
import com.android.box.bean.GiftBean
import com.android.box.bean.QiniuTokenBean
import com.android.box.bean.UpgradeAppVersionBean
import com.android.box.bean.UploadBean
import com.android.box.bean.home.FeedbackBean
import com.android.box.bean.home.HomeModuleBean
import com.android.box.bean.home.HomeServiceBean
import com.android.box.bean.home.HomeTopBean
import com.android.box.data.user.local.UserSource
import com.android.box.http.datasource.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * app 服务
 */
interface AppService {

    /**
     * 更新App版本状态信息
     */
    @POST("index/baseset/updateApp")
    fun upgradeAppVersion(): LiveData<ApiResult<UpgradeAppVersionBean>>

    /**
     * 获取七牛Token
     */
    @POST("index/upload/getToken")
    fun getQiniuToken(): LiveData<ApiResult<QiniuTokenBean>>

    /**
     * 获取配置
     */
    @POST("index/Baseset/commenSet")
    fun getConfigs(): LiveData<ApiResult<ConfigBean>>

    /**
     * 领取礼品
     */
    @FormUrlEncoded
    @POST("index/baseset/grantCode")
    fun getGift(
        @Field("token")
        token: String = UserSource.getToken()
    ): LiveData<ApiResult<GiftBean>>

    /**
     * 获取首页顶部信息
     */
    @POST("index/index/indexUp")
    fun getHomeTopInfo(): LiveData<ApiResult<HomeTopBean>>

    /**
     * 获取首页模块信息
     */
    @FormUrlEncoded
    @POST("index/index/indexDown")
    fun getHomeModules(
        @Field("token")
        token: String = UserSource.getToken()
    ): LiveData<ApiResult<HomeModuleBean>>

    /**
     * 图片上传
     */
    @Multipart
    @POST("index/upload/imgUpload")
    fun uploadImage(
        @Part
        image: MultipartBody.Part
    ): LiveData<ApiResult<UploadBean>>

    /**
     * 视频上传
     */
    @Multipart
    @POST("index/upload/videoUpload")
    fun uploadVideo(
        @Part
        video: MultipartBody.Part
    ): LiveData<ApiResult<UploadBean>>

    /** 客服反馈历史 */
    @FormUrlEncoded
    @POST("index/Service/outcome")
    fun serviceFeedbackHistory(
        @Field("token")
        token: String = UserSource.getToken(),
    ): LiveData<ApiResult<List<FeedbackBean>>>

    /**提交问题*/
    @FormUrlEncoded
    @POST("index/Service/complain")
    fun serviceFeedback(
        @Field("token")
        token: String = UserSource.getToken(),
        @Field("type")
        type: Int,
        @Field("content")
        content: String,
        @Field("images[]")
        images: List<String>?,
        @Field("video[]")
        videos: List<String>?
    ): LiveData<ApiResult<Void>>

    /** 获取客服配置 */
    @FormUrlEncoded
    @POST("index/Service/index")
    fun getHomeService(
        @Field("token")
        token: String = UserSource.getToken(),
        @Field("type")
        faqType: Int = 0
    ): LiveData<ApiResult<HomeServiceBean>>
}
