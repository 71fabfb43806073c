/*
 * Holds the official and regular live lists read by Moshi and turns them into a label-to-list map;
 * isOfficialLive checks a label against the official key.
 */
package com.android.box.bean.live

import com.squareup.moshi.Json

/**
 * 新的直播列表数据
 */
data class LivesBean2(
    @Json(name = "live_guanfang") var official_lives: List<LiveBean> = listOf(),
    @Json(name = "live_list") var lives: List<LiveBean> = listOf()
) {
    fun isNotEmpty(): Boolean = official_lives.isNotEmpty() || lives.isNotEmpty()

    /**
     * The official entry comes first by insertion order, and an empty list gets no entry, so two
     * empty lists give an empty map.
     */
    fun getData(): Map<String, List<LiveBean>> {
        val map = mutableMapOf<String, List<LiveBean>>()
        if (official_lives.isNotEmpty()) {
            map["官方直播"] = official_lives
        }
        if (lives.isNotEmpty()) {
            map["主播"] = lives
        }
        return map
    }

    companion object {

        fun isOfficialLive(type: String) = "官方直播" == type
    }
}
