/*
 * Binds each EquipmentRecycleBean to one row of the game_player_equipment_recycle_item layout,
 * starting from an empty list.
 */
package com.android.box.ui.gameplayer.gaingold.page

import android.widget.ImageView

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 游戏装备回收列表适配器。
 */
class EquipmentRecycleAdapter : BaseQuickAdapter<EquipmentRecycleBean, BaseViewHolder>(
    R.layout.game_player_equipment_recycle_item, ArrayList()
) {

    override fun convert(helper: BaseViewHolder, item: EquipmentRecycleBean) {
        // Glide loads the image from image_url. bitmap_default shows while it loads and again if
        // the load fails, and the result goes into the row's image view.
        val options = Glide.with(mContext)
            .load(item.image_url)
            .placeholder(R.drawable.bitmap_default)
        options.crossFade()
            .error(R.drawable.bitmap_default)
            .into(helper.getView<ImageView>(R.id.image))
        // Title and time come straight from the bean as text, with no formatting.
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_time, item.time)
    }
}
