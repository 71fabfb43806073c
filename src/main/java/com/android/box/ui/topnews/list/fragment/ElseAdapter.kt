/*
 * Binds each TopNewsBean to the topnews_item row. Glide loads the cover image, and the title,
 * publish time, favour count and comment count go into the row's text views. Both counters are
 * hidden unless the item reports a public URL.
 */
package com.android.box.ui.topnews.list.fragment

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.TopNewsBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList

class ElseAdapter : BaseQuickAdapter<TopNewsBean, BaseViewHolder>(R.layout.topnews_item, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: TopNewsBean) {
        // The same default bitmap is used as placeholder and error image, so a slow or failed
        // cover load both show it.
        Glide.with(mContext)
            .load(item.getCoverUrl())
            .crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, item.publish_time)
            .setText(R.id.tv_favour_number, item.favour_number)
            .setText(R.id.tv_comment_number, item.comment_number)
            .setGone(R.id.tv_favour_number, !item.isPublicUrl())
            .setGone(R.id.tv_comment_number, !item.isPublicUrl())
    }
}
