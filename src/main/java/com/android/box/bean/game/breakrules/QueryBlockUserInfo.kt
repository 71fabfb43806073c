/*
 * Moshi model for one ban record, where JSON keys role, duration, type and seal_time map to
 * renamed fields, each defaulting to an empty string.
 */
package com.android.box.bean.game.breakrules

import com.squareup.moshi.Json

data class QueryBlockUserInfo(
    var edition: String = "", // 封号模式
    @Json(name = "role") var game_role_name: String = "", // 角色名称
    @Json(name = "duration") var block_duration: String = "", // 封号时长
    @Json(name = "type") var block_reason: String = "", // 封号原因
    @Json(name = "seal_time") var block_start_time: String = "" // 封号开始时间
)
