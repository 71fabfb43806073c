/*
 * Binds each feedback entry to a list row, turning its numeric status into a label and a text
 * colour; the companion functions hold that mapping and need no adapter instance.
 */
package com.android.box.ui.customerservice.feedback

import android.content.Context
import androidx.core.content.ContextCompat
import com.android.box.R
import com.android.box.bean.home.FeedbackBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 反馈历史适配器。
 */
class FeedbackHistoryAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(
    R.layout.main_customer_service_feedback_item, ArrayList<FeedbackBean>()
) {

    override fun convert(helper: BaseViewHolder, item: FeedbackBean) {
        helper.setText(R.id.tv_status, getStatus(item.status))
        // mContext is the adapter's context from BaseQuickAdapter, needed to resolve the colour
        // resource.
        helper.setTextColor(R.id.tv_status, getStatusColor(mContext, item.status))
        helper.setText(R.id.tv_time, item.addtime)
        helper.setText(R.id.tv_content, item.content)
    }

    companion object {

        fun getStatusColor(context: Context, status: Int): Int {
            // Statuses 0 and 2 get their own colours; 1 and any unrecognised value share the
            // third.
            return when (status) {
                0 -> ContextCompat.getColor(context, R.color.color_4D4D4D)
                2 -> ContextCompat.getColor(context, R.color.color_CB3302)
                else -> ContextCompat.getColor(context, R.color.color_336699)
            }
        }

        fun getStatus(status: Int): String {
            // 0 reads as under review, 1 as approved, 2 as rejected; any other value yields an
            // empty label.
            return when (status) {
                0 -> "正在审核"
                1 -> "审核通过"
                2 -> "审核拒绝"
                else -> ""
            }
        }
    }

}
