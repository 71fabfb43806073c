/*
 * Wraps the account endpoints as LiveData streams built on SimpleNetworkResource, plus one
 * NetworkBoundResource for the profile. Login writes the token and chat credentials into
 * UserSource, and the later calls read that token back when they build their requests, so they
 * depend on an earlier successful login. getUserInfo serves the profile from UserSource and
 * refetches it when the stored copy is stale. editUserInfo writes the edited profile back to
 * UserSource and tells the chat profile provider and event bus listeners about the change.
 */
package com.android.box.data.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.box.bean.user.LoginBean
import com.android.box.bean.user.UserInfoBean
import com.android.box.chat.BoxUserProfileProvider
import com.android.box.data.user.local.UserSource
import com.android.box.data.user.remote.UserParams
import com.android.box.data.user.remote.UserService
import com.android.box.event.user.UserInfoEventBus
import com.android.box.http.RetrofitManager
import com.android.box.http.datasource.ApiResult
import com.android.box.http.datasource.NetworkBoundResource
import com.android.box.http.datasource.Result
import com.android.box.http.datasource.SimpleNetworkResource

object UserRepertory {
  /**
   * Both passwords are forwarded as typed, so any check that they match happens on the server.
   */
  fun register(
    mobile: String,
    smsCode: String,
    password: String,
    ackPassword: String,
    email: String
  ): LiveData<Result<Void>> {
    return object : SimpleNetworkResource<Void>() {
      override fun createCall(): LiveData<ApiResult<Void>> {
        return RetrofitManager.getInstance()
          .createService(UserService::class.java)
          .register(mobile, smsCode, password, ackPassword, email)
      }

    }.asLiveData()
  }

  fun login(mobile: String, password: String): LiveData<Result<LoginBean>> {
    return object : SimpleNetworkResource<LoginBean>() {
      override fun createCall(): LiveData<ApiResult<LoginBean>> {
        return RetrofitManager.getInstance()
          .createService(UserService::class.java)
          .login(mobile, password)
      }

      /**
       * After the base handling, each credential is stored only when a body arrived, so a null
       * body leaves the previous token in place.
       */
      override fun saveCallResult(data: LoginBean?) {
        super.saveCallResult(data)
        if (data != null) {
          UserSource.saveToken(data.token)
          UserSource.saveChatUsername(data.chat_username)
          UserSource.saveChatToken(data.chat_token)
        }
      }

    }.asLiveData()
  }

  fun getVerifyCode(scene: Int, type: Int, receiver: String): LiveData<Result<Void>> {
    return object : SimpleNetworkResource<Void>() {
      override fun createCall(): LiveData<ApiResult<Void>> {
        return RetrofitManager.getInstance()
          .createService(UserService::class.java)
          .getVerifyCode(scene, type, receiver)
      }

    }.asLiveData()
  }

  /**
   * The two reset methods differ only in the type constant and in whether a mobile number or an
   * email address identifies the account.
   */
  fun mobileResetPassword(
    mobile: String,
    smsCode: String,
    password: String,
    ackPassword: String
  ): LiveData<Result<Void>> {
    return object : SimpleNetworkResource<Void>() {
      override fun createCall(): LiveData<ApiResult<Void>> {
        return RetrofitManager.getInstance()
          .createService(UserService::class.java)
          .resetPassword(UserParams.ResetPasswordParam.TYPE_MOBILE, mobile, smsCode, password, ackPassword)
      }
    }.asLiveData()
  }

  fun emailResetPassword(
    email: String,
    emailCode: String,
    password: String,
    ackPassword: String
  ): LiveData<Result<Void>> {
    return object : SimpleNetworkResource<Void>() {
      override fun createCall(): LiveData<ApiResult<Void>> {
        return RetrofitManager.getInstance()
          .createService(UserService::class.java)
          .resetPassword(UserParams.ResetPasswordParam.TYPE_EMAIL, email, emailCode, password, ackPassword)
      }
    }.asLiveData()
  }

  fun getUserInfo(): LiveData<Result<UserInfoBean>> {
    return object : NetworkBoundResource<UserInfoBean, UserInfoBean>() {
      /**
       * The cached user is read synchronously and wrapped in a fresh MutableLiveData, and because
       * assigning value must happen on the main thread, this method has to run there.
       */
      override fun loadFromDb(): MutableLiveData<UserInfoBean> {
        val data = MutableLiveData<UserInfoBean>()
        data.value = UserSource.getUser()
        return data
      }

      // Refetch when nothing is cached or the cached copy is older than a day
      override fun shouldFetch(data: UserInfoBean?): Boolean {
        // 86400 seconds times 1000 gives 86,400,000 milliseconds, which still fits in an Int.
        return data?.shouldFetch(86400 * 1000) ?: true
      }

      override fun createCall(): LiveData<ApiResult<UserInfoBean>> {
        return RetrofitManager.getInstance()
          .createService(UserService::class.java)
          .getUserInfo(UserSource.getToken())
      }

      override fun saveCallResult(data: UserInfoBean) {
        // The fetch time is stamped before saving, so the staleness check in shouldFetch measures
        // age from this response.
        data.fetchTimeMillis = System.currentTimeMillis()
        UserSource.saveUser(data)
      }
    }.asLiveData()

  }


  fun editUserInfo(param: UserInfoBean): LiveData<Result<Void>> {
    return object : SimpleNetworkResource<Void>() {
      override fun createCall(): LiveData<ApiResult<Void>> {
        // Only nickname and avatar_url are sent, so other fields of param change locally but not
        // on the server.
        return RetrofitManager.getInstance()
            .createService(UserService::class.java)
            .editUserInfo(UserSource.getToken(), param.nickname, param.avatar_url)
      }

      /**
       * The reply carries no body, so the caller's param is what gets stored, and it is saved
       * before the event is posted so a listener that reads UserSource gets the edited values.
       */
      override fun saveCallResult(data: Void?) {
        super.saveCallResult(data)
        UserSource.saveUser(param)
        // Marks the chat provider's current-user profile invalid, since the nickname or avatar it
        // holds may now be out of date.
        BoxUserProfileProvider.getProvider().setCurrentUserInvalid()
        UserInfoEventBus.getUserInfoChangeEvent().post(param)
      }
    }.asLiveData()
  }

}
