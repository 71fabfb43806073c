/*
 * Binds each top-news item into the big-image row layout. The cover is loaded with Glide using a
 * cross-fade, and one default bitmap serves as both the loading placeholder and the failure image.
 * The title, time and two counts are set as text.
 */
package com.android.box.ui.topnews.list.topnews

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.TopNewsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TopNewsAdapter() :
    BaseQuickAdapter<TopNewsBean, BaseViewHolder>(R.layout.topnews_item_big_image, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: TopNewsBean) {
        Glide.with(mContext).load(item.getCoverUrl()).crossFade()
            .placeholder(R.drawable.bitmap_default)        //占位图
            .error(R.drawable.bitmap_default)              // 下载失败
            .into(helper.getView<ImageView>(R.id.iv_cover))
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_time, item.publish_time)
        helper.setText(R.id.tv_favour_number, item.favour_number)
        helper.setText(R.id.tv_comment_number, item.comment_number)
        // Both count views get the same negated isPublicUrl() flag, so they always show or hide as
        // a pair.
        helper.setGone(R.id.tv_favour_number, !item.isPublicUrl())
        helper.setGone(R.id.tv_comment_number, !item.isPublicUrl())
    }
}
