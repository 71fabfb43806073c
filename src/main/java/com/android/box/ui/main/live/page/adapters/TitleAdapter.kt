/*
 * Supplies a vlayout section with one header row whose text comes from the title property.
 * Assigning title redraws that row.
 */
package com.android.box.ui.main.live.page.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.android.box.R

class TitleAdapter : DelegateAdapter.Adapter<TitleViewHolder>() {
    /**
     * Starts empty, so the header is bound with empty text until a title is set.
     */
    var title: String = ""
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Left empty, because the text is applied in onBindViewHolderWithOffset.
     */
    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_live_item_title, parent, false)
        return TitleViewHolder(view)
    }

    override fun onBindViewHolderWithOffset(
        holder: TitleViewHolder,
        position: Int,
        offsetTotal: Int
    ) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal)
        holder.setTitle(title)
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        // One item with no divider, which matches getItemCount. The top and bottom margins are
        // zero, so this helper adds no space above or below the header.
        return LinearLayoutHelper(0, 1).apply {
            marginTop = 0
            marginBottom = 0
        }
    }

    override fun getItemCount(): Int = 1
}
