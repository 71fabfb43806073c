/*
 * Bottom-anchored, full-width dialog for writing a comment with an optional star rating. Before
 * showing it, a caller sets whether scoring is on through setScoreEnableParam, which stores a flag
 * in the arguments bundle; onViewCreated reads that flag to show or hide the rating views. Submit
 * hands the score and text to onEditSubmitListener without dismissing the dialog, so the caller
 * decides when to call clearEdit or dismiss.
 */
package com.android.box.ui.common.comment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.CommonUtils
import com.android.box.R
import com.android.box.databinding.CommonDialogCommentSubmitBinding

class CommentSubmitDialogFragment : BaseBindingDialogFragment<CommonDialogCommentSubmitBinding>() {
    /**
     * This is copied from the arguments in onViewCreated and also decides whether a real score is
     * submitted.
     */
    private var scoreEnable: Boolean = false
    var onEditSubmitListener: OnEditSubmitListener? = null
        set(value) {
            field = value
        }

    interface OnEditSubmitListener {
        fun onSubmit(score: Float, content: String)
    }

    override fun getFixedWidthPercent(): Float {
        return 1.0f
    }

    override fun getDialogTheme(): Int {
        return R.style.Custom_Dialog_BackgroundTransparent
    }

    override fun onStart() {
        super.onStart()
        // Forces the keyboard open each time the dialog starts, so the user can type at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, scoring is off.
        scoreEnable = arguments?.getBoolean("PARAM_DATA", false) ?: false
        showScoreEnable(scoreEnable)

        binding.rating.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
                if (rating == 0.0f) {
                    ratingBar.rating = 1.0f
                }
            }

        // Closing the soft keyboard from the edit field also closes the whole dialog.
        binding.edit.setSoftInputCloseListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            // The score is 0.0 whenever scoring is off, and the text falls back to an empty string
            // when it is null.
            onEditSubmitListener?.onSubmit(
                if (scoreEnable) binding.rating.rating else 0.0f,
                binding.edit.text?.toString() ?: ""
            )
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard before super tears down the view, while the binding is still usable.
        CommonUtils.hideSoftInput(binding.edit)
        super.onDestroyView()
    }

    /**
     * Call this before the dialog's view is created, because the flag is read only in
     * onViewCreated. It reuses any existing arguments bundle so that other entries are kept.
     */
    fun setScoreEnableParam(scoreEnable: Boolean) {
        val bundle = arguments ?: Bundle()
        bundle.putBoolean("PARAM_DATA", scoreEnable)
        arguments = bundle
    }

    private fun showScoreEnable(scoreEnable: Boolean) {
        binding.rating.visibility = if (scoreEnable) View.VISIBLE else View.GONE
        binding.labelRating.visibility = if (scoreEnable) View.VISIBLE else View.GONE
    }

    fun clearEdit() {
        binding.edit.setText(null)
    }
}
