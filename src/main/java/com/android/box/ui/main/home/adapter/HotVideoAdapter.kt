/*
 * Binds hot video rows to main_home_hot_video_item, showing the cover from video_cover_url and the
 * title. It registers no child click targets, unlike the game adapters.
 */
package com.android.box.ui.main.home.adapter

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.HotVideoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 热门视频适配器
 */
class HotVideoAdapter : BaseQuickAdapter<HotVideoBean, BaseViewHolder>(
    R.layout.main_home_hot_video_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: HotVideoBean) {
        // The default bitmap stands in while the cover loads and when loading fails.
        Glide.with(mContext)
            .load(item.video_cover_url)
            .placeholder(R.drawable.bitmap_default)
            .crossFade()
            .error(R.drawable.bitmap_default)
            .into(holder.getView<ImageView>(R.id.hot_video_iv_cover))

        // Only the title is written as text.
        holder.setText(R.id.hot_video_tv_name, item.title)
    }
}
