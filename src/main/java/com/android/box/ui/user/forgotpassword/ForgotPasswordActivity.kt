/*
 * Offers the two ways to recover a password. onCreate sets the toolbar title and back button, then
 * wires one button to open the mobile-number flow and another to open the email flow. Each button
 * only starts its activity on top of this one. This screen receives no result back from either
 * flow.
 */
package com.android.box.ui.user.forgotpassword

import android.content.Intent
import android.os.Bundle
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.box.R
import com.android.box.databinding.UserForgotPasswordActivityBinding
import com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveActivity
import com.android.box.ui.user.forgotpassword.mobileretrieve.MobileRetrieveActivity

/** 找回密码 */
public class ForgotPasswordActivity : BaseAppbarBindingActivity<UserForgotPasswordActivityBinding>() {

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.title_forgot_password))
        setDisplayBackButton()
    }

    private fun setupContent() {
        binding.btnMobileRetrieve.setOnClickListener {
            startActivity(Intent(this, MobileRetrieveActivity::class.java))
        }
        binding.btnEmailRetrieve.setOnClickListener {
            startActivity(Intent(this, EmailRetrieveActivity::class.java))
        }
    }
}
