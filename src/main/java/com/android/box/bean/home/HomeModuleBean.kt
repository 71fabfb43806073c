/*
 * Gathers the home sections from one response, each a list decoded by Moshi from a differently
 * named key; a section missing from the JSON stays an empty list rather than null.
 */
package com.android.box.bean.home

import com.android.box.bean.circles.HotVideoBean
import com.android.box.bean.game.GameInfoBean
import com.android.box.bean.game.GameVersionBean
import com.android.box.bean.game.NewZoneBean
import com.android.box.bean.game.PlayerRankBean
import com.squareup.moshi.Json

data class HomeModuleBean(
    @Json(name = "renqi")
    var game_recommends: List<GameVersionBean> = emptyList(),
    @Json(name = "xfyy")
    var appointments: List<GameInfoBean> = emptyList(),
    @Json(name = "mrt")
    var player_ranks: List<PlayerRankBean> = emptyList(),
    @Json(name = "today_area")
    var today_game_zones: List<NewZoneBean> = emptyList(),
    @Json(name = "lztt_img")
    var top_news_covers: List<BriefTopNewsCover> = emptyList(),
    @Json(name = "lztt_article")
    var top_newses: List<BriefTopNews> = emptyList(),
    @Json(name = "jcsp")
    var hot_videos: List<HotVideoBean> = emptyList(),
)
