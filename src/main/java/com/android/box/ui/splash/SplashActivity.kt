/*
 * Splash screen that shows a configured ad image, then opens MainActivity. Navigation goes through
 * one Runnable, mToHomeTask. It is either posted on the shared handler with a 3000 ms delay or run
 * at once by the skip button or by agreeing in the policy dialog. It is removed from the handler
 * on skip and in onDestroy, so it cannot start MainActivity after the activity is gone. When
 * AppSource.isPolicyDialog() returns true, the dialog replaces the timer.
 */
package com.android.box.ui.splash

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.android.basis.BasisApp
import com.android.basis.app.activity.BaseActivity
import com.android.basis.util.IntentUtils
import com.android.box.App
import com.android.box.R
import com.android.box.data.app.AppRepertory
import com.android.box.data.app.local.AppSource
import com.android.box.ui.main.MainActivity
import com.bumptech.glide.Glide

class SplashActivity : BaseActivity() {
    private val mToHomeTask = Runnable {
        IntentUtils.startActivity(this, MainActivity::class.java)
        finish()
    }

    private val mViewModel: SplashViewModel by lazy {
        getViewModel(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 判断当前 Activity 是否是在任务栈的根部，也就是说当前是 APP 的入口
        if (!isTaskRoot) {
            // Finishing here keeps a second splash from covering a task that is already running.
            finish()
            return
        }

        setContentView(R.layout.splash_activity)

        findViewById<View>(R.id.btn_skip).setOnClickListener {
            // Removing the delayed post first keeps MainActivity from being started twice.
            cancelToHomeTask()
            mToHomeTask.run()
        }

        val mIvBackground = findViewById<ImageView>(R.id.iv_background)
        AppRepertory.getConfigs().observe(this) {
            val bean = it?.data
            if (bean != null) {
                Glide.with(this).load(bean.splash_ad_url).placeholder(R.drawable.splash_background)
                    .error(R.drawable.splash_background).into(mIvBackground)
            }
        }

        mIvBackground.setOnClickListener {}

        if (AppSource.isPolicyDialog()) {
            showPolicyDialog()
        } else {
            startToHomeTask()
        }
    }

    private fun startToHomeTask() {
        BasisApp.getHandler().postDelayed(mToHomeTask, 3000)
    }

    private fun cancelToHomeTask() {
        BasisApp.getHandler().removeCallbacks(mToHomeTask)
    }

    override fun onDestroy() {
        cancelToHomeTask()
        super.onDestroy()
    }

    private fun showPolicyDialog() {
        val dialog = PolicyDialog()
        dialog.setOnDismissListener {
            // Disagreeing backs out of the splash. Agreeing navigates, stores the flag through
            // savePolicyDialog and only then calls initUmeng.
            if (!dialog.isAgree) {
                onBackPressed()
                return@setOnDismissListener
            }
            mToHomeTask.run()
            AppSource.savePolicyDialog()

            App.getApplication().initUmeng()
        }
        dialog.show(supportFragmentManager)
    }
}
