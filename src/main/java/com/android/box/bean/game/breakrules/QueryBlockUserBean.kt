/*
 * Moshi model mapping the JSON "data" array to a list of ban records.
 */
package com.android.box.bean.game.breakrules

import com.squareup.moshi.Json

data class QueryBlockUserBean(
    @Json(name = "data") var block_user_info: List<QueryBlockUserInfo> = listOf()
)
