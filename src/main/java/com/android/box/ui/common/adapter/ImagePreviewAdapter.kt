/*
 * Lists image path strings in a grid or pager item. Each path goes through Configs to become a web
 * URL, and Glide then loads it into the item's image view. The default bitmap shows while the
 * image loads and when loading fails.
 */
package com.android.box.ui.common.adapter

import android.widget.ImageView
import com.android.basis.Configs
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList

class ImagePreviewAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.common_image_preview_item, data
) {
    /**
     * Starts with an empty mutable list so items can be supplied to the adapter later.
     */
    constructor() : this(ArrayList())

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(mContext)
            .load(Configs.instance().getWebUrl(item))
            .crossFade()
            .error(R.drawable.bitmap_default)
            .placeholder(R.drawable.bitmap_default)
            .into(holder.getView<ImageView>(R.id.image))
    }
}
