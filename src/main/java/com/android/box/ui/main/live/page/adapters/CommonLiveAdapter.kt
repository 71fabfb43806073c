/*
 * Supplies a vlayout section that lays out LiveBean cards in a two-column grid. Assigning data
 * replaces the list, and on each bind the item and both listener fields are handed to
 * CommonLiveViewHolder, which fills the card and routes its clicks.
 */
package com.android.box.ui.main.live.page.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.android.basis.util.convert.ConvertUtils
import com.android.box.R
import com.android.box.basis.adapter.OnItemClickListener
import com.android.box.bean.live.LiveBean

class CommonLiveAdapter : DelegateAdapter.Adapter<CommonLiveViewHolder>() {
    private val dataList: MutableList<LiveBean> = mutableListOf()

    /**
     * 设置数据
     */
    var data: List<LiveBean>
        get() = dataList
        set(value) {
            // Clearing first makes a new list replace the old one instead of being appended to it;
            // an empty list leaves zero cards.
            dataList.clear()
            dataList.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * 事件监听
     */
    var onItemClickListener: OnItemClickListener<LiveBean>? = null
    var onItemChildClickListener: OnCommonLiveItemChildClickListener? = null

    /**
     * Left empty, because binding is done in onBindViewHolderWithOffset.
     */
    override fun onBindViewHolder(holder: CommonLiveViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonLiveViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_live_item, parent, false)
        return CommonLiveViewHolder(view)
    }

    override fun onBindViewHolderWithOffset(
        holder: CommonLiveViewHolder,
        position: Int,
        offsetTotal: Int
    ) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal)
        val bean = data[position]
        holder.bindView(bean)
        holder.bindListener(bean, onItemClickListener, onItemChildClickListener)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): GridLayoutHelper {
        // Two columns. With auto-expand off, a lone last item, such as the fifth of five, keeps
        // the width of one column. The gap is given in dp and converted to pixels.
        return GridLayoutHelper(2).apply {
            setAutoExpand(false)
            //设置宫格间距
            setGap(ConvertUtils.dp2px(5f))
        }
    }

}
