/*
 * Shows paged search results for rooms. search() stores the keyword in keywordData, and its
 * observer makes pageComponent reload. For each page, pageComponent calls acquirePageData, which
 * asks SearchRoomViewModel for that keyword and page number. The RoomBean result is then mapped
 * into a BasePageBean. The fragment also listens to chat group events and patches the loaded rows
 * in place. It marks a room joined or not joined, or removes it when its group is destroyed.
 */
package com.android.box.ui.circles.chat.search

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basis.app.binding.BaseBindingFragment
import com.android.basis.app.content.ActivityFragmentProxy
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.basis.page.PageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.RoomBean
import com.android.box.bean.circles.RoomData
import com.android.box.databinding.CirclesChatSearchRoomFragmentBinding
import com.android.box.event.chat.ChatGroupEvent
import com.android.box.event.chat.ChatGroupEventBus
import com.android.box.http.datasource.Result
import com.android.box.ui.circles.chat.allguildroom.AllRoomActivity

class SearchRoomFragment : BaseBindingFragment<CirclesChatSearchRoomFragmentBinding>() {
    /**
     * The view model is resolved on first access, which normally happens during the first page
     * request.
     */
    private val viewModel by lazy { getViewModel(SearchRoomViewModel::class.java) }

    /**
     * Holds the current keyword. A null value is sent to the server as an empty string.
     */
    private var keywordData = SingleLiveEvent<String?>()
    private val pageComponent = object : PageComponent<RoomData>() {
        override fun createAdapter(): SearchRoomAdapter {
            val adapter = SearchRoomAdapter()
            // Button handling is delegated to AllRoomActivity.onRoomItemClick, given this fragment
            // through an ActivityFragmentProxy.
            AllRoomActivity.onRoomItemClick(ActivityFragmentProxy(this@SearchRoomFragment), adapter)
            return adapter
        }
        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<RoomData>>> {
            // The keyword is read at request time, so every page of a search uses the keyword
            // active when it is loaded.
            return convertPageResult(viewModel.searchData(keywordData.value ?: "", page))
        }

    }

    private fun convertPageResult(source: LiveData<Result<RoomBean>>): LiveData<Result<BasePageBean<RoomData>>> {
        // Result.map converts each emitted result. A null RoomBean yields a null page bean.
        return Transformations.map(source) { result ->
            Result.map(result) { roomBean -> roomBean?.newPageBean() }
        }
    }

    override fun setupEvent() {
        super.setupEvent()

        ChatGroupEventBus.getChatGroupChangeEvent()
            .observe(this) { event ->
                run {

                    // This is the adapter's own backing list, so edits here are what the notify
                    // calls below redraw.
                    val list: MutableList<RoomData> = pageComponent.adapter.data

                    // Only the first room with the changed group id is updated
                    for ((index, item) in list.withIndex()) {
                        if (item.groupid == event.groupId) {
                            when (event.action) {
                                ChatGroupEvent.ACTION_JOIN_ACCEPTED -> {
                                    list[index].setJoined()
                                    pageComponent.adapter.notifyItemChanged(index)
                                }

                                ChatGroupEvent.ACTION_GROUP_DESTROYED -> {
                                    // The loop returns right after this removal, so iteration
                                    // never continues over the shortened list.
                                    pageComponent.adapter.data.removeAt(index)
                                    pageComponent.adapter.notifyDataSetChanged()
                                }

                                ChatGroupEvent.ACTION_KICKED, ChatGroupEvent.ACTION_SELF_QUIT_GROUP -> {
                                    list[index].setNotJoined()
                                    pageComponent.adapter.notifyItemChanged(index)
                                }

                                else -> {}
                            }
                            // Handling stops at the first matching group id, even for actions that
                            // fall into the empty else branch.
                            return@observe
                        }
                    }
                }

            }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.setLayoutManager(LinearLayoutManager(context))

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        binding.recycler.addItemDecoration(itemDecoration);

        // The recycler is handed to pageComponent before the keyword observer is registered below.
        pageComponent.initialize(this@SearchRoomFragment, binding.recycler!!)
        pageComponent.lazyInitialize(this@SearchRoomFragment)

        // Any keyword assignment triggers a reload, including the same keyword twice.
        keywordData.observe(this@SearchRoomFragment) { _ ->
            pageComponent.requestData()
        }
    }

    /**
     * The keyword is stored as given. An empty string still performs a search.
     */
    fun search(keyword: String) {
        keywordData.value = keyword
    }

}
