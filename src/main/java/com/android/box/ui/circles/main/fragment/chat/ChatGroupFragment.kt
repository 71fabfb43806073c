/*
 * Builds a two-page pager for the chat area, a temporary-room page and a room-rank page, and links
 * it to the tab bar. When the host is CirclesActivity, it then opens the page whose index that
 * activity carries in paramTabTab.
 */
package com.android.box.ui.circles.main.fragment.chat

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseBindingFragment
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.CirclesChatRoomFragmentBinding
import com.android.box.ui.circles.chat.room.guildroom.RoomRankFragment
import com.android.box.ui.circles.chat.room.temporaryroom.TemporaryRoomFragment
import com.android.box.ui.circles.main.CirclesActivity
import kotlin.math.min

/**
 * ChatGroupFragment
 */
class ChatGroupFragment : BaseBindingFragment<CirclesChatRoomFragmentBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        // The child fragment manager holds the pages, so they belong to this fragment rather than
        // to the activity.
        val adapter = SimpleFragmentStatePagerAdapter(childFragmentManager)
        adapter.addFragment(getString(R.string.circles_im_tab_game), TemporaryRoomFragment.newInstance())
        adapter.addFragment(getString(R.string.circles_im_tab_union), RoomRankFragment.newInstance())

        binding.viewPager.adapter = adapter
        TabUtils.setupViewPager(
            binding.tab,
            binding.viewPager,
            R.style.Custom_RadioGroup_Common_RadioButton_Small_Dark
        )

        // 按 Activity 传入的 tab 参数选中页面
        activity?.run {
            if (this is CirclesActivity) {
                // Zero or less keeps the first page. For example, paramTabTab 1 gives min(2, 1) =
                // 1, which selects the room-rank page without a scroll animation.
                if (paramTabTab > 0) {
                    binding.viewPager.setCurrentItem(
                        min(
                            adapter.count,
                            paramTabTab
                        ), false
                    )
                }
            }
        }
    }

}
