/*
 * Binds guild room rows for a ranking list with two layouts. Position 0 uses the top layout and
 * shows topItemTitle. Every later position uses the common layout, with a cover image and a rank
 * badge. Both layouts receive the name, president, YY and aim text after their type-specific step.
 */
package com.android.box.ui.circles.chat.room.guildroom

import android.widget.ImageView

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.RoomData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc 公会房列表
 **/
class RoomRankAdapter: BaseMultiItemQuickAdapter<RoomData, BaseViewHolder>(mutableListOf()) {

    companion object {
        const val ITEM_TYPE_TOP = 0
        const val ITEM_TYPE_COMMON = -1
    }

    init {
        addItemType(ITEM_TYPE_TOP, R.layout.circles_chat_room_rank_top_item)
        addItemType(ITEM_TYPE_COMMON, R.layout.circles_chat_room_rank_item)
    }

    /**
     * Shown as the header text of the position-0 row; empty until assigned.
     */
    var topItemTitle: String = ""

    override fun convert(helper: BaseViewHolder, item: RoomData) {
        if (helper.itemViewType == ITEM_TYPE_TOP) {
            showTopItem(helper, item)
        } else {
            showCommonItem(helper, item)
        }
        helper.setText(R.id.tv_group_name, item.group_name)
            .setText(R.id.tv_president_name, "会长：" + item.president_name)
            .setText(R.id.tv_yy_code, "YY：" + item.yy)
            .setText(R.id.tv_aim, "宗旨：" + item.aim)
    }

    private fun showTopItem(helper: BaseViewHolder, item: RoomData) {
        helper.setText(R.id.tv_title, topItemTitle)
    }

    private fun showCommonItem(
        helper: BaseViewHolder,
        item: RoomData
    ) {
        Glide.with(mContext)
            .load(item.group_cover_url)
            .crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(helper.getView<ImageView>(R.id.iv_cover))
        // Converts the zero-based position to a rank: position 1 gives 2 and position 2 gives 3,
        // and those two get a numbered badge and background. Position 0 always uses the top
        // layout, so rank 1 never reaches here, and every other rank hides the badge.
        when (helper.getBindingAdapterPosition() + 1) {
            2 -> {
                helper.setGone(R.id.tv_rank, true)
                    .setText(R.id.tv_rank, "2")
                    .setBackgroundRes(R.id.tv_rank, R.drawable.bg_rank_2)
            }
            3 -> {
                helper.setGone(R.id.tv_rank, true)
                    .setText(R.id.tv_rank, "3")
                    .setBackgroundRes(R.id.tv_rank, R.drawable.bg_rank_3)
            }
            else -> {
                helper.setGone(R.id.tv_rank, false)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return if (position == 0) ITEM_TYPE_TOP else ITEM_TYPE_COMMON
    }

}
