/*
 * Binds FAQ items as title rows with expandable HTML content. It records which rows are open in
 * the base adapter's checked state, so recycled views show the right state. Clicks on links inside
 * the content are passed, with the item's position, to onItemUrlClickListener.
 */
package com.android.box.ui.main.customerservice

import android.text.style.URLSpan
import android.widget.AbsListView
import android.widget.TextView
import com.android.box.R
import com.android.box.basis.adapter.BaseSelectedAdapter
import com.android.box.bean.home.FaqBean
import com.android.box.util.text.TextSpanStyler
import com.android.box.widget.expandablelayout.ExpandableLayout
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 常见问题
 */
class FaqAdapter : BaseSelectedAdapter<FaqBean, BaseViewHolder>(R.layout.main_customer_service_faq_item, ArrayList()) {

    var onItemUrlClickListener: OnItemUrlClickListener? = null

    init {
        // Multiple choice lets any number of items stay expanded at the same time.
        choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
    }

    /**
     * First brings the reused view in line with the checked state, without animation, changing it
     * only when it differs. The click listener is attached once per button, the first time its tag
     * is null; after that only the tag changes, so the listener toggles the position last bound.
     * Example: a view bound at 2 and reused for 5 gets tag 5, and a click then checks or unchecks
     * item 5.
     */
    private fun setupItemExpandLayout(position: Int, button: TextView, expandableLayout: ExpandableLayout) {
        if (isItemChecked(position)) {
            if (!expandableLayout.isExpanded) {
                expandableLayout.expand(false)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_top_grey, 0)
            }
        } else {
            if (expandableLayout.isExpanded) {
                expandableLayout.collapse(false)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_bottom_grey, 0)
            }
        }
        if (button.tag == null) {
            button.setOnClickListener {
                if (expandableLayout.isExpanded) {
                    setItemChecked(button.tag as Int, false)
                    expandableLayout.collapse()
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_bottom_grey, 0)
                } else {
                    setItemChecked(button.tag as Int, true)
                    expandableLayout.expand()
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_top_grey, 0)
                }
            }
        }
        button.tag = position
    }

    override fun convert(helper: BaseViewHolder, item: FaqBean) {
        helper.setText(R.id.tv_title, item.title)
        TextSpanStyler.setHtmlClickable(helper.getView(R.id.tv_content), item.content) { span, _ ->
            if (span is URLSpan) {
                // Reports the adapter position at click time, not the position from when the row
                // was bound.
                onItemUrlClickListener?.onItemUrlClick(helper.getAdapterPosition(), span.url)
            }
        }
        // The layout position at bind time becomes the button's tag and the key for the checked
        // state.
        setupItemExpandLayout(helper.getLayoutPosition(), helper.getView(R.id.tv_title), helper.getView(R.id.layout_content_expand))
    }

    interface OnItemUrlClickListener {
        fun onItemUrlClick(position: Int, url: String)
    }
}
