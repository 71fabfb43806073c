/*
 * Compares the server's count, rooms, with how many listed rooms are marked joined, and on a
 * mismatch calls CirclesRepertory.
 */
package com.android.box.bean.circles

import com.android.box.data.circles.CirclesRepertory

/**
 * 临时圈子列表Bean
 */
data class TemporaryRoomsBean(
    var list:List<TemporaryRoomBean> = arrayListOf(),
    var rooms: Int = 0 //个数
){
    fun getJoinedRoomCount():Int {
        var count = 0
        list.forEach {
            if (it.isJoined()) {
                count++
            }
        }
        return count
    }

    //校验临时圈和服务端数据
    fun checkJoinedRoomCount() {
        var joinedroomcount = getJoinedRoomCount()
        // If rooms is larger the call passes 2, if smaller it passes 1, and if equal no call is
        // made. For example, rooms 3 with 2 joined passes 2.
        if (this.rooms > joinedroomcount) {
            //服务端个数多于本地已加入个数
            CirclesRepertory.joinTemporaryRoomToServer(2).observeForever{

            }
        } else if (this.rooms < joinedroomcount) {
            //服务端个数少于本地已加入个数
            CirclesRepertory.joinTemporaryRoomToServer(1).observeForever{

            }
        }
    }
}
