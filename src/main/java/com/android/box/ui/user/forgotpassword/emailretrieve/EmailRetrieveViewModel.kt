/*
 * Holds the email recovery form and the two requests behind it. The user's inputs live in the
 * MutableLiveData fields. acquireEmailCode and resetPassword check those values in a fixed order,
 * toast the first problem and stop. Otherwise they pass a UserRepertory source to
 * ResultHandler.setDisposableSource, so the outcome arrives on emailCodeReps or resetPasswordReps,
 * which the activity observes.
 */
package com.android.box.ui.user.forgotpassword.emailretrieve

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

/** 通过邮箱找回密码 */
class EmailRetrieveViewModel(app: Application) : BaseViewModel(app) {
    val emailData = MutableLiveData<String>()
    val emailCodeData = MutableLiveData<String>()
    val passwordData = MutableLiveData<String>()

    val ackPasswordData = MutableLiveData<String>()

    /**
     * Void payload: only the status and message of the response are used.
     */
    val emailCodeReps = MediatorLiveData<Result<Void>>()

    val resetPasswordReps = MediatorLiveData<Result<Void>>()

    fun acquireEmailCode() {
        // 验证邮箱
        if (Validator.checkEmail(emailData.value) != null) {
            showToast(Validator.checkEmail(emailData.value)!!)
            return
        }
        // Requests a code for the forgot-password scene over the email channel.
        val source = UserRepertory.getVerifyCode(UserParams.VerifyCodeParam.SCENE_FORGOT_PASSWORD, UserParams.VerifyCodeParam.TYPE_EMAIL, emailData.value?: "")
        ResultHandler.setDisposableSource(emailCodeReps, source)
    }

    fun resetPassword() {
        // 验证邮箱
        if (Validator.checkEmail(emailData.value) != null) {
            showToast(Validator.checkEmail(emailData.value)!!)
            return
        }
        // 验证码是否为空
        if (emailCodeData.value.isNullOrEmpty()) {
            showToast(R.string.mobile_retrieve_hint_input_email_code)
            return
        }
        // Checks the password and its confirmation together. A non-null message blocks the
        // request.
        if (Validator.checkAckPassword(passwordData.value, ackPasswordData.value) != null) {
            showToast(Validator.checkAckPassword(passwordData.value, ackPasswordData.value)!!)
            return
        }
        // Sends the confirmation as well as the password, with null fields turned into empty
        // strings.
        val source = UserRepertory.emailResetPassword(emailData.value ?: "", emailCodeData.value ?: "", passwordData.value ?: "", ackPasswordData.value ?: "")
        ResultHandler.setDisposableSource(resetPasswordReps, source)
    }

}
