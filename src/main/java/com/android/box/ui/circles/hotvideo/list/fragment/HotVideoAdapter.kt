/*
 * Binds each HotVideoBean to the circles_hot_video_item layout. The cover is loaded through Glide
 * with a cross-fade, and the default bitmap is used both as placeholder and on error. The title
 * and duration are set as text. The list starts empty and the owning page component fills it.
 */
package com.android.box.ui.circles.hotvideo.list.fragment

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.HotVideoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HotVideoAdapter : BaseQuickAdapter<HotVideoBean, BaseViewHolder>(R.layout.circles_hot_video_item, mutableListOf()) {

    override fun convert(helper: BaseViewHolder, item: HotVideoBean) {
        Glide.with(mContext)
            .load(item.video_cover_url)
            .crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(helper.getView<ImageView>(R.id.iv_video_cover))

        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_video_duration, item.video_duration)
    }

}
