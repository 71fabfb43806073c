/*
 * A temporary room parsed from JSON, where setJoined writes 1 and setNotJoined writes 0 to
 * is_joined, and isJoined accepts any positive value.
 */
package com.android.box.bean.circles

import com.android.basis.Configs
import com.squareup.moshi.Json

/**
 * 临时房间
 */
data class TemporaryRoomBean(
    var id:String = "",
    var rid:String = "",
    @Json(name = "name") var group_name:String = "",
    @Json(name = "logo") var group_logo_url:String = "",
    @Json(name = "is_set") var is_joined:Int = 0, //1:已加入
    @Json(name = "affiliations_count") var current_user_count:String = "",//当前圈子人数
){
    fun getGroupLogoUrl(): String {
        // Each call passes the stored logo path through getWebUrl and leaves the field unchanged.
        return Configs.instance().getWebUrl(group_logo_url)
    }
    fun setNotJoined() {
        is_joined = 0
    }

    fun setJoined() {
        is_joined = 1
    }

    //是否已经加入圈子
    fun isJoined() : Boolean {
        return is_joined > 0
    }
}
