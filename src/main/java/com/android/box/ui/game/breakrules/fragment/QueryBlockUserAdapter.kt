/*
 * Binds each QueryBlockUserInfo result to a game_query_block_user_item row. It shows the game
 * version (from edition), role name, block reason, block duration and block start time.
 */
package com.android.box.ui.game.breakrules.fragment

import com.android.box.R
import com.android.box.bean.game.breakrules.QueryBlockUserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class QueryBlockUserAdapter : BaseQuickAdapter<QueryBlockUserInfo, BaseViewHolder>(
    R.layout.game_query_block_user_item, arrayListOf()
) {

    override fun convert(helper: BaseViewHolder, item: QueryBlockUserInfo) {
        helper.setText(R.id.tv_game_version, item.edition)
        helper.setText(R.id.tv_role_name, item.game_role_name)
        helper.setText(R.id.tv_block_reason, item.block_reason)
        helper.setText(R.id.tv_block_duration, item.block_duration)
        // The block-time field shows block_start_time.
        helper.setText(R.id.tv_block_time, item.block_start_time)
    }
}
