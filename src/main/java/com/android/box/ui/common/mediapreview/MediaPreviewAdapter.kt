/*
 * Binds MediaVO items by type to one of two page layouts: zoomable images loaded through Glide, or
 * video players set up lazily. Each video player is tagged PLAYER_TAG and given its adapter
 * position, so the playTag and playPosition of the GSYVideoManager singleton show which page of
 * this adapter is playing. The host calls playPosition to start a visible video, onPageReset to
 * release playback when another page takes over, and onPageIDLEReset to reset image zoom. Binding
 * alone never starts playback; only startPlayLogic in playPosition does.
 */
package com.android.box.ui.common.mediapreview

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.android.box.R
import com.android.box.ui.common.vo.MediaVO
import com.android.box.util.ViewUtils
import com.android.box.widget.CoverVideoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ortiz.touchview.TouchImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MediaPreviewAdapter(data: List<MediaVO>?) :
    BaseMultiItemQuickAdapter<MediaVO, BaseViewHolder>(data) {
    private val videoItemLayout = R.layout.common_media_preview_item_video

    init {
        addItemType(MediaVO.TYPE_IMAGE, R.layout.common_media_preview_item_image)
        addItemType(MediaVO.TYPE_VIDEO, videoItemLayout)
    }

    // Releases this adapter's video when paging away from the playing item
    fun onPageReset(position: Int, viewHolder: BaseViewHolder) {
        // Release happens only if all checks pass: a video holder, a valid manager position (>=
        // 0), a tag equal to PLAYER_TAG so players with other tags are left alone, and a different
        // page. Example: video at 2 playing, reset for 3 releases it; a reset for 2 keeps it.
        if (viewHolder.itemViewType == MediaVO.TYPE_VIDEO) {
            val playPosition = GSYVideoManager.instance().playPosition
            if (playPosition >= 0) {
                if (GSYVideoManager.instance().playTag == PLAYER_TAG) {
                    if (position != playPosition) {
                        GSYVideoManager.releaseAllVideos()
                    }
                }
            }
        }
    }

    fun onPageIDLEReset(viewHolder: BaseViewHolder) {
        if (viewHolder.itemViewType == MediaVO.TYPE_IMAGE) {
            // The lookup is nullable, and resetZoom returns the image to its unzoomed scale.
            viewHolder.getView<TouchImageView?>(R.id.image_view)?.resetZoom()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MediaVO) {
        when (helper.itemViewType) {
            MediaVO.TYPE_IMAGE -> {
                // 图片预览
                showImagePreview(helper, item)
            }

            MediaVO.TYPE_VIDEO -> {
                // 视频预览
                showVideoPreview(helper, item)
            }
        }
    }

    private fun showImagePreview(holder: BaseViewHolder, item: MediaVO) {
        val imageView = holder.getView<TouchImageView>(R.id.image_view)
        ViewUtils.setViewPager2Enable(imageView)
        // A CustomTarget sets the drawable by hand, so the image appears and is cleared only
        // through these callbacks.
        Glide.with(mContext).load(item.media_uri).into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // The view drops the released image and shows the placeholder, if any.
                imageView.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.setImageDrawable(resource)
            }
        })
    }

    private fun showVideoPreview(holder: BaseViewHolder, item: MediaVO) {
        val player = holder.getView<CoverVideoPlayer>(R.id.video_player)
        // The tag and position set here are what onPageReset later compares with the manager's
        // current values.
        player.setPlayTag(PLAYER_TAG)
        player.setLockLand(true)
        player.setPlayPosition(holder.bindingAdapterPosition)
        // isEmpty is true for null or "", so the cover then comes from the media URI itself.
        if (TextUtils.isEmpty(item.video_cover_url)) {
            player.loadCoverImage(item.media_uri, 0)
        } else {
            player.loadCoverImage(item.video_cover_url, 0)
        }
        // Only prepares the URL, converted from media_uri with toString; playback waits for
        // startPlayLogic.
        player.setUpLazy(
            item.media_uri.toString(),
            false, null, null, null
        )
    }

    fun playPosition(recyclerView: RecyclerView, position: Int) {
        // Null when that position is not laid out, so the check below then starts nothing.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as BaseViewHolder?
        // Image pages have nothing to play; a video page starts its player under PLAYER_TAG.
        if (viewHolder?.itemViewType == MediaVO.TYPE_VIDEO) {
            viewHolder.getView<CoverVideoPlayer>(R.id.video_player).startPlayLogic()
        }
    }

    companion object {
        const val PLAYER_TAG = "MediaPreviewAdapter"
    }
}
