/*
 * Describes one blocked game role as Moshi parses it. Every field except id comes from a
 * differently named JSON key.
 */
package com.android.box.bean.game.breakrules

import com.squareup.moshi.Json

/**
 * Each field starts at 0 or an empty string. Duration and start time stay raw strings, with no
 * parsing.
 */
data class BlockUserBean(
    var id: Int = 0,                       //封禁id

    @Json(name = "logo")
    var avatar_url: String = "",    //游戏头像

    @Json(name = "edition")
    var game_version_name: String = "",       //游戏版本

    @Json(name = "zone")
    var game_zone: String = "",         //游戏区服

    @Json(name = "role")
    var game_role_name: String = "",  //游戏角色名

    @Json(name = "duration")
    var block_duration: String = "",       //封禁时长

    @Json(name = "type")
    var block_reason: String = "",         //封禁类型

    @Json(name = "seal_time")
    var block_start_time: String = ""     //封禁时间

)
