/*
 * Holds no state of its own and passes each page request straight to CirclesRepertory, so the
 * caller must track which page to ask for next.
 */
package com.android.box.ui.circles.chat.allguildroom

import android.app.Application
import androidx.lifecycle.LiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.circles.RoomBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result

class AllRoomViewModel(app: Application) : BaseViewModel(app) {

    fun getNextPageData(page: Int): LiveData<Result<RoomBean>> {
        return CirclesRepertory.getGuildRooms(page)
    }

}
