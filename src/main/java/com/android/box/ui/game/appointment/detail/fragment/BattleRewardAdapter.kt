/*
 * Binds each battle report row: start time, zone name, reward text and a status button. The
 * button's label and background both follow the item's status. The button's click is registered so
 * the host's child click listener gets it. Both status lookups handle the same three statuses, and
 * any other value falls back to the wait label and red background.
 */
package com.android.box.ui.game.appointment.detail.fragment

import android.content.Context
import android.text.TextUtils
import com.android.basis.util.DateUtils
import com.android.box.R
import com.android.box.bean.game.BattleRewardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BattleRewardAdapter : BaseQuickAdapter<BattleRewardBean, BaseViewHolder>(
    R.layout.game_detail_battle_reward_item, mutableListOf()
) {
    override fun convert(holder: BaseViewHolder, item: BattleRewardBean) {
        holder.setText(R.id.tv_start_time, item.battle_time)
            .setText(R.id.tv_game_zone, item.zone_name)
            .setText(R.id.tv_battle_reward, toBattleReward(item.battle_reward))
            .setText(R.id.btn_status, getStatusDesc(mContext, item.status))
            .setBackgroundRes(R.id.btn_status, getBackgroundRes(item.status))
            .addOnClickListener(R.id.btn_status)
    }

    /**
     * Each "@" becomes a line break, so "A@B" shows as two lines, "A" and "B".
     */
    private fun toBattleReward(reward: String): String {
        return if (reward.contains("@")) {
            reward.replace("@", "\n")
        } else {
            reward
        }
    }

    /**
     * The red background is used both for the wait status and for any unknown status.
     */
    private fun getBackgroundRes(status: Int): Int {
        return when (status) {
            BattleRewardBean.STATUS_WAIT -> R.drawable.background_red_corners_5dp
            BattleRewardBean.STATUS_APPOINTMENT -> R.drawable.background_blue_corners_5dp
            BattleRewardBean.STATUS_OPENED -> R.drawable.background_light_grey_corners_5dp

            else -> R.drawable.background_red_corners_5dp
        }
    }

    private fun getStatusDesc(context: Context, status: Int): String {
        return when (status) {
            BattleRewardBean.STATUS_WAIT -> context.getString(R.string.change_zone_status_wait)
            BattleRewardBean.STATUS_APPOINTMENT -> context.getString(R.string.change_zone_status_appointment)
            BattleRewardBean.STATUS_OPENED -> context.getString(R.string.change_zone_status_finished)

            else -> context.getString(R.string.change_zone_status_wait)
        }
    }

    /**
     * Empty text is returned unchanged. Other text is parsed with the full date-time pattern and
     * reformatted to month, day and weekday name.
     */
    private fun toShortTime(longTime: String): String {
        if (TextUtils.isEmpty(longTime)) return longTime
        val date = DateUtils.getDate(longTime, "yyyy-MM-dd HH:mm:ss")
        return DateUtils.getFormatString(date, "MM月ddEEE")
    }
}
