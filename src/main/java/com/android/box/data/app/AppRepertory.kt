/*
 * Builds the app's general network requests, each exposed as LiveData of Result and built from an
 * anonymous resource object. Every createCall gets AppService from RetrofitManager at the moment
 * the call is created. Plain requests extend SimpleNetworkResource and supply only createCall.
 * Cached ones extend NetworkBoundResource and also read from AppSource through loadFromDb and
 * write back through saveCallResult. For those, shouldFetch is handed the cached value to decide
 * on a network request. The two upload methods first wrap a content Uri into a multipart part and
 * then call the service.
 */
package com.android.box.data.app

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.box.bean.ConfigBean
import com.android.box.bean.GiftBean
import com.android.box.bean.QiniuTokenBean
import com.android.box.bean.UpgradeAppVersionBean
import com.android.box.bean.UploadBean
import com.android.box.bean.home.FeedbackBean
import com.android.box.bean.home.HomeModuleBean
import com.android.box.bean.home.HomeServiceBean
import com.android.box.bean.home.HomeTopBean
import com.android.box.data.app.local.AppSource
import com.android.box.data.app.remote.AppService
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.ApiResult
import com.android.box.http.datasource.NetworkBoundResource
import com.android.box.http.datasource.Result
import com.android.box.http.datasource.SimpleNetworkResource
import com.android.box.http.okhttp3.RequestBodyCompat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

/**
 * 一些简单、普通的请求
 */
object AppRepertory {

    /**
     * 检查App版本升级
     */
    fun upgradeAppVersion(): LiveData<Result<UpgradeAppVersionBean>> = object : NetworkBoundResource<UpgradeAppVersionBean, UpgradeAppVersionBean>() {
        // Returns AppSource's cached upgrade info as MutableLiveData, the same local store that
        // saveCallResult below writes into.
        override fun loadFromDb(): MutableLiveData<UpgradeAppVersionBean> {
            return AppSource.getUpgradeAppVersion()
        }

        // Unconditionally true, so the cached value never holds back the version check; getConfigs
        // behaves the same way.
        override fun shouldFetch(data: UpgradeAppVersionBean?): Boolean {
            return true
        }

        override fun createCall(): LiveData<ApiResult<UpgradeAppVersionBean>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .upgradeAppVersion()
        }

