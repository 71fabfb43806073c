/*
 * Screen for reporting a game rule violation. The user picks a game version from a dialog, fills
 * in the zone, role name, violation type and content, and attaches pictures or videos chosen
 * through a picture selector. Commit validates the form, then asks UploadViewModel to upload the
 * attached media. Its upload result drives a progress dialog and, on success, passes the returned
 * image and video URLs with the form values to ReportViewModel.blockReport. When that report
 * succeeds, the form and the selected media are reset.
 */
package com.android.box.ui.game.breakrules.fragment.report

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.android.basis.app.activity.BaseActivity
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.GridDividerItemDecoration
import com.android.box.data.game.remote.GameParams
import com.android.box.databinding.GameBreakrulesReportFragmentBinding
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.GameVersionDialogFragment
import com.android.box.ui.common.mediapreview.MediaPreviewActivity
import com.android.box.ui.common.mediapreview.SimplePictureSelector
import com.android.box.ui.common.upload.AddMediaPreviewAdapter
import com.android.box.ui.common.upload.UploadProgressDialog
import com.android.box.ui.common.upload.UploadResult
import com.android.box.ui.common.upload.UploadViewModel
import com.android.box.ui.common.vo.MediaVO
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 游戏违规举报
 *
 */
class ReportFragment : BaseLazyBindingFragment<GameBreakrulesReportFragmentBinding>() {

    companion object {
        /**
         * Caps both the adapter's preview slots and the selector's picture and video counts.
         */
        const val MAX_PREVIEW_SIZE = 6
        /**
         * Matched in onActivityResult so that only the selector's result is forwarded to
         * UploadViewModel.
         */
        const val REQUEST_CODE_CHOOSE = 1

        fun newInstance() = ReportFragment()
    }

    /**
     * Created on the first click and reused afterwards; its listener writes the chosen version
     * into tvGameVersion and then dismisses it.
     */
    private var gameVersionDialog: GameVersionDialogFragment? = null
    /**
     * Non-null only while an upload is running. It is cleared on failure and on success, so the
     * next loading state creates a fresh dialog.
     */
    private var uploadingDialog: UploadProgressDialog? = null

    private val viewModel by lazy {
        getViewModelActivityProvider(ReportViewModel::class.java)
    }

    private val uploadViewModel by lazy {
        getViewModelActivityProvider(UploadViewModel::class.java)
    }

    private val adapter: AddMediaPreviewAdapter by lazy {
        AddMediaPreviewAdapter(MAX_PREVIEW_SIZE)
    }

    private fun showGameVersionDialog() {
        if (gameVersionDialog == null) {
            gameVersionDialog = GameVersionDialogFragment().setDialogListener(object : GameVersionDialogFragment.OnDialogListener {
                override fun onSelectVersion(game: String?) {
                    binding.tvGameVersion.text = game
                    gameVersionDialog?.dismiss()
                }
            })
        }
        gameVersionDialog?.show(childFragmentManager)
    }

