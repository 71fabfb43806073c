/*
 * Dialog that shows the service-agreement and privacy-policy notice and records whether the user
 * agreed. TextSpanStyler builds the message as plain text with two clickable parts. Each part
 * opens WebActivity with a title string and a URL resolved through Configs.instance().getWebUrl.
 * The code that owns the dialog reads isAgree once the dialog is dismissed.
 */
package com.android.box.ui.splash

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.android.basis.Configs
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.app.web.WebActivity
import com.android.box.R
import com.android.box.databinding.SplashPolicyDialogBinding
import com.android.box.util.text.TextSpanStyler

class PolicyDialog : BaseBindingDialogFragment<SplashPolicyDialogBinding>() {
    /**
     * Each button sets this just before calling dismiss, so a dismiss listener sees the choice. If
     * the dialog is closed any other way, it keeps whatever value it already had, false by
     * default.
     */
    var isAgree: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TextSpanStyler.newInstance("请你务必认真阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于:为了向你提供数据、分享等服务所要获取的权限信息。\n你可以阅读").appendPart("《服务协议》").setClick(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        WebActivity.getIntent(
                            getString(R.string.title_user_agreement),
                            Configs.instance().getWebUrl(getString(R.string.url_user_agreement))
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link styling applied by the base span but removes the underline.
                    ds.isUnderlineText = false
                }
            }).setup().appendText("和").appendPart("《隐私政策》").setClick(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    WebActivity.getIntent(
                        getString(R.string.title_privacy_policy),
                        Configs.instance().getWebUrl(getString(R.string.url_privacy_policy))
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }).setup().appendText("了解详细信息。如您同意，请点击”同意”开始接受我们的服务。").into(binding.tvMessage)

        binding.btnDisagree.setOnClickListener {
            isAgree = false
            dismiss()
        }

        binding.btnAgree.setOnClickListener {
            isAgree = true
            dismiss()
        }
    }
}
