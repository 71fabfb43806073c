/*
 * Exposes the guild room ranking as observable results for a screen. It hands the page number
 * straight to the circles repository and returns that repository's LiveData unchanged.
 */
package com.android.box.ui.circles.chat.room.guildroom

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.android.box.bean.circles.RoomBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result

class RoomRankViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * 获取公会房间排名
     */
    fun getGuildRoomRank(page: Int): LiveData<Result<RoomBean>> {
        return CirclesRepertory.getGuildRoomRank(page)
    }

}
