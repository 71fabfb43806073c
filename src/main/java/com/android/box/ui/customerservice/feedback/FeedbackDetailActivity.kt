/*
 * Shows one submitted feedback record that is passed in as a Serializable FeedbackBean. Status
 * text and colour reuse FeedbackHistoryAdapter's mapping, and the reason appears only when the
 * status is not 0. Image and video paths become absolute URIs through Configs.getWebUrl and fill a
 * three-column grid. Tapping an item opens MediaPreviewActivity at that item.
 */
package com.android.box.ui.customerservice.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.basis.Configs
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.GridDividerItemDecoration
import com.android.box.R
import com.android.box.bean.home.FeedbackBean
import com.android.box.databinding.MainCustomerServiceFeedbackDetailActivityBinding
import com.android.box.ui.common.adapter.SquareMediaPreviewAdapter
import com.android.box.ui.common.mediapreview.MediaPreviewActivity
import com.android.box.ui.common.vo.MediaVO

class FeedbackDetailActivity : BaseAppbarBindingActivity<MainCustomerServiceFeedbackDetailActivityBinding>() {
    companion object {
        private const val PARAM_DATA = "PARAM_DATA"

        fun startActivity(context: Context, data: FeedbackBean) {
            val intent = Intent()
            // The bean travels as a Serializable extra, which is what the cast in paramData
            // expects.
            intent.putExtra(PARAM_DATA, data)
            IntentUtils.startActivity(context, FeedbackDetailActivity::class.java, intent)
        }
    }

    /**
     * Decoded on first access. The activity must be started through startActivity above, because
     * the non-null cast fails when the extra is missing.
     */
    private val paramData by lazy { intent.getSerializableExtra(PARAM_DATA) as FeedbackBean }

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
        binding.tvStatus.text = FeedbackHistoryAdapter.getStatus(paramData.status)
        binding.tvStatus.setTextColor(
            FeedbackHistoryAdapter.getStatusColor(
                context,
                paramData.status
            )
        )
        binding.tvTime.text = paramData.addtime
        binding.tvContent.text = paramData.content
        binding.tvReason.text = paramData.reason
        // Status 0 hides the reason; any other status shows it.
        binding.tvReason.visibility = if (paramData.status != 0) View.VISIBLE else View.GONE
        val mediaVOS = mutableListOf<MediaVO>()
        // Images are added before videos, so every image comes first in the grid; for example,
        // with 2 images and 1 video the video sits at position 2.
        mediaVOS.addAll(paramData.image_urls.map { MediaVO(MediaVO.TYPE_IMAGE, Uri.parse(Configs.instance().getWebUrl(it))) })
        mediaVOS.addAll(paramData.video_urls.map { MediaVO(MediaVO.TYPE_VIDEO, Uri.parse(Configs.instance().getWebUrl(it))) })
        val adapter = SquareMediaPreviewAdapter(mediaVOS)
        binding.recyclerPreview.layoutManager = GridLayoutManager(context, 3)
        val dividerItemDecoration = GridDividerItemDecoration(ConvertUtils.dp2px(6f))
        binding.recyclerPreview.addItemDecoration(dividerItemDecoration)
        binding.recyclerPreview.adapter = adapter
        // The position indexes adapter.data, the list the grid shows, so the preview opens on the
        // tapped item.
        adapter.setOnItemClickListener { _, _, position ->
            MediaPreviewActivity.startActivity(
                this, ArrayList(adapter.data),
                position
            )
        }
    }
}
