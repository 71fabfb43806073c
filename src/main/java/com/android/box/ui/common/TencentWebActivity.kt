/*
 * Shows a web page through the WebActivity base and adds a share menu item that opens
 * ShareDialogFragment with share data carried in the launch intent. startActivity builds the
 * intent with WebActivity.getIntent and attaches the data under PARAM_SHARE, and onCreate reads it
 * back into mShareData. After every finished page load, a WebViewClient runs WebViewUtils on the
 * page.
 */
package com.android.box.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.basis.app.web.WebActivity
import com.android.box.R
import com.android.box.util.WebViewUtils

class TencentWebActivity : WebActivity() {
    /**
     * This is null when the activity was started without the share extra. The menu still offers
     * sharing in that case and passes the null to the dialog.
     */
    private var mShareData: ShareDialogFragment.ShareData? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        // The share item is inflated first, and the base class's return value then decides whether
        // the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A share tap still falls through to super, so the base class also sees every selected
        // item.
        if (item.itemId == R.id.menu_share) {
            ShareDialogFragment.newInstance().apply {
                shareData = mShareData
            }.show(supportFragmentManager)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is cast to a nullable ShareData. When it is absent, the elvis branch calls
        // invalidateOptionsMenu() and leaves the field null.
        mShareData =
            intent.getSerializableExtra(PARAM_SHARE) as ShareDialogFragment.ShareData? ?: null.also { invalidateOptionsMenu() }
        setupContent()
    }

    private fun setupContent() {
        mWebViewCompat.addWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 页面加载完成后移除公众号文章底部广告
                WebViewUtils.removeGzhBottomAd(mWebViewCompat.webView)
            }
        })
    }

    companion object {
        private const val PARAM_SHARE = "param_share"

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            shareData: ShareDialogFragment.ShareData
        ) {
            // The base intent carries the title, the URL and this class as its target. The share
            // data is then added to that same intent.
            val intent = WebActivity.getIntent(title, url, TencentWebActivity::class.java).apply {
                setShareData(shareData)
            }
            context.startActivity(intent)
        }

        /**
         * Stores the data under PARAM_SHARE, the key onCreate reads, and returns the same Intent
         * so calls can be chained.
         */
        private fun Intent.setShareData(shareData: ShareDialogFragment.ShareData): Intent {
            putExtra(PARAM_SHARE, shareData)
            return this
        }
    }
}
