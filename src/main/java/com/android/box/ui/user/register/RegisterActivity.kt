/*
 * Registration screen. It sets the title and back button, binds RegisterViewModel, and observes
 * two results. A successful code request starts the countdown on the code button. A successful
 * registration returns to LoginActivity and closes this screen.
 */
package com.android.box.ui.user.register

import android.content.Intent
import android.os.Bundle
import com.android.basis.Configs
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.app.web.WebActivity
import com.android.box.R
import com.android.box.databinding.UserRegisterActivityBinding
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.user.login.LoginActivity

/**
 * 注册界面
 */
class RegisterActivity : BaseAppbarBindingActivity<UserRegisterActivityBinding>() {

    /**
     * 获得注册界面相关的 ViewModel。
     */
    private val mViewModel by lazy { getViewModel(RegisterViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(getString(R.string.title_register))
        setDisplayBackButton()
    }

    private fun setupContent() {
        getBinding().setViewModel(mViewModel)

        // 跳转隐私政策页面
        getBinding().btnPrivacyPolicy.setOnClickListener { startActivity(WebActivity.getIntent(getString(R.string.title_privacy_policy), Configs.instance().getWebUrl(getString(R.string.url_privacy_policy)))) }

        // Sets the countdown length before any start() call can happen.
        getBinding().btnAcquireSmsCode.setTotalTime(60)

        // 发送验证码
        mViewModel.smsCodeReps.observe(this) { result: Result<Void?> ->
            if (ResultHandler.handle(this, result)) {
                if (result.success()) {
                    // The countdown starts only after the server accepts the code request, not
                    // when the button is pressed.
                    getBinding().btnAcquireSmsCode.start()
                }
            }
        }

        // 注册
        mViewModel.registerReps.observe(this) { result: Result<Void?> ->
            if (ResultHandler.handle(this, result)) {
                if (result.success()) {
                    // This screen is usually opened from LoginActivity. CLEAR_TOP then removes
                    // this screen from above it, and onBackPressed also closes it.
                    startActivity(Intent(this, LoginActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                    onBackPressed()
                }
            }
        }
    }

}
