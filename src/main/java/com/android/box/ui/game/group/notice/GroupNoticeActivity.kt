/*
 * Declares an activity bound to BasePageRecyclerBinding whose onCreate only defers to the base
 * class and adds nothing of its own.
 */
package com.android.box.ui.game.group.notice

import android.os.Bundle

import com.android.basis.app.binding.BaseBindingActivity
import com.android.box.databinding.BasePageRecyclerBinding

internal class GroupNoticeActivity : BaseBindingActivity<BasePageRecyclerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
