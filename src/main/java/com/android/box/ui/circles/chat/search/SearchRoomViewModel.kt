/*
 * Forwards room searches to CirclesRepertory, returning its LiveData result unchanged.
 */
package com.android.box.ui.circles.chat.search

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.android.box.bean.circles.RoomBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result

class SearchRoomViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * page defaults to 1 when the caller omits it.
     */
    fun searchData(keyword: String, page: Int = 1): LiveData<Result<RoomBean>> {
        return CirclesRepertory.searchRoom(keyword, page)
    }
}
