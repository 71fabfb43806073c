/*
 * Binds MediaVO items to two layouts chosen by media type, one for images and one for videos.
 * Glide loads a thumbnail for each item. An optional itemWidth forces a fixed width on every item
 * view when its holder is created.
 */
package com.android.box.ui.common.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.ui.common.vo.MediaVO
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MediaPreviewAdapter(data: List<MediaVO>) :
    BaseMultiItemQuickAdapter<MediaVO, BaseViewHolder>(data) {
    /**
     * A value of -1 or anything ≤ 0 means unset. The width is applied only when a holder is
     * created, so set it before the list is first laid out; existing holders keep their old width.
     */
    var itemWidth: Int = -1

    init {
        addItemType(MediaVO.TYPE_IMAGE, R.layout.common_adapter_item_image)
        addItemType(MediaVO.TYPE_VIDEO, R.layout.common_adapter_item_video)
    }

    // 设置了 itemWidth 时，固定每个条目的宽度
    override fun createBaseViewHolder(view: View?): BaseViewHolder {
        // For example, with itemWidth 200 and no layout params, the view gets 200 × MATCH_PARENT.
        // With existing params, only the width becomes 200 and the height is kept.
        if (itemWidth > 0 && null != view) {
            if (null == view.layoutParams) {
                view.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                view.layoutParams.width = itemWidth
            }
        }
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: MediaVO) {
        when (holder.itemViewType) {
            // For videos, a non-empty video_cover_url is loaded first; otherwise the media itself
            // is loaded and frame(0) takes the frame at time 0 as the thumbnail.
            MediaVO.TYPE_VIDEO -> Glide.with(mContext)
                .setDefaultRequestOptions(
                    RequestOptions()
                        .frame(0)
                        .error(R.drawable.bitmap_default)
                        .placeholder(R.drawable.bitmap_default)
                )
                .load(if (TextUtils.isEmpty(item.video_cover_url)) item.media_uri else item.video_cover_url)
                .crossFade()
                .into(holder.getView<ImageView>(R.id.image))
            else -> Glide.with(mContext)
                .load(item.media_uri)
                .crossFade()
                .error(R.drawable.bitmap_default)
                .placeholder(R.drawable.bitmap_default)
                .into(holder.getView<ImageView>(R.id.image))
        }
    }
}
