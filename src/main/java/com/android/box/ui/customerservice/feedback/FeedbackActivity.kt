/*
 * Collects a feedback or complaint text plus up to nine images or videos, uploads the media first
 * and sends the text with the returned URLs only after that. Picker results come back through
 * onActivityResult into UploadViewModel, whose mediaPreviewData feeds AddMediaPreviewAdapter, and
 * removals in the adapter are copied into the view model's selectorSelectedMedias. The commit
 * button starts uploadMedias. The uploadMediaReps observer shows progress and, on success, calls
 * FeedbackViewModel.feedback. The feedbackReps observer then resets the form after a successful
 * submission.
 */
package com.android.box.ui.customerservice.feedback

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.app.web.WebActivity
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.GridDividerItemDecoration
import com.android.box.R
import com.android.box.data.app.remote.AppParams
import com.android.box.databinding.MainCustomerServiceFeedbackActivityBinding
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.mediapreview.MediaPreviewActivity
import com.android.box.ui.common.mediapreview.SimplePictureSelector
import com.android.box.ui.common.upload.AddMediaPreviewAdapter
import com.android.box.ui.common.upload.UploadProgressDialog
import com.android.box.ui.common.upload.UploadResult
import com.android.box.ui.common.upload.UploadViewModel
import com.android.box.ui.common.vo.MediaVO
import com.android.box.util.text.TextSpanStyler

class FeedbackActivity : BaseAppbarBindingActivity<MainCustomerServiceFeedbackActivityBinding>() {
    companion object {

        /**
         * Caps both the adapter grid and the picker's image and video selection counts.
         */
        const val MAX_PREVIEW_SIZE = 9

        /**
         * Used both by forResult in the picker and by the check in onActivityResult; the two must
         * match or picker results are ignored.
         */
        const val REQUEST_CODE_CHOOSE = 1

        private const val PARAM_URL = "PARAM_URL"

        fun startActivity(context: Context, customerServiceUrl: String) {
            val intent = Intent()
            intent.putExtra(PARAM_URL, customerServiceUrl)
            IntentUtils.startActivity(context, FeedbackActivity::class.java, intent)
        }
    }

    /**
     * Read on first access; a missing extra yields an empty string rather than null.
     */
    private val customerServiceUrl by lazy { intent.getStringExtra(PARAM_URL) ?: "" }

    private val viewModel: FeedbackViewModel by lazy { getViewModel(FeedbackViewModel::class.java) }

    private val uploadViewModel: UploadViewModel by lazy { getViewModel(UploadViewModel::class.java) }

    private val adapter: AddMediaPreviewAdapter by lazy { AddMediaPreviewAdapter(MAX_PREVIEW_SIZE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_customer_service_feedback)
        setDisplayBackButton()
    }