        // Takes a non-null bean, unlike the config and token savers, and stores it as received
        // without stamping a fetch time.
        override fun saveCallResult(data: UpgradeAppVersionBean) {
            AppSource.saveUpgradeAppVersion(data)
        }

    }.asLiveData()

    /**
     * 获取配置参数
     */
    fun getConfigs(): LiveData<Result<ConfigBean>> = object : NetworkBoundResource<ConfigBean, ConfigBean>() {
        override fun loadFromDb(): MutableLiveData<ConfigBean> {
            return AppSource.getConfigs()
        }

        override fun shouldFetch(data: ConfigBean?): Boolean {
            return true
        }

        override fun createCall(): LiveData<ApiResult<ConfigBean>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .getConfigs()
        }

        // The parameter is nullable, so a null body skips both the timestamp and the save, leaving
        // the previously cached config in AppSource untouched.
        override fun saveCallResult(data: ConfigBean?) {
            data?.apply {
                // Records the moment of this network fetch on the bean before it is stored, so the
                // cached copy carries its own fetch time.
                fetchTimeMillis = System.currentTimeMillis()
                AppSource.saveConfigs(this)
            }
        }
    }.asLiveData()

    /**
     * 获取首页顶部信息
     */
    fun getHomeTopInfo(): LiveData<Result<HomeTopBean>> = object : SimpleNetworkResource<HomeTopBean>() {
        // Has no loadFromDb or saveCallResult, so nothing is read from or written to AppSource for
        // the home top info.
        override fun createCall(): LiveData<ApiResult<HomeTopBean>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .getHomeTopInfo()
        }
    }.asLiveData()

    /**
     * 获取首页模块
     */
    fun getHomeModules(): LiveData<Result<HomeModuleBean>> = object : SimpleNetworkResource<HomeModuleBean>() {
        override fun createCall(): LiveData<ApiResult<HomeModuleBean>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .getHomeModules()
        }
    }.asLiveData()

    /**
     * 首页客服
     */
    fun getHomeService(faqType: Int): LiveData<Result<HomeServiceBean>> = object : SimpleNetworkResource<HomeServiceBean>() {

        // faqType is captured from the enclosing function parameter and passed by name to the
        // service.
        override fun createCall(): LiveData<ApiResult<HomeServiceBean>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .getHomeService(faqType = faqType)
        }
    }.asLiveData()

    /**
     * 首页客服 提交反馈
     */
    fun serviceFeedback(type: Int, content: String, images: List<String>, videos: List<String>): LiveData<Result<Void>> = object : SimpleNetworkResource<Void>() {

        // The payload type is Void, so callers get only the Result status back and no body; all
        // four arguments are forwarded unchanged.
        override fun createCall(): LiveData<ApiResult<Void>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .serviceFeedback(type = type, content = content, images = images, videos = videos)
        }

    }.asLiveData()

    /**
     * 首页客服 反馈历史
     */
    fun serviceFeedbackHistory(): LiveData<Result<List<FeedbackBean>>> = object : SimpleNetworkResource<List<FeedbackBean>>() {

        override fun createCall(): LiveData<ApiResult<List<FeedbackBean>>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .serviceFeedbackHistory()
        }

    }.asLiveData()

    /**
     * 上传地址 图片
     */
    fun uploadImage(uri: Uri): LiveData<Result<UploadBean>> = object : SimpleNetworkResource<UploadBean>() {

        override fun createCall(): LiveData<ApiResult<UploadBean>> {
            val fileRequest = RequestBodyCompat.createWithOneShot("image/*".toMediaType(), uri)
            // Wraps the body as the multipart form field "file" with the fixed filename "image",
            // so the real file name is not sent.
            val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", "image", fileRequest)
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .uploadImage(file)
        }

    }.asLiveData()

    /**
     * 上传地址 视频
     */
    fun uploadVideo(uri: Uri): LiveData<Result<UploadBean>> = object : SimpleNetworkResource<UploadBean>() {

        override fun createCall(): LiveData<ApiResult<UploadBean>> {
            val fileRequest = RequestBodyCompat.createWithOneShot("video/*".toMediaType(), uri)
            val file: MultipartBody.Part = MultipartBody.Part.createFormData("file", "video", fileRequest)
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .uploadVideo(file)
        }

    }.asLiveData()

    /**
     * 获取七牛云token
     */
    fun getQiniuToken(): LiveData<Result<QiniuTokenBean>> = object : NetworkBoundResource<QiniuTokenBean, QiniuTokenBean>() {

        override fun loadFromDb(): MutableLiveData<QiniuTokenBean> {
            return AppSource.getQiniuToken()
        }

        // A null cache means no token has been stored yet, so the elvis falls back to true and a
        // fetch happens. Otherwise the cached bean decides, given a window of 10 * 60 * 1000 =
        // 600,000 ms.
        override fun shouldFetch(data: QiniuTokenBean?): Boolean {
            //10分钟内不重复获取
            return data?.shouldFetch(10 * 60 * 1000) ?: true
        }

        override fun createCall(): LiveData<ApiResult<QiniuTokenBean>> {
            return RetrofitManager.getInstance()
                    .createService(AppService::class.java)
                    .getQiniuToken()
        }

        // Mirrors the config saver: a null body is dropped, otherwise the fetch time is stamped on
        // the token before it is saved to AppSource.
        override fun saveCallResult(data: QiniuTokenBean?) {
            data?.apply {
                fetchTimeMillis = System.currentTimeMillis()
                AppSource.saveQiniuToken(this)
            }
        }

    }.asLiveData()

    /**
     * 获取礼物
     */
    fun getGift(): LiveData<Result<GiftBean>> = object : SimpleNetworkResource<GiftBean>() {

        // Fetches the gift data with no local cache, like the other SimpleNetworkResource calls in
        // this object.
        override fun createCall(): LiveData<ApiResult<GiftBean>> {
            return RetrofitManager.getInstance()
                .createService(AppService::class.java)
                .getGift()
        }

    }.asLiveData()
}
