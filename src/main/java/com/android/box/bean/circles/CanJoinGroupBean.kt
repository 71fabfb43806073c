/*
 * Holds the parsed "is_set" flag, where zero means the group can still be joined.
 */
package com.android.box.bean.circles

import com.squareup.moshi.Json

data class CanJoinGroupBean(
    @Json(name = "is_set")
    var joinedGroup: Int = 0
) {
    fun canJoinGroup(): Boolean = if (joinedGroup == 0) true else false

}
