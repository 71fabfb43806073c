/*
 * Drives the mobile recovery screen, mirroring the email flow with SMS codes. It binds the layout
 * to MobileRetrieveViewModel and observes the SMS code and reset results. A successful code
 * request starts the countdown button. A successful reset shows the message, returns to
 * LoginActivity and closes this screen.
 */
package com.android.box.ui.user.forgotpassword.mobileretrieve

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.box.R
import com.android.box.databinding.UserMobileRetrieveActivityBinding
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.user.login.LoginActivity

/** 通过手机号找回密码 */
public class MobileRetrieveActivity : BaseAppbarBindingActivity<UserMobileRetrieveActivityBinding>() {
    /**
     * Built lazily, so the first access in setupContent happens after super.onCreate.
     */
    private val viewModel by lazy { getViewModel(MobileRetrieveViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.title_mobile_retrieve))
        setDisplayBackButton()
    }

    private fun setupContent() {
        binding.viewModel = viewModel
        binding.btnAcquireSmsCode.setTotalTime(60)

        // The countdown starts only when ResultHandler.handle accepts the result and it reports
        // success.
        viewModel.smsCodeReps.observe(this, Observer { result ->
            if (ResultHandler.handle(this, result)) {
                if (result.success()) binding.btnAcquireSmsCode.start()
            }
        })

        viewModel.resetPasswordReps.observe(this, Observer { result ->
            if (ResultHandler.handle(this, result)) {
                if (result.success()) {
                    showToast(result.message)
                    // CLEAR_TOP brings back an existing LoginActivity and drops the activities
                    // above it. onBackPressed then closes this screen.
                    startActivity(Intent(this, LoginActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                    onBackPressed()
                }
            }
        })
    }

}
