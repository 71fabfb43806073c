/*
 * Binds each new-zone entry to a list row that shows its start time, its zone name and a status
 * button. The button's text comes from the bean and its background is picked by status. Taps on
 * the button are reported through the adapter's item child click listener, so the hosting screen
 * handles them by row position.
 */
package com.android.box.ui.game.appointment.detail.fragment

import com.android.box.R
import com.android.box.bean.game.NewZoneBriefBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewGameZoneAdapter : BaseQuickAdapter<NewZoneBriefBean, BaseViewHolder>(
    R.layout.game_detail_new_zone_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: NewZoneBriefBean) {
        holder.setText(R.id.tv_start_time, item.start_zone_time)
        holder.setText(R.id.tv_game_zone, item.new_zone_name)

        holder.setText(R.id.btn_status, item.getStatusDesc(mContext))
        holder.setBackgroundRes(R.id.btn_status, if (item.status != NewZoneBriefBean.STATUS_WAIT) {
            R.drawable.background_red_corners_5dp
        } else {
            R.drawable.background_blue_corners_5dp
        })

        // getBackgroundRes sets the status button's background from the row's current status.
        holder.setBackgroundRes(R.id.btn_status, getBackgroundRes(item.status))

        // The fragment's item child click listener receives this button's taps along with the row
        // position.
        holder.addOnClickListener(R.id.btn_status)
    }

    /**
     * Waiting maps to red, appointment to blue and opened to light grey; any other status falls
     * back to red.
     */
    private fun getBackgroundRes(status: Int): Int {
        return when (status) {
            NewZoneBriefBean.STATUS_WAIT -> R.drawable.background_red_corners_5dp
            NewZoneBriefBean.STATUS_APPOINTMENT -> R.drawable.background_blue_corners_5dp
            NewZoneBriefBean.STATUS_OPENED -> R.drawable.background_light_grey_corners_5dp
            else -> R.drawable.background_red_corners_5dp
        }
    }
}
