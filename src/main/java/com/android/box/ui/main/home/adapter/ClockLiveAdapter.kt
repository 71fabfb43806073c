/*
 * Binds each clock-in live entry to a row of main_home_clock_live_item: the cover loads through
 * Glide with the default bitmap as placeholder and error image, then the text fields are filled.
 * The adapter starts with an empty ArrayList, so rows appear only once data is supplied.
 */
package com.android.box.ui.main.home.adapter

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.home.ClockLiveBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 打卡直播适配器
 */
class ClockLiveAdapter : BaseQuickAdapter<ClockLiveBean, BaseViewHolder>(
    R.layout.main_home_clock_live_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: ClockLiveBean) {
        Glide.with(mContext)
            .load(item.cover_url)
            .crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(holder.getView<ImageView>(R.id.clock_live_iv_cover))

        // Each setText returns the holder, so name, description and concern count are set in one
        // chain.
        holder.setText(R.id.clock_live_tv_name, item.name)
            .setText(R.id.clock_live_tv_desc, item.desc)
            .setText(R.id.clock_live_tv_concern_number, item.concern_number)
    }
}
