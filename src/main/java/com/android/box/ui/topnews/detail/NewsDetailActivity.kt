/*
 * Shows one news article in the base web activity and adds article-specific behaviour around it.
 * startActivity puts an ExtraInfo under "PARAM_EXTRA", and the lazy param reads it back. Its
 * isPublicUrl flag decides three things: whether the user token is appended to the URL, whether
 * the page-finish hook strips the bottom ad, and whether the bottom bar is shown at all. For other
 * articles, the bottom bar sends comment and favour requests through NewsDetailViewModel. It
 * updates the like icon and the stored favourBean from the LiveData results.
 */
package com.android.box.ui.topnews.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.android.basis.app.web.WebActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.bean.FavourBean
import com.android.box.data.Params
import com.android.box.data.user.local.UserSource
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.util.WebViewUtils
import com.android.box.widget.BottomBar

class NewsDetailActivity : WebActivity() {

    private val viewModel by lazy { getViewModel(NewsDetailViewModel::class.java) }
    private val bottomContainer by lazy { findViewById<View>(R.id.bottom_container) }
    private val bottomBar by lazy { findViewById<BottomBar>(R.id.bottom_bar) }


    /**
     * A missing or wrongly typed extra falls back to ExtraInfo(), which has id 0, isPublicUrl
     * false and no share data. The key must match the one written in startActivity.
     */
    private val param by lazy { (intent.getSerializableExtra("PARAM_EXTRA") as? ExtraInfo) ?: ExtraInfo() }

    override fun isReceivedTitle(): Boolean = false

    override fun getContentLayoutRes(): Int = R.layout.topnews_detail_activity

    override fun loadUrl(url: String?) {
        // For non-public articles the token becomes an extra path segment, so "a/b" with token T
        // loads "a/b/token/T". Public-account URLs load unchanged.
        if (!param.isPublicUrl) {
            val token = UserSource.getToken()
            super.loadUrl("$url/token/$token")
        } else {
            super.loadUrl(url)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_top_news, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.menu_share) {
            // Passes shareData even when it is null. The bottom-bar share button below skips the
            // dialog in that case.
            ShareDialogFragment.newInstance().apply {
                shareData = param.shareData
            }.show(supportFragmentManager)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both steps run after super.onCreate, so the lazy view lookups and mWebViewCompat are
        // resolved only once the base activity has set up its content.
        setupContent()
        setupBottomBar()
    }

    private fun setupContent() {
        mWebViewCompat.addWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if(param.isPublicUrl) {
                    // Runs after every finished page load, not just the first, and only for
                    // public-account articles.
                    WebViewUtils.removeGzhBottomAd(mWebViewCompat.webView)
                }
            }
        })
    }

    /**
     * Holds the most recent successful favour response. It stays null until the first one arrives,
     * so the download button does nothing before then.
     */
    private var favourBean: FavourBean? = null


    private fun setupBottomBar() {
        if (param.isPublicUrl) {
            // Public-account articles get no bottom bar, so no favour request is sent and no
            // observers are attached.
            bottomContainer.visibility = View.GONE
        } else {
            bottomContainer.visibility = View.VISIBLE
            val ivLike = ImageView(baseContext).apply {
                setBackgroundResource(R.drawable.btn_bg_transparent2)
                minimumWidth = resources.getDimension(R.dimen.bottom_bar_min_width).toInt()
                setImageResource(R.drawable.ic_like)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            // The request is started before observing. LiveData still hands the latest value to
            // the observer once it becomes active.
            viewModel.getFavour(param.id)
            viewModel.favourReps.observe(this) {
                if (ResultHandler.handleNoneLoading(this, it)) {
                    if (it.success()) {
                        favourBean = it.data
                        // Any status other than STATUS_NONE shows the like icon as selected.
                        // Toggle results arrive on this same stream, so the icon changes only
                        // after the server replies.
                        ivLike.isSelected = !(it.data?.status == FavourBean.STATUS_NONE)
                    }
                }
            }

            viewModel.commentReps.observe(this) {
                // The handler's return value is not used here. Success alone decides whether the
                // toast is shown and the editor is dismissed.
                ResultHandler.handleNoneLoading(this, it)
                if (it.success()) {
                    showToast(it.message)
                    bottomBar.dismissEditTextDialog()
                }
            }

            UserSource.getUser()?.let {
                bottomBar.setAvatarUrl(it.avatar_url)
            }

            bottomBar.setFragmentManager(supportFragmentManager)
                    .setEditSubmitListener { _, content ->
                        viewModel.comment(param.id, content)
                    }
                    .addEndImageButton(baseContext, R.drawable.ic_chat) {
                    }
                    .addEndView(ivLike) {
                        // The current selection decides the request: an unselected icon sends
                        // FAVOUR_CONFIRM and a selected one sends FAVOUR_CANCEL.
                        viewModel.favour(param.id, if (!ivLike.isSelected)  Params.FavourParam.FAVOUR_CONFIRM else Params.FavourParam.FAVOUR_CANCEL)
                    }
                    .addEndImageButton(baseContext, R.drawable.ic_download) {
                        if(favourBean != null) {
                            IntentUtils.openBrowser(baseContext, favourBean!!.download_android)
                        }
                    }.addEndImageButton(baseContext, R.drawable.ic_share) {
                        param.shareData?.let {
                            ShareDialogFragment.newInstance().apply {
                                shareData = it
                            }.show(supportFragmentManager)
                        }
                    }

        }
    }
    companion object {
        fun startActivity(context: Context, title: String, url:String, extra: ExtraInfo) {
            val intent: Intent = WebActivity.getIntent(title, url, NewsDetailActivity::class.java)
            intent.putExtra("PARAM_EXTRA", extra)
            context.startActivity(intent)
        }
    }
}
