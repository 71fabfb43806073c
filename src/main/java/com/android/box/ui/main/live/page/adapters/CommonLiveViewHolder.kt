/*
 * Fills one live card from a LiveBean and wires a click on the whole card, plus four button
 * clicks, to listeners supplied by the caller. Views are looked up lazily on first use and then
 * reused for the life of the holder. On each bind the adapter calls bindView and then
 * bindListener.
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

class CommonLiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup runs once, on first access, and the result is cached for this holder.
     */
    private val ivCover: ImageView by lazy { itemView.findViewById(R.id.iv_cover) }
    private val tvTitle: TextView by lazy { itemView.findViewById(R.id.tv_title) }
    private val tvAnchorName: TextView by lazy { itemView.findViewById(R.id.tv_anchor_name) }
    private val btnWechat: View by lazy { itemView.findViewById(R.id.ibtn_wechat) }
    private val btnQQ: View by lazy { itemView.findViewById(R.id.ibtn_qq) }
    private val btnDownload: View by lazy { itemView.findViewById(R.id.ibtn_download) }
    private val btnJoinCircles: View by lazy { itemView.findViewById(R.id.btn_join_circles) }

    /**
     * 加载布局
     */
    fun bindView(data: LiveBean) {
        // Both the placeholder and the error image are the default bitmap, so a slow or failed
        // load shows the same picture.
        Glide.with(itemView.context).load(data.cover_image_url).crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default).into(ivCover)
        // Title and anchor name are set on every bind, overwriting text left by a previous item in
        // a recycled holder.
        tvTitle.text = data.title
        tvAnchorName.text = data.anchor_name
    }

    /**
     * 添加事件
     */
    fun bindListener(
        data: LiveBean,
        itemClickListener: OnItemClickListener<LiveBean>?,
        itemChildClickListener: OnCommonLiveItemChildClickListener?
    ) {
        //点击了组件
        itemView.setOnClickListener { itemClickListener?.onClick(itemView, bindingAdapterPosition, data) }
        //点击了微信
        btnWechat.setOnClickListener { itemChildClickListener?.onClickWechat(data) }
        //点击了QQ
        btnQQ.setOnClickListener { itemChildClickListener?.onClickQQ(data) }
        //点击了下载
        btnDownload.setOnClickListener { itemChildClickListener?.onClickDownload(data) }
        //点击了入群
        btnJoinCircles.setOnClickListener { itemChildClickListener?.onClickJoinGroup(data) }
    }
}
