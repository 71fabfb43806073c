/*
 * Shows the paged guild room ranking and keeps it in step with room change and dissolve events. A
 * RefreshPageComponent owns the list adapter and asks the ViewModel for pages. convertPageResult
 * turns each RoomBean result into a page bean and, on a refresh, copies the response title into
 * the adapter's top row. init wires the buttons, the recycler and the component, and lazyInit then
 * starts the first load, so the component is set up before any request.
 */
package com.android.box.ui.circles.chat.room.guildroom

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.RoomBean
import com.android.box.bean.circles.RoomData
import com.android.box.databinding.CirclesChatRoomRankFragmentBinding
import com.android.box.event.ui.ChatEventBus
import com.android.box.http.datasource.Result
import com.android.box.ui.circles.chat.allguildroom.AllRoomActivity
import com.android.box.ui.circles.chat.create.CreateRoomActivity
import com.android.box.ui.circles.chat.room.RoomDescriptionDialog

class RoomRankFragment: BaseLazyBindingFragment<CirclesChatRoomRankFragmentBinding>() {
    companion object {
        fun newInstance(): RoomRankFragment {
            return RoomRankFragment()
        }
    }
    private val viewModel by lazy { getViewModel<RoomRankViewModel>(RoomRankViewModel::class.java) }

    private val pageComponent = object : RefreshPageComponent<RoomData>(){
        override fun createAdapter(): RoomRankAdapter {
            return RoomRankAdapter()
        }

        // A refresh always reloads page 1 and is the only path that updates topItemTitle.
        override fun acquireRefreshData(): LiveData<Result<BasePageBean<RoomData>>> {
            return convertPageResult(true, viewModel.getGuildRoomRank(1))
        }

        override fun acquirePageData(pageNum: Int): LiveData<Result<BasePageBean<RoomData>>> {
            return convertPageResult(source = viewModel.getGuildRoomRank(pageNum))
        }
    }

    private fun convertPageResult(
        refresh: Boolean = false,
        source: LiveData<Result<RoomBean>>
    ): LiveData<Result<BasePageBean<RoomData>>> {
        // This observer only sets the title, with the fragment as lifecycle owner; the mapped
        // LiveData below is what gets returned to the component.
        source.observe(this) {
            if (refresh && it.success()) {
                (pageComponent.adapter as RoomRankAdapter).topItemTitle = it.data?.title ?: ""
            }
        }
        return Transformations.map(source) { result ->
            Result.map(result) {
                // it?.newPageBean() yields null when the payload is null.
                it?.newPageBean()
            }
        }
    }

    override fun setupEvent() {
        super.setupEvent()
        // Finds the first row whose id matches, copies the changed fields into that item in place
        // and redraws only that row; index follows the iterator position.
        ChatEventBus.getRoomChangeEvent().observe(this) { changeInfo ->
            var index = 0
            val iterator = pageComponent.adapter.data.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == changeInfo.id) {
                    item.copy(changeInfo)
                    pageComponent.adapter.notifyItemChanged(index)
                    break//找到目标后退出
                }
                index++
            }
        }
        ChatEventBus.getRoomDissolveEvent().observe(this) {
            // Dissolve events carry a group id, which is matched against groupid. The first match
            // is removed by index and the whole list is redrawn. The loop breaks right after the
            // removal, so the iterator never moves on over the changed list.
            var index = 0
            val iterator = pageComponent.adapter.data.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.groupid == it) {
                    pageComponent.adapter.data.removeAt(index)
                    pageComponent.adapter.notifyDataSetChanged()
                    break
                }
                index++
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.btnCreateRoom.setOnClickListener {
            CreateRoomActivity.startActivity(context!!)
        }
        binding.btnRoomDescription.setOnClickListener {
            RoomDescriptionDialog().show(childFragmentManager)
        }
        binding.btnAllRoom.setOnClickListener {
            IntentUtils.startActivity(context, AllRoomActivity::class.java)
        }

        val adapter: RoomRankAdapter = RoomRankAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val decoration = SpaceDividerItemDecoration(DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(3f))
        binding.recycler.addItemDecoration(decoration)
        binding.recycler.adapter = adapter
        // The component is set up here, before lazyInit requests data.
        pageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }
}
