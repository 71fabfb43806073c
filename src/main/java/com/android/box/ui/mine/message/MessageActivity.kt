/*
 * Message screen: it sets the toolbar title to the message string and shows a back button, then
 * runs setupContent, which builds a SimpleFragmentStatePagerAdapter on the activity's
 * supportFragmentManager.
 */
package com.android.box.ui.mine.message

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.box.R
import com.android.box.databinding.MineMessageActivityBinding

class MessageActivity : BaseAppbarBindingActivity<MineMessageActivityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_message)

        setDisplayBackButton()
    }

    private fun setupContent() {
        SimpleFragmentStatePagerAdapter(supportFragmentManager).apply {

        }
    }
}
