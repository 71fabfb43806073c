/*
 * Drives the email recovery screen. It binds the layout to EmailRetrieveViewModel, then observes
 * the view model's two result streams. A successful code request starts the countdown button. A
 * successful reset shows the returned message, brings up LoginActivity and leaves this screen.
 */
package com.android.box.ui.user.forgotpassword.emailretrieve

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.box.R
import com.android.box.databinding.UserEmailRetrieveActivityBinding
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.user.login.LoginActivity

/** 通过邮箱找回密码 */
public class EmailRetrieveActivity : BaseAppbarBindingActivity<UserEmailRetrieveActivityBinding>() {
    /**
     * Built lazily on first access in setupContent, which runs after super.onCreate.
     */
    private val viewModel by lazy {
        getViewModel(EmailRetrieveViewModel::class.java)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.title_email_retrieve))
        setDisplayBackButton()
    }

    private fun setupContent() {
        // Gives the layout access to the view model's fields and methods.
        binding.viewModel = viewModel
        // The countdown length is set once here; start() is called later and only after a code
        // request succeeds.
        binding.btnAcquireEmailCode.setTotalTime(60)

        // The result is inspected only when ResultHandler.handle returns true. Because the
        // countdown starts only on success, a failed request leaves the button usable.
        viewModel.emailCodeReps.observe(this, Observer { result ->
            if (ResultHandler.handle(this, result)) {
                if (result.success()) binding.btnAcquireEmailCode.start()
            }
        })

        viewModel.resetPasswordReps.observe(this, Observer { result ->
            if (ResultHandler.handle(this, result)) {
                if (result.success()) {
                    showToast(result.message)
                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing
                    // LoginActivity in the task instead of piling up a new login screen.
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                    onBackPressed()
                }
            }
        })
    }
}
