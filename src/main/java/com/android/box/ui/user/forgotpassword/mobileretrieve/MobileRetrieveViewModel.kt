/*
 * Holds the mobile recovery form and its two requests. The number, SMS code and both password
 * fields are MutableLiveData filled from the layout. acquireSmsCode validates only the number.
 * resetPassword validates the number, then a non-empty code, then the password pair, stopping at
 * the first failure with a toast. Each valid request hands a UserRepertory source to
 * ResultHandler.setDisposableSource, and the outcome appears on smsCodeReps or resetPasswordReps
 * for the activity.
 */
package com.android.box.ui.user.forgotpassword.mobileretrieve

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

/** 通过手机号找回密码 */
class MobileRetrieveViewModel(app: Application) : BaseViewModel(app) {
    val mobileData = MutableLiveData<String>()
    val smsCodeData = MutableLiveData<String>()
    val passwordData = MutableLiveData<String>()

    val ackPasswordData = MutableLiveData<String>()

    /**
     * A successful value here is what starts the activity's countdown.
     */
    val smsCodeReps = MediatorLiveData<Result<Void>>()

    val resetPasswordReps = MediatorLiveData<Result<Void>>()

    fun acquireSmsCode() {
        // 验证手机号码
        if (Validator.checkMobile(mobileData.value) != null) {
            showToast(Validator.checkMobile(mobileData.value)!!)
            return
        }
        // Same repository call as the email flow, but with the SMS type and the mobile number as
        // the target.
        val source = UserRepertory.getVerifyCode(UserParams.VerifyCodeParam.SCENE_FORGOT_PASSWORD, UserParams.VerifyCodeParam.TYPE_SMS, mobileData.value?: "")
        ResultHandler.setDisposableSource(smsCodeReps, source)
    }

    fun resetPassword() {
        // 验证手机号码
        if (Validator.checkMobile(mobileData.value) != null) {
            showToast(Validator.checkMobile(mobileData.value)!!)
            return
        }
        // 验证码是否为空
        if (smsCodeData.value.isNullOrEmpty()) {
            showToast(R.string.hint_input_sms_code)
            return
        }
        // 验证密码与确认密码
        if (Validator.checkAckPassword(passwordData.value, ackPasswordData.value) != null) {
            showToast(Validator.checkAckPassword(passwordData.value, ackPasswordData.value)!!)
            return
        }

        // The number, code, password and confirmation are sent in this order; null values become
        // empty strings.
        val source = UserRepertory.mobileResetPassword(mobileData.value ?: "", smsCodeData.value ?: "", passwordData.value ?: "", ackPasswordData.value ?: "")
        ResultHandler.setDisposableSource(resetPasswordReps, source)
    }

}
