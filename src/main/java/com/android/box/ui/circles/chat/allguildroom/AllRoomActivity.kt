/*
 * Shows a pull-to-refresh, paged list of guild rooms and keeps its rows in step with chat and room
 * events. A tapped room is edited, opened as a chat, or joined after a room-count check. Pages
 * come from the view model through convertPageResult, which also fills the year and month reward
 * labels on a refresh. Event-bus observers change the adapter's list in place and redraw rows. The
 * search box shows a search fragment over the list on the keyboard's search action and hides it
 * again once the text is cleared.
 */
package com.android.box.ui.circles.chat.allguildroom

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.GlobalExecutors
import com.android.basis.app.binding.BaseBindingActivity
import com.android.basis.app.content.ActivityFragmentProxy
import com.android.basis.lifecycle.TransformationsCompat
import com.android.basis.util.ToastUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.RoomBean
import com.android.box.bean.circles.RoomData
import com.android.box.bean.circles.TemporaryRoomsBean
import com.android.box.data.circles.CirclesRepertory
import com.android.box.databinding.CirclesChatAllRoomActivityBinding
import com.android.box.event.chat.ChatGroupEvent
import com.android.box.event.chat.ChatGroupEventBus
import com.android.box.event.ui.ChatEventBus
import com.android.box.http.datasource.Result
import com.android.box.ui.circles.chat.create.CreateRoomActivity
import com.android.box.ui.circles.chat.search.SearchRoomFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeui.EaseIM

class AllRoomActivity : BaseBindingActivity<CirclesChatAllRoomActivityBinding>() {
    /**
     * Created on the first search and reused after that; while it is null, hideSearchView does
     * nothing.
     */
    private var searchRoomFragment: SearchRoomFragment? = null
    private val viewModel by lazy { getViewModel(AllRoomViewModel::class.java) }
    /**
     * Refresh always asks for page 1 and load-more passes the requested page straight through;
     * both go through convertPageResult, but only refresh passes true so the reward labels update.
     */
    private val pageComponent = object : RefreshPageComponent<RoomData>() {
        override fun createAdapter(): AllRoomAdapter {
            // Click handling is attached as soon as the adapter is built, with the activity
            // wrapped in a proxy that supplies the context, lifecycle owner and fragment manager
            // used later by the join flow.
            return AllRoomAdapter().also { adapter ->
                onRoomItemClick(ActivityFragmentProxy(this@AllRoomActivity), adapter)
            }
        }

        override fun acquireRefreshData(): LiveData<Result<BasePageBean<RoomData>>> {
            return convertPageResult(true, viewModel.getNextPageData(1))
        }

        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<RoomData>>> {
            return convertPageResult(false, viewModel.getNextPageData(page))
        }
    }

    private fun setDisplayBackButton() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Each call adds a lifecycle-bound observer to the given source as a side effect, then returns
     * a mapped stream where every Result<RoomBean> becomes a Result of its page bean via
     * newPageBean; a null bean maps to a null page.
     */
    private fun convertPageResult(
        refresh: Boolean = false,
        source: LiveData<Result<RoomBean>>,
    ): LiveData<Result<BasePageBean<RoomData>>> {
        source.observe(this) {
            // Labels change only on a successful refresh, so loading later pages or a failed
            // request leaves the previous reward values shown.
            if (refresh && it.success()) {
                binding.tvYearReward.text = it.data?.year_bonus
                binding.tvMonthReward.text = it.data?.month_bonus
            }
        }
        return Transformations.map(source) {
            Result.map(it) { data ->
                data?.newPageBean()
            }
        }
    }

