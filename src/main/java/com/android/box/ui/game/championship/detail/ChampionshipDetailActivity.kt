/*
 * Shows a championship detail page in the inherited web view, and its behaviour depends on the
 * ExtraInfo read from the intent. For non-public pages it appends the user token to the URL, shows
 * a bottom bar with a comment box, a like toggle and a share button, and loads the like status
 * through the view model. For public pages it hides the bottom bar and, after each page load, runs
 * WebViewUtils.removeGzhBottomAd on the page. Results from the like and comment requests come back
 * through LiveData observed in setupBottomBar. Callers should use startActivity so the extra is
 * attached.
 */
package com.android.box.ui.game.championship.detail

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.android.basis.app.web.WebActivity
import com.android.box.R
import com.android.box.bean.FavourBean
import com.android.box.data.Params
import com.android.box.data.user.local.UserSource
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.util.WebViewUtils
import com.android.box.widget.BottomBar

class ChampionshipDetailActivity : WebActivity() {

    private var favourBean: FavourBean? = null
    private val viewModel by lazy { getViewModel(ChampionshipDetailViewModel::class.java) }

    private val bottomContainer: View by lazy { findViewById(R.id.bottom_container) }
    private val bottomBar: BottomBar by lazy { findViewById(R.id.bottom_bar) }
    /**
     * A missing extra falls back to a default ExtraInfo (id 0, not public, no share data), so the
     * page is then treated as non-public and gets the token suffix.
     */
    private val param: ExtraInfo by lazy {
        (intent.getSerializableExtra(PARAM_EXTRA) as ExtraInfo?)
                ?: ExtraInfo()
    }

    override fun getContentLayoutRes() = R.layout.game_championship_detail_activity

    // Non-public pages need the user's token appended to the URL
    override fun loadUrl(url: String) {
        // For example, "/detail" with token T becomes "/detail/token/T", while public URLs load
        // unchanged.
        val newUrl = if (!param.isPublicUrl) url.plus("/token/${UserSource.getToken()}") else url
        super.loadUrl(newUrl)
    }

    private val jumpUrl: String
        get() = if (!param.isPublicUrl) url.plus("/token/${UserSource.getToken()}") else url

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            ShareDialogFragment.newInstance().apply {
                shareData = param.shareData
                show(supportFragmentManager)
            }
        }
        // Returning the super result keeps the base class's own menu handling, such as home
        // navigation, working after the share branch.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!param.isPublicUrl) invalidateOptionsMenu()
        setupContent()
        setupBottomBar()
    }

    private fun setupContent() {
        mWebViewCompat.addWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // This runs after every finished page load, so pages reached by navigating inside
                // a public page are processed too.
                if (param.isPublicUrl) {
                    WebViewUtils.removeGzhBottomAd(mWebViewCompat.webView)
                }
            }
        })
    }

    private fun setupBottomBar() {
        if (param.isPublicUrl) {
            bottomContainer.visibility = View.GONE
        } else {
            bottomContainer.visibility = View.VISIBLE
            val likeView = ImageView(baseContext).apply {
                setBackgroundResource(R.drawable.btn_bg_transparent2)
                minimumWidth = resources.getDimension(R.dimen.bottom_bar_min_width).toInt()
                setImageResource(R.drawable.ic_like)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            // The request starts before the observer is attached, and the MediatorLiveData holds
            // the result until this activity is observing.
            viewModel.getFavour(param.id)
            // favourReps carries both the initial status fetch and each later toggle, so this one
            // observer updates the icon in both cases.
            viewModel.favourReps.observe(this) {
                if (ResultHandler.handleNoneLoading(this, it) && it.success()) {
                    favourBean = it.data
                    // Any status other than STATUS_NONE shows the like icon as selected.
                    likeView.isSelected = !(it.data?.status == FavourBean.STATUS_NONE)
                }
            }
            viewModel.commentReps.observe(this) {
                ResultHandler.handleNoneLoading(this, it)
                // The input dialog closes only on success, so on failure the typed text stays in
                // place for a retry.
                if (it.success()) {
                    showToast(it.message)
                    bottomBar.dismissEditTextDialog()
                }
            }
            UserSource.getUser()?.let { bottomBar.setAvatarUrl(it.avatar_url) }
            bottomBar
                .setFragmentManager(supportFragmentManager)
                .setEditSubmitListener { _, editText -> viewModel.comment(param.id, editText) }
                .addEndImageButton(baseContext, R.drawable.ic_chat) {}
                .addEndView(likeView) {
                    // An unselected icon sends FAVOUR_CONFIRM and a selected one sends
                    // FAVOUR_CANCEL, and the icon changes only when the server reply reaches the
                    // favourReps observer.
                    viewModel.favour(param.id, if (!likeView.isSelected) Params.FavourParam.FAVOUR_CONFIRM else Params.FavourParam.FAVOUR_CANCEL)
                }
                .addEndImageButton(context, R.drawable.ic_share) {
                    // If no share data was passed, tapping share does nothing.
                    param.shareData?.let {
                        ShareDialogFragment.newInstance().apply {
                            shareData = it
                            show(supportFragmentManager)
                        }
                    }
                }
        }
    }

    override fun isReceivedTitle() = false

    companion object {
        private const val PARAM_EXTRA = "PARAM_EXTRA"

        /**
         * The extra is stored under PARAM_EXTRA, and param reads it back lazily on first use.
         */
        fun startActivity(context: Context, title: String, url: String, extra: ExtraInfo) {
            val intent = WebActivity.getIntent(title, url, ChampionshipDetailActivity::class.java)
            intent.putExtra(PARAM_EXTRA, extra)
            context.startActivity(intent)
        }
    }
}
