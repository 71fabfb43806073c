/*
 * Binds top news rows: cover from getImageUrl, title, description and a view count whose
 * visibility depends on isPublicUrl.
 */
package com.android.box.ui.main.home.adapter

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.home.BriefTopNews
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 头条资讯适配器
 */
class TopNewsAdapter : BaseQuickAdapter<BriefTopNews, BaseViewHolder>(
    R.layout.main_home_top_news_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: BriefTopNews) {
        Glide.with(mContext)
            .load(item.getImageUrl())
            .crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(holder.getView<ImageView>(R.id.news_iv_cover))

        // views goes through toString because an Int passed to setText would select the
        // string-resource overload; the count is shown only when isPublicUrl() is false, so a
        // public-URL item hides it.
        holder.setText(R.id.news_tv_title, item.title)
            .setText(R.id.news_tv_desc, item.desc)
            .setText(R.id.news_tv_views_number, item.views.toString())
            .setGone(R.id.news_tv_views_number, !item.isPublicUrl())
    }
}
