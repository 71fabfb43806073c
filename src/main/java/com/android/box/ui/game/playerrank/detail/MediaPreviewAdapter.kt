/*
 * Shows MediaVO items as either image or video previews, using the row layout that init registers
 * for each item type. Images load through Glide, with a default bitmap as placeholder and on
 * error. Videos are set up lazily in a CoverVideoPlayer that carries PLAYER_TAG, is locked to
 * landscape and records its adapter position.
 */
package com.android.box.ui.game.playerrank.detail

import android.widget.ImageView

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.ui.common.vo.MediaVO
import com.android.box.widget.CoverVideoPlayer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 媒体资源预览适配器
 *
 */
internal class MediaPreviewAdapter : BaseMultiItemQuickAdapter<MediaVO, BaseViewHolder>(mutableListOf()) {

    // item type 1: image, 2: video
    init {
        addItemType(MediaVO.TYPE_IMAGE, R.layout.game_player_rank_detail_media_item_image)
        addItemType(MediaVO.TYPE_VIDEO, R.layout.game_player_rank_detail_media_item_video)
    }

    override fun convert(helper: BaseViewHolder, item: MediaVO) {
        // Items of any other type match no branch and are left unbound.
        when (helper.itemViewType) {
            MediaVO.TYPE_IMAGE -> showImagePreview(helper, item)
            MediaVO.TYPE_VIDEO -> showVideoPreview(helper, item)
        }
    }

    private fun showImagePreview(helper: BaseViewHolder, item: MediaVO) {
        val imageView = helper.getView<ImageView>(R.id.image_view)
        Glide.with(mContext)
                .load(item.media_uri)
                .crossFade()
                .error(R.drawable.bitmap_default)
                .placeholder(R.drawable.bitmap_default)
                .into(imageView)
    }

    private fun showVideoPreview(helper: BaseViewHolder, item: MediaVO) {
        val playerView = helper.getView<CoverVideoPlayer>(R.id.video_player)
        playerView.setPlayTag(PLAYER_TAG)
        playerView.setLockLand(true)
        playerView.setPlayPosition(helper.adapterPosition)
        // The same media URI also serves as the cover image source.
        playerView.loadCoverImage(item.media_uri, 0)
        // The URI goes through a string template so that setUpLazy receives a String; lazy setup
        // defers preparing the player.
        playerView.setUpLazy("${item.media_uri}", false, null, null, null)
    }

    companion object {
        const val PLAYER_TAG = "PLAYER_RANK_DETAIL_VIDEO_TAG"
    }
}
