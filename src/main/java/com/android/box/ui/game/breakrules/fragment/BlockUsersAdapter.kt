/*
 * Binds each blocked-user entry to a game_block_user_item row. It loads the avatar with Glide,
 * then fills the game zone, role name, block duration and block reason.
 */
package com.android.box.ui.game.breakrules.fragment

import android.widget.ImageView
import com.android.basis.Configs
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.breakrules.BlockUserBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The adapter starts with an empty list; rows appear only after data is given to it.
 */
class BlockUsersAdapter : BaseQuickAdapter<BlockUserBean, BaseViewHolder>(
    R.layout.game_block_user_item, arrayListOf()
) {

    override fun convert(helper: BaseViewHolder, item: BlockUserBean) {
        // The avatar path goes through Configs.getWebUrl first. The same default game logo is
        // shown while the image loads and when loading fails.
        Glide.with(mContext).load(Configs.instance().getWebUrl(item.avatar_url))
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_game_zone, item.game_zone)
        helper.setText(R.id.tv_role_name, item.game_role_name)
        helper.setText(R.id.tv_block_duration, item.block_duration)
        helper.setText(R.id.tv_block_reason, item.block_reason)
    }
}
