/*
 * Binds each LevelRewardBean to a reward row, filling the level and reward description texts. It
 * registers the receive button as a child click, so the adapter's item-child-click listener
 * handles taps on it.
 */
package com.android.box.ui.game.playerrank.detail

import com.android.box.R
import com.android.box.bean.game.LevelRewardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class LevelRewardAdapter : BaseQuickAdapter<LevelRewardBean, BaseViewHolder>(R.layout.game_player_rank_detail_reward_item, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: LevelRewardBean) {
        helper.setText(R.id.reward_item_tv_level, item.level)
        helper.setText(R.id.reward_item_tv_reward_desc, item.reward_desc)
        helper.addOnClickListener(R.id.reward_item_btn_receive)
    }
}
