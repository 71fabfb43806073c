/*
 * Prompts the player to complete real-name authentication in a dialog 70% of the screen wide. Its
 * text ends with a blue, clickable policy title that opens IndulgeDetailDialog through the child
 * fragment manager. The button starts IdNoAuthActivity for a result under RC_ID_AUTH.
 * onActivityResult closes this dialog only when that request returns RESULT_OK, which
 * IdNoAuthActivity sets after a successful submit.
 */
package com.android.box.ui.game.indulge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View

import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.IntentUtils
import com.android.box.databinding.MainIndulgeDialogBinding
import com.android.box.util.text.TextSpanStyler

internal class IndulgeDialog : BaseBindingDialogFragment<MainIndulgeDialogBinding>() {
    companion object {
        /**
         * Request code checked in onActivityResult to pick out the result of the authentication
         * screen.
         */
        private const val RC_ID_AUTH = 1

        fun newInstance() = IndulgeDialog()
    }

    override fun getFixedWidthPercent() = 0.7f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        TextSpanStyler
                .newInstance("根据国家最新政策要求，请您立即完成实名认证；未完成" +
                        "实名认证的玩家将无法进行游戏！详情请查看")
                .appendPart("《防沉迷政策》")
                .setClick(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IndulgeDetailDialog.newInstance().show(childFragmentManager)
                    }
                })
                .setTextColor(Color.BLUE)
                .setup()
                .appendText("。")
                .into(binding.tvDesc)

        binding.button.setOnClickListener {
            startActivityForResult(IntentUtils.getIntent(context, IdNoAuthActivity::class.java), RC_ID_AUTH)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_ID_AUTH && Activity.RESULT_OK == resultCode) {
            dismiss()
        }
    }
}
