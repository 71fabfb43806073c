/*
 * Shows the anti-addiction policy in a full-width dialog anchored to the bottom of the screen. The
 * policy string is rendered as HTML, and the dialog closes when its button is tapped.
 */
package com.android.box.ui.game.indulge

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View

import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.box.R
import com.android.box.databinding.MainIndulgeDetailDialogBinding

internal class IndulgeDetailDialog : BaseBindingDialogFragment<MainIndulgeDetailDialogBinding>() {
    companion object {
        fun newInstance() = IndulgeDetailDialog()
    }

    override fun getFixedWidthPercent() = 1f
    override fun getGravity() = Gravity.BOTTOM

    override fun onStart() {
        // Set before super.onStart(), which shows the dialog window, so the bottom-dialog
        // animation is already in place when the window appears.
        dialog?.window?.attributes?.windowAnimations = R.style.Custom_Animation_BottomDialog
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvDesc.text = Html.fromHtml(getString(R.string.indulge_policy))
        binding.button.setOnClickListener { dismiss() }
    }
}
