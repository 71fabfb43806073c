/*
 * Exposes the news endpoints as LiveData. Each method builds an anonymous SimpleNetworkResource
 * whose createCall gets a NewsService from RetrofitManager and issues one request, and asLiveData
 * hands the caller the Result of that request. Nothing is cached or saved here. comment, getFavour
 * and favour read the token from UserSource inside createCall, so they send whatever token login
 * last stored there.
 */
package com.android.box.data.news

import androidx.lifecycle.LiveData
import com.android.box.bean.BasePageBean
import com.android.box.bean.FavourBean
import com.android.box.bean.TopNewsBean
import com.android.box.data.news.remote.NewsService
import com.android.box.data.user.local.UserSource
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.ApiResult
import com.android.box.http.datasource.Result
import com.android.box.http.datasource.SimpleNetworkResource

object NewsRepertory {

  /**
   * type and page go to the service unchanged, and the reply arrives as one BasePageBean page of
   * TopNewsBean items.
   */
  fun getTopNews(type: Int, page: Int): LiveData<Result<BasePageBean<TopNewsBean>>> {
    return object : SimpleNetworkResource<BasePageBean<TopNewsBean>>() {
      override fun createCall(): LiveData<ApiResult<BasePageBean<TopNewsBean>>> {
        return RetrofitManager.getInstance()
            .createService(NewsService::class.java)
            .getTopNews(type, page)
      }

    }.asLiveData()
  }


  /**
   * The server returns no body, so success or failure is the only outcome the caller sees.
   */
  fun comment(id:Int,  content: String): LiveData<Result<Void>> {
    return object : SimpleNetworkResource<Void>() {
      override fun createCall(): LiveData<ApiResult<Void>> {
        return RetrofitManager.getInstance()
            .createService(NewsService::class.java)
            .comment(UserSource.getToken(),id, content)
      }

    }.asLiveData()
  }

  fun getFavour(id: Int): LiveData<Result<FavourBean>> {
    return object : SimpleNetworkResource<FavourBean>() {
      override fun createCall(): LiveData<ApiResult<FavourBean>> {
        return RetrofitManager.getInstance()
            .createService(NewsService::class.java)
            .getFavour(UserSource.getToken(),id)
      }

    }.asLiveData()
  }


  /**
   * The favour value is passed through as given, and the reply has the same FavourBean shape that
   * getFavour returns.
   */
  fun favour(id: Int,favour: Int): LiveData<Result<FavourBean>> {
    return object : SimpleNetworkResource<FavourBean>() {
      override fun createCall(): LiveData<ApiResult<FavourBean>> {
        return RetrofitManager.getInstance()
            .createService(NewsService::class.java)
            .favour(UserSource.getToken(),id,favour)
      }

    }.asLiveData()
  }

}
