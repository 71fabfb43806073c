/*
 * Binds each combine-zone entry to a row showing its title, time and an unread marker. It can also
 * mark every loaded entry read in one pass and then redraw the whole list.
 */
package com.android.box.ui.game.changezone.fragment

import com.android.box.R
import com.android.box.bean.game.CombineZoneBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CombineZoneAdapter : BaseQuickAdapter<CombineZoneBean, BaseViewHolder>(R.layout.game_change_zone_combine_zone_item, ArrayList<CombineZoneBean>()) {

    fun setAllRead() {
        for (data in getData()) {
            data.setRead()
        }
        // Entries are changed in place by setRead, so the full refresh is what makes the visible
        // rows drop their unread markers.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, data: CombineZoneBean) {

        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tv_time, data.addtime)
        // In this adapter library, setGone with true shows the view, so the unread icon appears
        // only while isRead is false.
        helper.setGone(R.id.iv_unread, !data.isRead)
    }
}
