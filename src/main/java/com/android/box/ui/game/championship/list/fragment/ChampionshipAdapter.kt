/*
 * Binds each championship entry into a game_championship_item row. Glide loads the cover and the
 * avatar, and the adapter fills in the title and a labelled team line; the type given at
 * construction only decides which label goes in front of that line.
 */
package com.android.box.ui.game.championship.list.fragment

import android.widget.ImageView

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.ChampionshipBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChampionshipAdapter(val type: Int) :
    BaseQuickAdapter<ChampionshipBean, BaseViewHolder>(R.layout.game_championship_item) {

    override fun convert(holder: BaseViewHolder, item: ChampionshipBean) {
        Glide.with(mContext).load(item.coverUrl).crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(holder.getView<ImageView>(R.id.iv_cover))

        Glide.with(mContext).load(item.avatarUrl).crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        holder.setText(R.id.tv_title, item.title)
        // getTeam compares the constructor type with ChampionshipFragment.TYPE_TEAM; any other
        // value, TYPE_PERSON included, gets the character-name label.
        holder.setText(R.id.tv_team, getTeam(item.team))
    }

    private fun getTeam(team: String): String {
        return if (type == ChampionshipFragment.TYPE_TEAM) "战队名:$team" else "角色名:$team"
    }
}
