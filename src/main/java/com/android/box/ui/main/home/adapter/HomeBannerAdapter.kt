/*
 * Supplies banner pages: each page's image view receives the bean's image_url through Glide, with
 * the default bitmap while loading or on failure.
 */
package com.android.box.ui.main.home.adapter

import com.android.basis.BasisApp
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.home.BannerBean
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * home_banner适配器
 */
class HomeBannerAdapter(data: List<BannerBean>) : BannerImageAdapter<BannerBean>(data) {

    override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
        val imageView = holder?.imageView
        // The holder is nullable; without it or its image view the page is left unchanged.
        if (imageView != null) {
            // The application context keeps this load independent of any activity's lifecycle.
            Glide.with(BasisApp.getApplication())
                .load(data?.image_url)
                .crossFade()
                .placeholder(R.drawable.bitmap_default)
                .error(R.drawable.bitmap_default)
                .into(imageView)
        }
    }
}
