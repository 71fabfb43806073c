/*
 * Binds game version rows in two layouts, a ranked top layout and a normal one, and picks the
 * layout from each item's itemType. Every row gets a cover, text fields and platform icons. Top
 * rows also get a rank number and badge. The type is only read here, never computed.
 */
package com.android.box.ui.game.version.list.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.GameVersionBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameVersionAdapter :
    BaseMultiItemQuickAdapter<GameVersionBean, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(GameVersionBean.TYPE_TOP, R.layout.game_version_newest_top_item)
        addItemType(GameVersionBean.TYPE_NORMAL, R.layout.game_version_newest_normal_item)
    }

    override fun convert(helper: BaseViewHolder, item: GameVersionBean) {

        // The default bitmap shows both while the cover loads and when it fails, so a recycled row
        // does not keep the previous cover on screen.
        Glide.with(mContext)
            .load(item.getCoverUrl())
            .crossFade()
            .error(R.drawable.bitmap_default)
            .placeholder(R.drawable.bitmap_default)
            .into(helper.getView<ImageView>(R.id.iv_cover))

        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_desc, item.desc)
        helper.setText(R.id.tv_score, item.score)
        helper.setText(R.id.tv_player_number, "已有${item.player_number}人在玩")
        setPlatformImage(helper, item)

        if (GameVersionBean.TYPE_TOP == item.itemType) {
            // The rank shown is one-based, so position 0 displays "1".
            helper.setText(R.id.tv_rank, "${helper.bindingAdapterPosition + 1}")
            val textView = helper.getView<TextView>(R.id.tv_rank)
            // Positions 0 and 1 get their own badges. Every other top row, such as position 2,
            // shares bg_rank_3, and the text is white in all cases.
            when (helper.bindingAdapterPosition) {
                0 -> {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    textView.setBackgroundResource(R.drawable.bg_rank_1)
                }

                1 -> {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    textView.setBackgroundResource(R.drawable.bg_rank_2)
                }

                else -> {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    textView.setBackgroundResource(R.drawable.bg_rank_3)
                }
            }
        }
    }

    /**
     * Chooses icons from the two platform flags. Both flags give a mobile and a PC icon, mobile
     * alone gives Android and iOS icons, and PC alone fills only the first slot. With neither
     * flag, false is passed for both slots. An image is set only on slots passed true.
     */
    private fun setPlatformImage(helper: BaseViewHolder, data: GameVersionBean) {
        if (data.isSupportMobilePlatform() && data.isSupportPcPlatform()) {
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_mobile)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_pc)
        } else if (data.isSupportMobilePlatform()) {
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_android)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_ios)
        } else if (data.isSupportPcPlatform()) {
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, false)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_pc)
        } else {
            helper.setGone(R.id.iv_platform_1, false)
            helper.setGone(R.id.iv_platform_2, false)
        }
    }


}
