/*
 * Supplies the temporary-room screen with two single-fire events. One carries the repository's
 * room list, which ResultHandler routes into getRoomsReps. The other carries the latest message of
 * each group chat conversation, which is read from the chat SDK's conversation list on the disk IO
 * executor.
 */
package com.android.box.ui.circles.chat.room.temporaryroom

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.android.basis.GlobalExecutors
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.box.bean.circles.TemporaryRoomsBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.common.livedatas.LiveDataBus

class TemporaryRoomViewModel(app: Application) : AndroidViewModel(app) {

    val emMessageObservable by lazy { LiveDataBus.get() }
    /**
     * Receives the room-list result that ResultHandler forwards from
     * CirclesRepertory.getCircleRooms().
     */
    val getRoomsReps = SingleLiveEvent<Result<TemporaryRoomsBean>>()
    /**
     * Map from the group id a message was sent to, to that conversation's latest message converted
     * by RoomMessageVO.toValue.
     */
    val getEmRoomMessagesReps = SingleLiveEvent<Map<String, RoomMessageVO>>()

    fun getCircleRooms() {
        ResultHandler.setDisposableSource(
            getRoomsReps,
            CirclesRepertory.getCircleRooms(),
        )
    }

    fun getEmRoomMessages() {
        GlobalExecutors.diskIO {
            // Latest message of every group conversation, keyed by the group it was sent to
            val map = mutableMapOf<String, RoomMessageVO>()
            val conversations: Map<String, EMConversation> = DemoHelper.getInstance().chatManager.allConversations
            for (entry: Map.Entry<String, EMConversation> in conversations.entries) {
                if (entry.value.type == EMConversation.EMConversationType.GroupChat) {
                    // Group conversations without a last message are skipped. A later conversation
                    // whose last message targets the same id overwrites the earlier entry.
                    entry.value.lastMessage?.let { message ->
                        val groupId: String = message.to
                        map[groupId] = RoomMessageVO.toValue(getApplication<Application>(), entry.value)
                    }
                }
            }
            // postValue is used because this runs on a background executor. The map is posted even
            // when it is empty.
            getEmRoomMessagesReps.postValue(map)
        }
    }

}
