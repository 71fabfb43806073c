/*
 * Binds each report record to a list row. The row shows the record's status label in a matching
 * colour, its content and its time.
 */
package com.android.box.ui.game.breakrules.fragment.report

import androidx.core.content.ContextCompat
import com.android.box.R
import com.android.box.bean.game.breakrules.ReportRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RecordsAdapter : BaseQuickAdapter<ReportRecordBean, BaseViewHolder>(R.layout.game_breakrules_records_item) {

    override fun convert(holder: BaseViewHolder, item: ReportRecordBean) {
        holder.setText(R.id.tv_status, getStatus(item))
        holder.setTextColor(R.id.tv_status, getStatusColor(item))
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.time)
    }


    /**
     * The status label names the review status, checked in the same order as its colour.
     */
    private fun getStatus(data: ReportRecordBean): String = when {
        // In-review is checked before refused, so a record matching both shows as in review. A
        // record matching neither gets the third label.
        data.isInReview() -> "审核中"
        data.isRefuse() -> "已拒绝"
        else -> "已受理"
    }

    /**
     * The branch order must match getStatus so that each label keeps its own colour.
     */
    private fun getStatusColor(data: ReportRecordBean): Int = when {
        data.isInReview() -> ContextCompat.getColor(mContext, R.color.color_4D4D4D)
        data.isRefuse() -> ContextCompat.getColor(mContext, R.color.color_CB3302)
        else -> ContextCompat.getColor(mContext, R.color.color_336699)
    }
}