    override fun setupEvent() {
        super.setupEvent()
        // Finds the first row whose id matches the changed room, copies the new fields into that
        // existing object and redraws only that row; if no row matches, nothing happens.
        ChatEventBus.getRoomChangeEvent().observe(this) {
            //房间数据变更
            pageComponent.adapter.apply {
                for ((index, data) in this.data.withIndex()) {
                    if (data.id != it.id) continue
                    data.copy(it)
                    notifyItemChanged(index)
                    break
                }
            }
        }
        // The dissolve event carries a group id; the first row with that groupid is removed.
        ChatEventBus.getRoomDissolveEvent().observe(this) {//房间解散
            pageComponent.adapter.apply {
                for ((index, d) in this.data.withIndex()) {
                    if (d.groupid != it) continue
                    this.data.removeAt(index)
                    // The whole list is redrawn because a removal shifts every later position.
                    notifyDataSetChanged()
                    // Leaving the loop right after removeAt keeps the index iterator from stepping
                    // over a list that has just shrunk.
                    break
                }
            }
        }
        //刷新指定群聊修道院数据
        ChatGroupEventBus.getChatGroupChangeEvent().observe(this) { event ->
            pageComponent.adapter.apply {
                for ((index, d) in this.data.withIndex()) {
                    if (d.groupid != event.groupId) continue
                    when (event.action) {
                        ChatGroupEvent.ACTION_JOIN_ACCEPTED -> {
                            this.data[index].setJoined()
                            notifyItemChanged(index)
                        }

                        ChatGroupEvent.ACTION_KICKED, ChatGroupEvent.ACTION_SELF_QUIT_GROUP -> {
                            this.data[index].setNotJoined()
                            notifyItemChanged(index)
                        }

                        ChatGroupEvent.ACTION_GROUP_DESTROYED -> {//从列表中移除
                            this.data.removeAt(index)
                            notifyDataSetChanged()
                        }
                    }
                    // Reached for every action once the matching row is handled, which also stops
                    // iteration after a removal.
                    break
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar must be set as the action bar before setDisplayBackButton reads
        // supportActionBar.
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        registerForContextMenu(binding.toolbar)
        if (supportActionBar != null) {
            //设置不显示title
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        setDisplayBackButton()
    }

    private fun setupContent() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Clearing the box hides the search fragment so the room list underneath is visible
            // again.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    hideSearchView()
                }
            }
        })
        // Only the keyboard's search action with non-empty text triggers a search. Returning false
        // lets the default editor action handling run as well.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.text?.let {
                    if (it.isNotEmpty()) {
                        showSearchView()
                        searchRoomFragment?.search("${binding.etSearch.text}")
                    }
                }
            }
            false
        }

        // The recycler gets its layout manager and divider before the page component is bound to
        // it and asked for data.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.recycler.addItemDecoration(itemDecoration)

        pageComponent.initialize(this, binding.refreshLayout, binding.recycler)
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }


    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerForContextMenu call made in setupToolbar.
        unregisterForContextMenu(binding.toolbar)
    }

    /**
     * The first search adds the fragment into its container; later searches re-show the same
     * instance, so its state is kept.
     */
    private fun showSearchView() {
        if (searchRoomFragment == null) {
            searchRoomFragment = SearchRoomFragment()
            addFragment(R.id.search_fragment_container, searchRoomFragment!!)
        } else {
            showFragment(searchRoomFragment!!)
        }
    }

    private fun hideSearchView() {
        if (searchRoomFragment == null) return
        hideFragment(searchRoomFragment!!)
    }

    companion object {

        /**
         * Looks the group up on the server. A member-only group gets a join application carrying
         * the user's nickname and the room name, which waits for an admin. Any other group is
         * joined directly, after which the row is marked joined and its chat opens. A null group
         * ends the flow without any message. The callbacks hop to the main thread for toasts and
         * UI work.
         */
        private fun applyJoinToGroup(
            context: Context, adapter: BaseQuickAdapter<RoomData, BaseViewHolder>,
            position: Int,
        ) {
            val room = adapter.getItem(position)
            //获取群
            DemoHelper.getInstance().groupManager.asyncGetGroupFromServer(room?.groupid,
                object : EMValueCallBack<EMGroup?> {
                    override fun onSuccess(group: EMGroup?) {
                        if (group == null) return
                        if (group.isMemberOnly) {//需要管理员同意
                            // The current user's nickname from the user provider goes into the
                            // application text the admins see.
                            val user = EaseIM.getInstance().userProvider.getUser(DemoHelper.getInstance().currentUser)
                            val applyName = user.nickname
                            DemoHelper.getInstance().groupManager.asyncApplyJoinToGroup(room?.groupid,
                                "“$applyName”申请加入“${room?.group_name}”公会", object : EMCallBack {
                                    override fun onSuccess() {
                                        GlobalExecutors.mainThread {
                                            ToastUtils.showToast("已申请加入“${room?.group_name}”公会，等待管理员审核")
                                        }
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        GlobalExecutors.mainThread {
                                            ToastUtils.showToast(error)
                                        }
                                    }

                                    override fun onProgress(progress: Int, status: String?) {
                                    }
                                })
                        } else {
                            DemoHelper.getInstance().groupManager.asyncJoinGroup(
                                room?.groupid,
                                object : EMCallBack {
                                    override fun onSuccess() {
                                        // The row object is updated before the main-thread post,
                                        // so notifyItemChanged draws it in the joined state.
                                        room?.setJoined()
                                        GlobalExecutors.mainThread {
                                            adapter.notifyItemChanged(position)
                                            ChatActivity.actionStart(context, room?.groupid, ChatActivity.CHATTYPE_GROUP)
                                        }
                                    }

                                    override fun onError(code: Int, error: String?) {
                                        GlobalExecutors.mainThread {
                                            ToastUtils.showToast(error)
                                        }
                                    }

                                    override fun onProgress(progress: Int, status: String?) {}
                                }
                            )
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        GlobalExecutors.mainThread {
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                })
        }

        /**
         * Wires both click listeners for an adapter. The temporary-room info is set up once per
         * call and shared by every later tap. A failure while loading it shows a toast and leaves
         * its value unset.
         */
        fun onRoomItemClick(uiProxy: ActivityFragmentProxy, adapter: BaseQuickAdapter<RoomData, BaseViewHolder>) {
            //获取房间数量信息
            val temporaryRoomData = MediatorLiveData<TemporaryRoomsBean>()
            temporaryRoomData.addSource(CirclesRepertory.getCircleRooms()) {
                if (it.success()) {
                    temporaryRoomData.value = it.data
                } else if (it.isFailed) {
                    ToastUtils.showToast(it.message)
                }
            }
            adapter.setOnItemClickListener { _, _, position ->
                val room = adapter.getItem(position)
                // Rooms the user presides over open the room editor, joined rooms open the group
                // chat, and anything else goes through the join check.
                if (room?.isPresident() == true) {//住持
                    CreateRoomActivity.startActivity(uiProxy.context, room)
                } else if (room?.isJoined() == true) {
                    ChatActivity.actionStart(uiProxy.context, room.groupid, ChatActivity.CHATTYPE_GROUP)
                } else {
                    //获取已加入房间数量信息
                    val joinedGroupsData = MutableLiveData<List<EMGroup>>()
                    // Page 1 with a page size of Int.MAX_VALUE asks for all joined groups in one
                    // call. postValue is used because it may be called from any thread.
                    DemoHelper.getInstance().groupManager.asyncGetJoinedGroupsFromServer(
                        1, Int.MAX_VALUE, object : EMValueCallBack<List<EMGroup>?> {
                            override fun onSuccess(value: List<EMGroup>?) {
                                joinedGroupsData.postValue(value)
                            }

                            override fun onError(error: Int, errorMsg: String?) {
                                GlobalExecutors.mainThread {
                                    ToastUtils.showToast("加入公会错误，请稍后重试！")
                                }
                            }
                        }
                    )
                    // Pair.first is the temporary-room info and Pair.second the joined-group list,
                    // which may be null. Together they decide between trying to join and showing
                    // the error dialog.
                    TransformationsCompat.zip(temporaryRoomData, joinedGroupsData).observe(uiProxy.lifecycleOwner) {
                        val roomCount = it.first.getJoinedRoomCount()
                        val isJoinTemporaryRoom = canJoinRoom(roomCount, it.second)
                        if (isJoinTemporaryRoom) {
                            applyJoinToGroup(uiProxy.context, adapter, position)
                        } else {
                            GlobalExecutors.mainThread {
                                // The dialog is shown on the main thread through the proxy's
                                // fragment manager when the count check fails.
                                JoinRoomErrorDialog().show(uiProxy.fragmentManager)
                            }
                        }
                    }
                }
            }
            // A tap on a child view follows the same flow as a row tap, but without the president
            // branch: joined rooms open the chat and others go through the join check.
            adapter.setOnItemChildClickListener { _, _, position ->
                val room = adapter.getItem(position)
                if (room?.isJoined() == true
                ) {
                    ChatActivity.actionStart(uiProxy.context, room.groupid, ChatActivity.CHATTYPE_GROUP)
                } else {
                    //获取已加入房间数量信息
                    val joinedGroupsData = MutableLiveData<List<EMGroup>>()
                    DemoHelper.getInstance().groupManager.asyncGetJoinedGroupsFromServer(
                        1, Int.MAX_VALUE, object : EMValueCallBack<List<EMGroup>?> {
                            override fun onSuccess(value: List<EMGroup>?) {
                                joinedGroupsData.postValue(value)
                            }

                            override fun onError(error: Int, errorMsg: String?) {
                                GlobalExecutors.mainThread {
                                    ToastUtils.showToast("加入公会错误，请稍后重试！")
                                }
                            }
                        }
                    )
                    TransformationsCompat.zip(temporaryRoomData, joinedGroupsData).observe(uiProxy.lifecycleOwner) {
                        val roomCount = it.first.getJoinedRoomCount()
                        val isJoinTemporaryRoom = canJoinRoom(roomCount, it.second)
                        if (isJoinTemporaryRoom) {
                            applyJoinToGroup(uiProxy.context, adapter, position)
                        } else {
                            GlobalExecutors.mainThread {
                                JoinRoomErrorDialog().show(uiProxy.fragmentManager)
                            }
                        }
                    }
                }
            }
        }


        /**
         * Counts the joined groups the current user does not own and allows a join when the
         * server-reported temporary-room count is at least that number. A null list always allows
         * it. For example, a reported count of 3 against four groups, one of them owned, gives 3
         * >= 3 and returns true. A reported count of 2 gives false.
         */
        private fun canJoinRoom(joinedTemporaryRoomCount: Int, groups: List<EMGroup>?): Boolean {
            if (groups == null) return true
            var temporaryRoomCount = 0
            val currentUserId = DemoHelper.getInstance().currentUser
            for (group in groups) {
                if (currentUserId != group.owner) {
                    temporaryRoomCount++
                }
            }
            return joinedTemporaryRoomCount >= temporaryRoomCount
        }
    }

}
