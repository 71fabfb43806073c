/*
 * Binds hot-video items into a paged list where every row is a VideoViewHolder with an embedded
 * player. A full bind goes through convert, which sets up the player, counters, favour icon and an
 * optional recommended-game panel. A bind with payloads refreshes only the counters and the favour
 * icon, so the player is left untouched.
 */
package com.android.box.ui.circles.hotvideo.detail

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.basis.page.BaseQuickPageAdapter
import com.android.box.bean.circles.HotVideoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

class HotVideoDetailAdapter(data: MutableList<HotVideoBean> = mutableListOf()) :
    BaseQuickPageAdapter<HotVideoBean, BaseViewHolder>(R.layout.circles_hot_video_detail_item, data) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base adapter does a full bind that ends in convert below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads)
        } else {
            // Only the first payload is read, and it must be a HotVideoBean.
            val item = payloads[0] as HotVideoBean
            helper.setText(R.id.tv_favour, item.favour_number.toString())
            helper.setText(R.id.tv_comment, item.comment_number.toString())
            helper.setText(R.id.tv_share, item.share_number.toString())
            helper.getView<TextView>(R.id.tv_favour)
                .setCompoundDrawablesWithIntrinsicBounds(0, getFavourImageResid(item.isMineFavour()), 0, 0)
        }
    }

    /**
     * Every row gets a VideoViewHolder, which is what lets the type check in convert pass.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = getItemView(mLayoutResId, parent)
        return VideoViewHolder(mContext, itemView)
    }

    override fun convert(helper: BaseViewHolder, item: HotVideoBean) {
        if (helper is VideoViewHolder) {
            helper.showItemView(helper.adapterPosition, item)
            helper.setText(R.id.tv_favour, item.favour_number.toString())
            helper.setText(R.id.tv_comment, item.comment_number.toString())
            helper.setText(R.id.tv_share, item.share_number.toString())
            helper.getView<TextView>(R.id.tv_favour)
                .setCompoundDrawablesWithIntrinsicBounds(0, getFavourImageResid(item.isMineFavour()), 0, 0)

            // setGone shows the recommend panel when isJump() is true and hides it otherwise. The
            // game fields are filled only when the panel is shown.
            helper.setGone(R.id.layout_recommend, item.isJump())
            if (item.isJump()) {
                Glide.with(mContext).load(item.getRecommendGame().getLogoUrl()).crossFade()
                    .placeholder(R.drawable.ic_default_game_logo)
                    .error(R.drawable.ic_default_game_logo)
                    .into(helper.getView<ImageView>(R.id.iv_game_logo))
                helper.setText(R.id.tv_game_title, item.getRecommendGame().title)
                helper.setText(R.id.tv_game_desc, item.getRecommendGame().desc)
                helper.setText(R.id.tv_appointments_desc,
                    mContext.getString(R.string.text_player_number_desc, item.getRecommendGame().player_number))
            }
            // These child clicks are registered on every full bind, even when the recommend panel
            // is hidden, and they reach the adapter's item-child click listener.
            helper.addOnClickListener(R.id.layout_recommend)
            helper.addOnClickListener(R.id.tv_favour)
            helper.addOnClickListener(R.id.tv_comment)
            helper.addOnClickListener(R.id.tv_share)

        }
    }

    /**
     * Picks the top drawable for tv_favour: true gives the checked icon and false gives the normal
     * one.
     */
    @DrawableRes
    private fun getFavourImageResid(isFavour: Boolean) =
        if (isFavour) R.drawable.hot_video_ic_favour_checked else R.drawable.hot_video_ic_favour_normal

}
