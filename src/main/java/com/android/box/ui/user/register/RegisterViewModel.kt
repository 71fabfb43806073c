/*
 * Holds the registration form fields. acquireSmsCode checks only the mobile number, then requests
 * a registration SMS code whose result lands in smsCodeReps. register checks, in order, the mobile
 * number, a non-empty code, the password and its confirmation, the email and the agreement. It
 * stops at the first failure with one toast; otherwise it sends all five values and the result
 * lands in registerReps.
 */
package com.android.box.ui.user.register

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.R
import com.android.box.data.user.UserRepertory
import com.android.box.data.user.remote.UserParams
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.util.Validator

/**
 * 注册界面视图模型
 *
 * [ViewModel] 类旨在以注重生命周期的方式存储和管理界面相关的数据。
 */
class RegisterViewModel(app: Application) : BaseViewModel(app) {

    val mobileData = MutableLiveData<String?>()
    val smsCodeData = MutableLiveData<String?>()
    val passwordData = MutableLiveData<String?>()
    val ackPasswordData = MutableLiveData<String?>()
    val emailData = MutableLiveData<String?>()
    /**
     * Null counts as not agreed, because only true passes the check in register().
     */
    val agreeProtocolData = MutableLiveData<Boolean?>()

    /**
     * 验证码
     */
    val smsCodeReps = MediatorLiveData<Result<Void?>>()

    /**
     * 注册结果
     */
    val registerReps = MediatorLiveData<Result<Void?>>()

    /**
     * 获取验证码
     */
    fun acquireSmsCode() {
        if (Validator.checkMobile(mobileData.value) != null) {
            showToast(Validator.checkMobile(mobileData.value))
            return
        }
        // The scene and type constants select a registration code sent by SMS.
        ResultHandler.setDisposableSource(smsCodeReps, UserRepertory.getVerifyCode(UserParams.VerifyCodeParam.SCENE_REGISTER, UserParams.VerifyCodeParam.TYPE_SMS, mobileData.value
                ?: ""))
    }

    /**
     * 注册
     */
    fun register() {
        if (Validator.checkMobile(mobileData.value) != null) {
            showToast(Validator.checkMobile(mobileData.value))
            return
        }
        // Only emptiness is checked here; the code's format is not.
        if (smsCodeData.value.isNullOrEmpty()) {
            showToast(R.string.hint_input_sms_code)
            return
        }
        // Both the password and its confirmation go to the validator, and both are also sent in
        // the request below.
        if (Validator.checkAckPassword(passwordData.value, ackPasswordData.value) != null) {
            showToast(Validator.checkAckPassword(passwordData.value, ackPasswordData.value))
            return
        }
        if (Validator.checkEmail(emailData.value) != null) {
            showToast(Validator.checkEmail(emailData.value))
            return
        }
        // Uses != true, so an untouched checkbox (null) and an unchecked one (false) both show the
        // agreement toast.
        if (agreeProtocolData.value != true) {
            showToast(R.string.register_error_agree_protocol)
            return
        }

        ResultHandler.setDisposableSource(registerReps, UserRepertory.register(mobileData.value ?: "",
                smsCodeData.value ?: "",
                passwordData.value ?: "",
                ackPasswordData.value ?: "",
                emailData.value ?: ""))

    }
}
