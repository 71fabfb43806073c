/*
 * Maps the JSON flag is_pf.
 */
package com.android.box.bean

import com.squareup.moshi.Json

data class ScoreEnableBean(
    @Json(name = "is_pf")
    var is_score_enable: Int = 0,
) {
    /**
     * Zero means enabled, and any other value, such as 1, means disabled.
     */
    fun isScoreEnable(): Boolean = is_score_enable == 0
}
