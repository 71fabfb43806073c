/*
 * Shows MediaVO items in a square-item layout, with Glide loading each item's media_uri. The
 * default bitmap shows while loading and on failure.
 */
package com.android.box.ui.common.adapter

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.ui.common.vo.MediaVO
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList

class SquareMediaPreviewAdapter(data: List<MediaVO>) :
    BaseQuickAdapter<MediaVO, BaseViewHolder>(R.layout.common_square_media_item, data) {
    constructor() : this(ArrayList())

    override fun convert(holder: BaseViewHolder, item: MediaVO) {
        // The play icon over the thumbnail is visible only when the item's media_type is
        // TYPE_VIDEO.
        holder.setGone(R.id.iv_video_player, item.media_type == MediaVO.TYPE_VIDEO)
        Glide.with(mContext)
            .load(item.media_uri)
            .crossFade()
            .error(R.drawable.bitmap_default)
            .placeholder(R.drawable.bitmap_default)
            .into(holder.getView<ImageView>(R.id.image))
    }
}
