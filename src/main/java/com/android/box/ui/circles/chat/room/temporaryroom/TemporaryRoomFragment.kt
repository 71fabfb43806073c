/*
 * Shows the temporary group chat rooms and lets the user open or join one. Room data comes from
 * the view model's room LiveData, and per-room message summaries come from a second LiveData; both
 * feed the same adapter. lazyInit starts both loads, pull-to-refresh reloads only the rooms, and
 * several chat SDK events reload the summaries. Joining is capped at six rooms using the latest
 * room response. It then goes through the SDK's group manager before reporting to the server and
 * opening the chat screen.
 */
package com.android.box.ui.circles.chat.room.temporaryroom

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basis.GlobalExecutors
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.data.circles.CirclesRepertory
import com.android.box.databinding.CirclesChatRoomsFragmentBinding
import com.android.box.event.chat.ChatGroupEvent
import com.android.box.event.chat.ChatGroupEventBus
import com.android.box.http.loader.ResultHandler
import com.hyphenate.EMCallBack
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeui.model.EaseEvent

class TemporaryRoomFragment : BaseLazyBindingFragment<CirclesChatRoomsFragmentBinding>() {

    private val viewModel: TemporaryRoomViewModel by lazy {
        getViewModel(TemporaryRoomViewModel::class.java)
    }

    val adapter: TemporaryRoomAdapter = TemporaryRoomAdapter()

    companion object {
        fun newInstance(): TemporaryRoomFragment {
            return TemporaryRoomFragment()
        }
    }

    override fun setupEvent() {
        super.setupEvent()
        // When the user is kicked from or quits a group, the matching row is marked not joined and
        // redrawn, so the next tap takes the join path again. Other actions on a matching room
        // change nothing.
        ChatGroupEventBus.getChatGroupChangeEvent().observe(this) { event ->
            for ((index, item) in adapter.getData().withIndex()) {
                if (item.rid == event.groupId) {
                    when (event.action) {
                        ChatGroupEvent.ACTION_KICKED, ChatGroupEvent.ACTION_SELF_QUIT_GROUP -> {
                            adapter.getData()[index].setNotJoined()
                            adapter.notifyItemChanged(index)
                        }
                    }
                    // Stops at the first row whose id matches, whatever the action was.
                    break
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Pull-to-refresh reloads only the room list; message summaries refresh through the event
        // observers below.
        binding.refreshLayout.setOnRefreshListener { viewModel.getCircleRooms() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            //已经加入的群聊
            if (item != null && item.isJoined()) {
                // 2: 群聊类型
                ChatActivity.actionStart(context, item.rid, ChatActivity.CHATTYPE_GROUP, true)
            } else {
                // A join is attempted only after the latest room response succeeded; otherwise the
                // tap does nothing.
                if (viewModel.getRoomsReps.value?.success() == true) {
                    //判断最多加入群聊数量
                    if ((viewModel.getRoomsReps.value?.data?.getJoinedRoomCount()
                            ?: Int.MAX_VALUE) >= 6
                    ) {
                        // Reached when the joined count is 6 or more, or when the response has no
                        // data and the count falls back to Int.MAX_VALUE. For example, 6 joined
                        // rooms block a seventh.
                        showToast("加入的群聊不超过6个，请退出一个重新加入!")
                        return@setOnItemClickListener
                    }
                    //加入群聊
                    DemoHelper.getInstance().groupManager.asyncJoinGroup(
                        item?.rid,
                        object : EMCallBack {

                            override fun onSuccess() {
                                // Marks the local item joined so later taps open the chat
                                // directly; the row itself is not redrawn here.
                                item?.setJoined()
                                // Server reporting and the activity start are posted to the main
                                // thread, which observeForever requires.
                                GlobalExecutors.mainThread {
                                    // The result is ignored; the empty observer only keeps the
                                    // returned LiveData active.
                                    CirclesRepertory.joinTemporaryRoomToServer(1).observeForever { }
                                    ChatActivity.actionStart(
                                        context, item?.rid, ChatActivity.CHATTYPE_GROUP, true
                                    )
                                }
                            }

                            override fun onError(code: Int, error: String?) {
                                GlobalExecutors.mainThread { showToast("加入游戏圈子失败") }
                            }

                            override fun onProgress(progress: Int, status: String?) {}

                        })
                }
            }
        }
        //列表
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(
            SpaceDividerItemDecoration(DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(3F))
        )
        binding.recycler.adapter = adapter
        //房间信息
        viewModel.getRoomsReps.observe(this) {
            // The refresh spinner stops on every response, whether it succeeded or failed.
            binding.refreshLayout.finishRefresh()
            ResultHandler.handleNoneLoading(this, it)
            if (it.success()) {
                it.data?.checkJoinedRoomCount()
                adapter.setNewData(it.data?.list)
            }
        }
        viewModel.getEmRoomMessagesReps.observe(this) {
            // Replaces the whole summary map, so every visible row is rebound.
            adapter.updateConversation(it)
        }

        //event
        viewModel.emMessageObservable.with(
            "message_change",
            EaseEvent::class.java
        ).observe(this) { change ->
            if (change.isMessageChange || change.isGroupChange || change.isGroupLeave) {
                // Message, group-change and group-leave events reload all summaries, whether they
                // arrive under message_change or group_change.
                viewModel.getEmRoomMessages()
            }
        }

        viewModel.emMessageObservable.with(
            "group_change",
            EaseEvent::class.java
        ).observe(this) { change ->
            if (change.isMessageChange || change.isGroupChange || change.isGroupLeave) {
                viewModel.getEmRoomMessages()
            }
        }

        // These two keys carry a Boolean flag and are tied to the view lifecycle, unlike the
        // observers above, which use the fragment itself.
        viewModel.emMessageObservable.with("message_call_save", Boolean::class.java)
            .observe(viewLifecycleOwner) { refresh: Boolean ->
                if (refresh) {
                    viewModel.getEmRoomMessages()
                }
            }

        viewModel.emMessageObservable.with("message_not_send", Boolean::class.java)
            .observe(viewLifecycleOwner) { refresh: Boolean ->
                if (refresh) {
                    viewModel.getEmRoomMessages()
                }
            }

    }

    /**
     * Starts both loads; their results reach the adapter through the observers set up in init.
     */
    override fun lazyInit() {
        viewModel.getCircleRooms()
        viewModel.getEmRoomMessages()
    }

}
