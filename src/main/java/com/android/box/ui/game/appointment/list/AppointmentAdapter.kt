/*
 * Binds each GameInfoBean to a game_appointment_item row: the logo through Glide (default logo as
 * placeholder and on error), title, description, booking button label, booking count and a
 * horizontal strip of preview images. The download and appointment buttons are registered as child
 * clicks, so the owning screen's child click listener receives them. A tap on a preview image is
 * passed on as a click on the whole row.
 */
package com.android.box.ui.game.appointment.list

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.GameInfoBean
import com.android.box.ui.common.adapter.ImagePreviewAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 游戏预约列表 Adapter
 */
class AppointmentAdapter : BaseQuickAdapter<GameInfoBean, BaseViewHolder>(
        R.layout.game_appointment_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: GameInfoBean) {
        Glide.with(mContext).load(item.getLogoUrl()).crossFade()
                .placeholder(R.drawable.ic_default_game_logo)
                .error(R.drawable.ic_default_game_logo)
                .into(holder.getView<ImageView>(R.id.iv_game_icon))
        holder.setText(R.id.tv_game_name, item.title)
        holder.setText(R.id.tv_game_desc, item.desc)
        holder.setText(R.id.btn_appointment,
                if (item.appointment == 0) R.string.button_appointment else R.string.button_appointmented)
        holder.setText(R.id.tv_appointments_desc, mContext.getString(R.string.text_appointments_desc,
                item.appointments_count))
        holder.addOnClickListener(R.id.btn_download)
        holder.addOnClickListener(R.id.btn_appointment)
        // A recycled holder keeps its nested RecyclerView. The adapter null check runs the setup
        // once per view, so decorations don't pile up on rebinds and each bind only swaps the
        // image list.
        with(holder.getView(R.id.recycler_preview) as RecyclerView) {
            if (adapter == null) {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                addItemDecoration(SpaceDividerItemDecoration(DividerItemDecoration.HORIZONTAL, ConvertUtils.dp2px(8f)))
                // holder.adapterPosition is read at tap time, so the forwarded position stays
                // correct after the holder is rebound to another row.
                adapter = ImagePreviewAdapter()
                (adapter as ImagePreviewAdapter).setOnItemClickListener { adapter, view, position ->
                    onItemClickListener?.onItemClick(this@AppointmentAdapter, view, holder.adapterPosition)
                }
            }
            (adapter as ImagePreviewAdapter).setNewData(item.preview_image_urls)
        }
    }

}
