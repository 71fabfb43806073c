/*
 * Holds the login form fields and starts the login request. login() checks the mobile number first
 * and then the password, and shows the first error as a toast. Only when both checks pass does it
 * hand UserRepertory.login's source to ResultHandler.setDisposableSource, so results reach
 * loginReps, which LoginActivity observes.
 */
package com.android.box.ui.user.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.user.LoginBean
import com.android.box.data.user.UserRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.util.Validator

/**
 * 登录界面视图模型
 */
class LoginViewModel(app: Application) : BaseViewModel(app) {

    val mobileData = MutableLiveData<String?>()     // 手机号
    val passwordData = MutableLiveData<String?>()   // 密码

    /**
     * 登录结果
     */
    val loginReps = MediatorLiveData<Result<LoginBean?>>()

    /**
     * 登录
     */
    fun login() {
        // 检查手机号和密码
        if (Validator.checkMobile(mobileData.value) != null) {
            // Validator returns null for valid input and a message otherwise. It is called once to
            // test the value and again to get the text to show.
            showToast(Validator.checkMobile(mobileData.value))
            return
        }
        if (Validator.checkPassword(passwordData.value) != null) {
            showToast(Validator.checkPassword(passwordData.value))
            return
        }
        ResultHandler.setDisposableSource(loginReps,
                UserRepertory.login(
                        mobileData.value ?: "",
                        passwordData.value ?: ""
                ))
    }
}