    /**
     * Maps the checked radio button to a block type. Any unmatched id, such as -1 when nothing is
     * checked, falls back to the cheat type, the same value as rbtnCheat.
     */
    private fun getBlockType(): String {
        val checkedRadioButtonId = binding.rgroupBreakrules.checkedRadioButtonId
        return when (checkedRadioButtonId) {
            binding.rbtnGameScript.id -> GameParams.BlockReportParam.BLOCK_TYPE_SCRIPT
            binding.rbtnGamePlug.id -> GameParams.BlockReportParam.BLOCK_TYPE_PLUG
            binding.rbtnMultiRun.id -> GameParams.BlockReportParam.BLOCK_TYPE_MULTI_RUN
            binding.rbtnCheat.id -> GameParams.BlockReportParam.BLOCK_TYPE_CHEAT
            else -> GameParams.BlockReportParam.BLOCK_TYPE_CHEAT
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Loading shows a single progress dialog and updates it, passing an empty UploadResult
        // when data is null. Failure dismisses the dialog and toasts the message. Success
        // dismisses the dialog and submits the report.
        uploadViewModel.uploadMediaReps.observe(this, Observer { result ->
            if (result.isLoading) {
                if (uploadingDialog == null) {
                    uploadingDialog = UploadProgressDialog.newInstance().apply {
                        show(this@ReportFragment.childFragmentManager)
                    }
                }
                uploadingDialog?.setProgress(result.data ?: UploadResult())
            } else if (result.isFailed) {
                uploadingDialog?.dismiss()
                uploadingDialog = null
                showToast(result.message)
            } else if (result.success()) {
                uploadingDialog?.dismiss()
                uploadingDialog = null
                // The form values are read again here rather than at commit time, so any edits
                // made while the upload ran are what get sent.
                viewModel.blockReport(
                        version = binding.tvGameVersion.text?.toString() ?: "",
                        zone = binding.etGameZone.text?.toString() ?: "",
                        role = binding.etRoleName.text?.toString() ?: "",
                        blockType = getBlockType(),
                        blockContent = binding.etReportContent.text?.toString() ?: "",
                        images = result.data?.imageUrls ?: emptyList(),
                        video = result.data?.videoUrls ?: emptyList()
                )
            }
        })

        // ResultHandler.handle sees every report result. Only on success is the form reset: media
        // cleared, zone, role and content emptied, and the radio group set back to its first
        // child. The game version text is kept.
        viewModel.blockReportReps.observe(this, Observer { result ->
            ResultHandler.handle(this, result)
            if (result.success()) {
                uploadViewModel.clearSelectedMedias()
                binding.etGameZone.text = null
                binding.etRoleName.text = null
                binding.rgroupBreakrules.check(binding.rgroupBreakrules.getChildAt(0).id)
                binding.etReportContent.text = null
                showToast(result.message)
            }
        })

        binding.tvGameVersion.setOnClickListener {
            showGameVersionDialog()
        }

        binding.btnCommit.setOnClickListener {
            val version = binding.tvGameVersion.text?.toString() ?: ""
            val zone = binding.etGameZone.text?.toString() ?: ""
            val role = binding.etRoleName.text?.toString() ?: ""
            val content = binding.etReportContent.text?.toString() ?: ""
            // Checks run in the order version, zone, role, content; the first empty field shows
            // its toast and ends the click.
            if (TextUtils.isEmpty(version)) {
                showToast("请选择游戏版本")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(zone)) {
                showToast("请输入游戏分区")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(role)) {
                showToast("请输入角色名")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(content)) {
                showToast("请输入举报内容")
                return@setOnClickListener
            }

            // 1: images, 2: videos
            val picMedias = uploadViewModel.getUploadMedias(adapter.getData(), 1)
            val videoMedias = uploadViewModel.getUploadMedias(adapter.getData(), 2)
            // At least one picture or video is required. The upload call then receives the whole
            // adapter data, not the two filtered lists.
            if (picMedias.isEmpty() && videoMedias.isEmpty()) {
                showToast("请添加图片或者视频")
                return@setOnClickListener
            }

            uploadViewModel.uploadMedias(adapter.getData())
        }

        // Three-column grid with 6dp spacing between preview cells.
        binding.recyclerPreview.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerPreview.addItemDecoration(GridDividerItemDecoration(ConvertUtils.dp2px(6f)))
        binding.recyclerPreview.adapter = adapter
        // Replaces the adapter's media whenever UploadViewModel publishes new preview data, for
        // example after a selector result.
        uploadViewModel.mediaPreviewData.observe(this, Observer { list ->
            adapter.setNewMedia(list)
        })

        adapter.setOnAdapterListener(object : AddMediaPreviewAdapter.OnAdapterListener {
            // The selector opens only when none of the storage and camera permissions are denied.
            // It is seeded with selectorSelectedMedias so that earlier picks stay selected. It
            // allows videos up to 60 seconds and recordings of 59 seconds.
            override fun onShowPictureSelector() {
                (activity as BaseActivity).requestPermissions({ _, denied ->
                    if (denied.isEmpty()) {
                        SimplePictureSelector.newDefaultSelector(this@ReportFragment)
                                .maxSelectNum(MAX_PREVIEW_SIZE)
                                .maxVideoSelectNum(MAX_PREVIEW_SIZE)
                                .videoMaxSecond(60)
                                .recordVideoSecond(59)
                                .selectionData(uploadViewModel.selectorSelectedMedias)
                                .forResult(REQUEST_CODE_CHOOSE)
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
            }

            // Uses the adapter position as the index into selectorSelectedMedias, so both lists
            // must stay in the same order.
            override fun onRemoveItem(position: Int) {
                uploadViewModel.selectorSelectedMedias.removeAt(position)
            }

            // Copies adapter.mediaData into MediaVO items and opens the preview at the tapped
            // position; nothing happens when the fragment has no context.
            override fun onMediaPreview(position: Int) {
                context?.let { ctx ->
                    val data = ArrayList<MediaVO>()
                    for (media in adapter.mediaData) {
                        data.add(MediaVO(media.media_type, media.media_uri))
                    }
                    MediaPreviewActivity.startActivity(ctx, data, position)
                }
            }
        })
    }

    /**
     * Results with any other request code only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE) {
            uploadViewModel.onActivityResult(resultCode, data)
        }
    }

    /**
     * Left empty; all setup happens in init.
     */
    override fun lazyInit() {
    }
}
