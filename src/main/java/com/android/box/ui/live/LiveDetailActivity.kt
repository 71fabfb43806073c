/*
 * Shows a live-stream page inside the shared web activity, with a share action in the toolbar.
 * Either companion overload puts the stream id and share data into the intent. onCreate then reads
 * the share data, sets a custom user agent on the web view and reports the stream id to
 * statistics. The share menu item hands whatever share data was read to a share dialog.
 */
package com.android.box.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.android.basis.app.web.WebActivity
import com.android.box.R
import com.android.box.bean.live.LiveBean
import com.android.box.data.Statistics
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.common.ShareDialogFragment.ShareData

/**
 * 直播详情
 */
class LiveDetailActivity : WebActivity() {

    companion object {
        /**
         * @param context the context
         */
        fun startActivity(context: Context, data: LiveBean) {
            // Both overloads write the same two extras, PARAM_ID and PARAM_SHARE, which the
            // activity reads back by those exact keys; renaming one side alone breaks the link.
            val intent = WebActivity.getIntent(data.title, data.url, LiveDetailActivity::class.java)
            intent.putExtra("PARAM_ID", data.id)
            intent.putExtra("PARAM_SHARE", data.toShareData())
            context.startActivity(intent)
        }

        /**
         * @param context the context
         */
        fun startActivity(context: Context, title: String, url: String, id: Int, shareData: ShareData) {
            val intent = WebActivity.getIntent(title, url, LiveDetailActivity::class.java)
            intent.putExtra("PARAM_ID", id)
            intent.putExtra("PARAM_SHARE", shareData)
            context.startActivity(intent)
        }
    }

    private val id by lazy {
        // Read once on first use; an intent without the id yields -1, which is then the value
        // statistics receives.
        intent.getIntExtra("PARAM_ID",-1)
    }

    private var mShareData: ShareData? = null
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dialog gets mShareData as it is, so it can be null when no share extra was passed;
        // the event still goes on to the superclass afterwards.
        if (item.itemId == R.id.menu_share) {
            val fragment = ShareDialogFragment.newInstance()
            fragment.shareData = mShareData
            fragment.show(supportFragmentManager)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    override fun isReceivedTitle(): Boolean {
        return false
    }

    private fun setupToolbar() {
        // The cast uses a nullable type, so a missing extra gives null rather than a crash.
        mShareData = intent.getSerializableExtra("PARAM_SHARE") as ShareData?
        if (mShareData == null) {
            invalidateOptionsMenu()
        }
    }

    private fun setupContent() {
        mWebViewCompat.webView.settings.userAgentString = getString(R.string.wechat_user_agent)
        Statistics.onLiveDetailStart(id)
    }

}
