/*
 * Supplies a vlayout section of exactly one row for a single featured LiveBean. That item is bound
 * into OfficialLiveViewHolder together with an optional item click listener.
 */
package com.android.box.ui.main.live.page.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.android.box.R
import com.android.box.basis.adapter.OnItemClickListener
import com.android.box.bean.live.LiveBean

class OfficialLiveAdapter : DelegateAdapter.Adapter<OfficialLiveViewHolder>() {

    /**
     * Setting any value, null included, refreshes row 0, which is the only row.
     */
    var data: LiveBean? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * 事件监听
     */
    var onItemClickListener: OnItemClickListener<LiveBean>? = null

    /**
     * Left empty, because binding happens in onBindViewHolderWithOffset.
     */
    override fun onBindViewHolder(holder: OfficialLiveViewHolder, position: Int) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfficialLiveViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.main_live_item_official, parent, false)
        return OfficialLiveViewHolder(view)
    }

    override fun onBindViewHolderWithOffset(
        holder: OfficialLiveViewHolder,
        position: Int,
        offsetTotal: Int
    ) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal)
        // When data is null the row still exists but nothing is bound. It then shows the layout's
        // own contents or whatever a previous bind left there.
        data?.let {
            holder.bindView(it)
            holder.bindListener(it, onItemClickListener)
        }
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        // No divider height and one item, which matches getItemCount.
        return LinearLayoutHelper(0, 1)
    }

    override fun getItemCount(): Int = 1
}