    private fun setupContent() {
        // Only the appended middle part is coloured and clickable, and it opens customerServiceUrl
        // in WebActivity; the text before and after it is plain.
        TextSpanStyler.newInstance("想尽快处理您的问题，请点击客服专区(")
            .appendPart("投诉/反馈")
            .setTextColor(ContextCompat.getColor(context, R.color.color_CB3302))
            .setClick(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(WebActivity.getIntent("在线客服", customerServiceUrl))
                }
            })
            .setup()
            .appendText(")。非工作时间请点击下方！")
            .into(binding.tvRemind)

        binding.btnFeedbackHistory.setOnClickListener {
            IntentUtils.startActivity(context, FeedbackHistoryActivity::class.java)
        }

        binding.btnCommit.setOnClickListener {
            val content = binding.etContent.text
            // Null, empty or whitespace-only content stops the submit before any upload starts;
            // attaching media is not required, because adapter.data is passed whatever it holds.
            if (content.isNullOrBlank()) {
                showToast("投诉反馈内容不能为空")
                return@setOnClickListener
            }
            // This only uploads. The text is read later in the uploadMediaReps success branch, so
            // edits made while the upload runs are what get submitted.
            uploadViewModel.uploadMedias(adapter.data)
        }

        binding.recyclerPreview.layoutManager = GridLayoutManager(context, 3)
        val dividerItemDecoration = GridDividerItemDecoration(ConvertUtils.dp2px(4f))
        binding.recyclerPreview.addItemDecoration(dividerItemDecoration)
        binding.recyclerPreview.adapter = adapter
        adapter.setOnAdapterListener(object : AddMediaPreviewAdapter.OnAdapterListener {
            override fun onShowPictureSelector() {
                // The picker opens only when every requested permission is granted; a partial
                // grant does nothing.
                requestPermissions({ grantedPermissions, deniedPermissions ->
                    if (deniedPermissions.isEmpty()) {
                        SimplePictureSelector.newDefaultSelector(this@FeedbackActivity)
                            .maxSelectNum(MAX_PREVIEW_SIZE)
                            .maxVideoSelectNum(MAX_PREVIEW_SIZE)
                            .videoMaxSecond(60)
                            .recordVideoSecond(59)
                            .selectionData(uploadViewModel.selectorSelectedMedias)
                            .forResult(REQUEST_CODE_CHOOSE)
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            }

            override fun onRemoveItem(position: Int) {
                // Assumes the adapter position equals the index in selectorSelectedMedias, so the
                // next picker preselection no longer contains the removed item.
                uploadViewModel.selectorSelectedMedias.removeAt(position)
            }

            override fun onMediaPreview(position: Int) {
                context?.let {
                    // Converts each shown media into a MediaVO so the preview screen can open at
                    // the tapped position.
                    val mediaVOS = adapter.mediaData
                        .map { MediaVO(it.media_type, it.media_uri) }
                    MediaPreviewActivity.startActivity(it, ArrayList(mediaVOS), position)
                }
            }
        })

        uploadViewModel.mediaPreviewData.observe(this) { list ->
            adapter.setNewMedia(list)
        }

        // Captured by the observer below, so a single dialog spans all loading emissions of one
        // upload; it is reset to null on failure or success so the next upload creates a new one.
        var uploadingDialog: UploadProgressDialog? = null
        uploadViewModel.uploadMediaReps.observe(this) { result: Result<UploadResult> ->
            if (result.isLoading) {
                // Loading can be emitted repeatedly with progress; the dialog is created and shown
                // only on the first of them.
                if (uploadingDialog == null) {
                    uploadingDialog = UploadProgressDialog.newInstance()
                    uploadingDialog?.show(supportFragmentManager)
                }
                // A loading result without data shows progress from a default UploadResult.
                uploadingDialog?.setProgress(result.data ?: UploadResult())
            } else if (result.isFailed) {
                uploadingDialog?.dismiss()
                uploadingDialog = null
                showToast(result.message)
            } else if (result.success()) {
                uploadingDialog?.dismiss()
                uploadingDialog = null
                // The type is read from the radio group at this moment and the text is trimmed;
                // missing URL lists are sent as empty lists.
                viewModel.feedback(
                    feedbackType,
                    binding.etContent.text?.toString()?.trim() ?: "",
                    result.data?.imageUrls ?: listOf(),
                    result.data?.videoUrls ?: listOf()
                )
            }
        }

        viewModel.feedbackReps.observe(this) { result: Result<*> ->
            ResultHandler.handle(this, result)
            if (result.success()) {
                uploadViewModel.clearSelectedMedias()
                // Restores the default type by checking the group's first child, so that child's
                // position matters.
                binding.rgroupType.check(binding.rgroupType.getChildAt(0).id)
                binding.etContent.setText(null)
                showToast(result.message)
            }
        }
    }

    // 1 for feedback, 2 for complaint
    private val feedbackType: Int
        /**
         * When nothing is checked, checkedRadioButtonId is -1, which matches neither button, so
         * TYPE_FEEDBACK is returned just as for any unexpected id.
         */
        private get() {
            val checkId = binding.rgroupType.checkedRadioButtonId
            if (checkId == binding.rbtnFeedback.id) {
                return AppParams.ServiceFeedbackParam.TYPE_FEEDBACK
            } else if (checkId == binding.rbtnComplaint.id) {
                return AppParams.ServiceFeedbackParam.TYPE_COMPLAINT
            }
            return AppParams.ServiceFeedbackParam.TYPE_FEEDBACK
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes reach only super.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            uploadViewModel.onActivityResult(resultCode, data)
        }
    }
}
