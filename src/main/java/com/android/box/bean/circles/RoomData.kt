/*
 * Holds one circle's data as parsed from JSON, with Moshi mapping server keys such as is_set and
 * gid onto renamed fields. Membership is a single Int, is_joined: setJoined writes 1 and
 * setNotJoined writes 0. isJoined accepts any positive value, so an owner (3) also counts as
 * joined.
 */
package com.android.box.bean.circles

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class RoomData(
    var id:String = "",//圈子ID
    @Json(name = "is_set") var is_joined:Int = 0, //加入状态，0=未加入，1=已加入，3=群主
    @Json(name = "nice_name") var president_name:String = "",//圈主
    @Json(name = "gid") var groupid:String = "",//群组Id
    @Json(name = "groupname") var group_name:String = "",//群组名称
    @Json(name = "logo") var group_logo_url:String = "",//圈子logo
    @Json(name = "img") var group_cover_url:String = "",//圈子封面
    var aim:String = "",//圈子描述
    var yy:String = "",
    @Json(name = "affiliations_count") var current_user_count:String = "",//当前圈子人数
    @Json(name = "maxusers") var max_user_count:String = ""//圈子人数上限
) : MultiItemEntity, Serializable {
    fun setNotJoined() {
        this.is_joined = 0
    }

    fun setJoined() {
        this.is_joined = 1
    }

    //是否是群主
    fun isPresident(): Boolean {
        return this.is_joined == 3
    }
    //是否已经加入圈子
    fun isJoined() : Boolean {
        return this.is_joined > 0
    }

    //复制除ID以外的数据
    fun copy(data: RoomData) {
        this.is_joined = data.is_joined
        this.president_name = data.president_name
        this.groupid = data.groupid
        this.group_name = data.group_name
        this.group_logo_url = data.group_logo_url
        this.group_cover_url = data.group_cover_url
        this.aim = data.aim
        this.yy = data.yy
        this.current_user_count = data.current_user_count
        this.max_user_count = data.max_user_count
    }

    override fun getItemType(): Int {
        // Every instance reports item type -1 to the list adapter.
        return -1
    }
}
