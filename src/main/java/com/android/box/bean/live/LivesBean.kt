/*
 * Groups live entries into three tiers read from separate JSON lists; data turns the non-empty
 * tiers into a label-keyed map.
 */
package com.android.box.bean.live

import com.squareup.moshi.Json

/**
 * 直播
 *
 * @deprecated 使用LivesBean2
 */
@Deprecated(message = "使用LivesBean2")
data class LivesBean(
    @Json(name = "list_gf") var official_lives: List<LiveBean> = listOf(),
    @Json(name = "list") var high_level_lives: List<LiveBean> = listOf(),
    @Json(name = "list_sx") var low_level_lives: List<LiveBean> = listOf()
) {
    companion object {
        /**
         * Matches the exact key that data uses for official_lives.
         */
        fun isOfficialLive(type: String): Boolean {
            return "官方直播" == type
        }
    }

    fun isNotEmpty(): Boolean {
        return official_lives.isNotEmpty() || high_level_lives.isNotEmpty() || low_level_lives.isNotEmpty()
    }

    val data: Map<String, List<LiveBean>>
        get() {
            // mutableMapOf keeps insertion order, so keys come out official, high_level,
            // low_level; empty lists are skipped, so an all-empty bean yields an empty map.
            val map = mutableMapOf<String, List<LiveBean>>()
            if (official_lives.isNotEmpty()) {
                map.put("官方直播", official_lives)
            }
            if (high_level_lives.isNotEmpty()) {
                map.put("资深主播", high_level_lives)
            }
            if (low_level_lives.isNotEmpty()) {
                map.put("实习主播", low_level_lives)
            }
            return map
        }
}
