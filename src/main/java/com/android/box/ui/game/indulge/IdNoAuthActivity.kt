/*
 * Hosts the identity-authentication screen. onCreate sets the toolbar title and back button, then
 * binds IdNoAuthViewModel to the layout and observes its submitResp. Each submit result goes to
 * ResultHandler. On success the auth state is saved through GameSource, the message is toasted and
 * RESULT_OK is set, so a caller that started this screen for a result can react. The reminder text
 * is built from five string parts, with a red segment and a blue clickable segment that opens
 * IndulgeDetailDialog.
 */
package com.android.box.ui.game.indulge

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View

import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.box.R
import com.android.box.data.game.local.GameSource
import com.android.box.databinding.MainIndulgeIdentityAuthActivityBinding
import com.android.box.http.loader.ResultHandler
import com.android.box.util.text.TextSpanStyler

/**
 * 防沉迷实名认证页面
 *
 */
internal class IdNoAuthActivity : BaseAppbarBindingActivity<MainIndulgeIdentityAuthActivityBinding>() {

    /**
     * Created on first access, which is the assignment to the binding in setupContent.
     */
    private val viewModel: IdNoAuthViewModel by lazy {
        getViewModel(IdNoAuthViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    /**
     * 标题控制
     */
    private fun setupToolbar() {
        setTitle(getString(R.string.title_identity_auth))
        setDisplayBackButton()
    }

    /**
     * 填写身份信息
     */
    private fun setupContent() {

        binding.viewModel = viewModel

        viewModel.submitResp.observe(this) {
            ResultHandler.handleNoneLoading(this, it)
            if (it.success()) {
                GameSource.saveIdAuth()
                showToast(it.message)
                // Only the result code is set; the activity is not finished here, so the caller
                // sees the result once the user leaves the screen.
                setResult(Activity.RESULT_OK)
            }
        }

        TextSpanStyler
                .newInstance(getString(R.string.indulge_detail_remind_part1))
                .appendPart(getString(R.string.indulge_detail_remind_part2))
                .setTextColor(Color.RED)
                .setup()
                .appendText(getString(R.string.indulge_detail_remind_part3))
                .appendPart(getString(R.string.indulge_detail_remind_part4))
                .setClick(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IndulgeDetailDialog.newInstance().show(supportFragmentManager)
                    }
                })
                .setTextColor(Color.BLUE)
                .setup()
                .appendText(getString(R.string.indulge_detail_remind_part5))
                .into(binding.tvRemind)
    }
}
