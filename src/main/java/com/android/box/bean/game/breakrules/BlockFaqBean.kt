/*
 * Carries two strings that Moshi reads from the careful and kefu keys.
 */
package com.android.box.bean.game.breakrules

import com.squareup.moshi.Json

data class BlockFaqBean(
    @Json(name = "careful")
    var faq: String = "",
    @Json(name = "kefu")
    var block_customer_service: String = ""

)
