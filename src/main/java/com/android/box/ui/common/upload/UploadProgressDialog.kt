/*
 * Shows a non-cancelable dialog with separate image and video upload progress taken from an
 * UploadResult. setProgress always stores the latest data but draws it only once the fragment is
 * added, and onViewCreated replays the stored data. Calls made before the dialog is shown are
 * therefore not lost. A section whose total is zero is hidden.
 */
package com.android.box.ui.common.upload

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.box.databinding.CommonDialogUploadProgressBinding

class UploadProgressDialog :
    BaseBindingDialogFragment<CommonDialogUploadProgressBinding>() {

    private var progressData: UploadResult? = null

    companion object {

        fun newInstance(): UploadProgressDialog {
            return UploadProgressDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Turning off both outside touch and back-press cancel, plus the fragment flag, leaves
        // dismissal to the caller alone.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        isCancelable = false
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressData?.run {
            setProgressInternal(this)
        }
    }

    fun setProgress(data: UploadResult) {
        progressData = data
        // Before attachment binding is not ready, so the data waits for onViewCreated.
        if (isAdded) {
            setProgressInternal(data)
        }
    }

    private fun setProgressInternal(data: UploadResult) {
        binding.layoutImageUpload.visibility =
            if (data.imageUpload.total == 0) View.GONE else View.VISIBLE
        binding.layoutVideoUpload.visibility =
            if (data.videoUpload.total == 0) View.GONE else View.VISIBLE

        // The title shows index over total, so index 2 of total 5 reads "(2/5)".
        binding.tvImageTitle.text = "图片上传(${data.imageUpload.index}/${data.imageUpload.total})"
        binding.progressImage.progress = data.imageUpload.progress

        binding.tvVideoTitle.text = "视频上传(${data.videoUpload.index}/${data.videoUpload.total})"
        binding.progressVideo.progress = data.videoUpload.progress
    }
}
