/*
 * Shows the cover image and title of a single featured LiveBean, and forwards a tap on the card to
 * an optional item click listener.
 */
package com.android.box.ui.main.live.page.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.box.R
import com.android.box.basis.adapter.OnItemClickListener
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.live.LiveBean
import com.bumptech.glide.Glide

class OfficialLiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Resolved on first access and then cached for this holder.
     */
    private val ivCover: ImageView by lazy { itemView.findViewById(R.id.iv_cover) }
    private val tvTitle: TextView by lazy { itemView.findViewById(R.id.tv_title) }

    /**
     * 加载布局
     */
    fun bindView(data: LiveBean) {
        // The default bitmap serves as both the placeholder and the error image, so a missing or
        // failing cover looks the same as one that is still loading.
        Glide.with(itemView.context).load(data.coverImageUrl).crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default).into(ivCover)
        tvTitle.text = data.title
    }

    /**
     * 添加事件
     */
    fun bindListener(data: LiveBean, listener: OnItemClickListener<LiveBean>?) {
        //点击了组件
        itemView.setOnClickListener { listener?.onClick(itemView, bindingAdapterPosition, data) }
    }
}
