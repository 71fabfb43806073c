/*
 * Shows a toolbar titled 关于 with a back button, and the app version beside the text from the
 * layout.
 */
package com.android.box.ui.about

import android.os.Bundle
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.AppUtils
import com.android.box.databinding.AboutActivityBinding

class AboutActivity : BaseAppbarBindingActivity<AboutActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle("关于")
        setDisplayBackButton()
    }

    private fun setupContent() {
        // Appends to the layout's own text, so "App" with version 1.2.0 becomes "App V1.2.0".
        binding.tvAppInfo.text = binding.tvAppInfo.text.toString() + " V${AppUtils.getAppVersionName(context)}"
    }

}
