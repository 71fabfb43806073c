/*
 * Shows a vertical pager of hot videos, starting from the list, position and page number passed in
 * the intent, and plays the video on the selected page. A RefreshPageComponent feeds the
 * ViewPager2 through HotVideoDetailAdapter and loads more items from the view model by type and
 * page. Favour, comment and share buttons on an item send requests through the view model. The
 * activity observes the replies, updates the matching item in the adapter and posts the change on
 * HotVideoEventBus. Playback follows the activity lifecycle through GSYVideoManager, and callers
 * should build the launch intent with the companion methods so the four extras the lazy fields
 * read are present.
 */
package com.android.box.ui.circles.hotvideo.detail

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2

import com.android.basis.Configs
import com.android.basis.app.binding.BaseBindingActivity
import com.android.basis.util.BarUtils
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.HotVideoBean
import com.android.box.data.Params
import com.android.box.data.Statistics
import com.android.box.databinding.CirclesHotVideoDetailActivityBinding
import com.android.box.event.ui.HotVideoEventBus
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.common.comment.UrlCommentsDialogFragment
import com.android.box.ui.game.version.detail.GameVersionDetailActivity
import com.android.box.util.ViewUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 热门点播详情
 */
class HotVideoDetailActivity : BaseBindingActivity<CirclesHotVideoDetailActivityBinding>() {
    private val paramType by lazy { intent.getIntExtra("PARAM_TYPE", 0) }
    /**
     * The PARAM_DATA extra must be present: the cast of a missing extra to a non-null ArrayList
     * throws when createAdapter first reads this field.
     */
    private val paramVideos by lazy { intent.getSerializableExtra("PARAM_DATA") as ArrayList<HotVideoBean> }
    private val paramPosition by lazy { intent.getIntExtra("PARAM_POSITION", 0) }
    /**
     * The page the caller's list had already loaded; it is assigned to pageComponent.page before
     * initialize so paging continues from there.
     */
    private val paramCurrentPage by lazy { intent.getIntExtra("PARAM_EXTRA", 0) }
    private val viewModel by lazy { getViewModel(HotVideoDetailViewModel::class.java) }
    /**
     * Builds the adapter from the passed-in videos; a refresh always reloads page 1 of paramType,
     * and loading more asks for the page the component supplies.
     */
    private val pageComponent = object : RefreshPageComponent<HotVideoBean>() {
        override fun createAdapter(): HotVideoDetailAdapter {
            return HotVideoDetailAdapter(paramVideos).apply {
                // getItem(position)?.run makes the clicked HotVideoBean the receiver, so id,
                // isMineFavour and comment_url below all belong to that video; a null item ignores
                // the click.
                setOnItemChildClickListener { adapter, view, position ->
                    getItem(position)?.run {
                        when (view.id) {
                            R.id.layout_recommend -> {
                                val intent = Intent()
                                intent.putExtra("PARAM_DATA", getRecommendGame())
                                IntentUtils.startActivity(this@HotVideoDetailActivity.context, GameVersionDetailActivity::class.java, intent)
                            }
                            // Toggles the favour state: an item already favoured sends a cancel
                            // and any other sends a confirm, and the favourReps observer applies
                            // the reply.
                            R.id.tv_favour -> {
                                if (isMineFavour()) {
                                    viewModel.favour(id, Params.FavourParam.FAVOUR_CANCEL)
                                } else {
                                    viewModel.favour(id, Params.FavourParam.FAVOUR_CONFIRM)
                                }
                            }
                            R.id.tv_comment -> {
                                // One dialog is kept for the current page and reused on later
                                // taps; onPageSelected clears it, so the next page builds a new
                                // dialog for its own comment_url and video id.
                                if (commentsDialogFragment == null) {
                                    val url = Configs.instance().getWebUrl(comment_url)
                                    commentsDialogFragment = UrlCommentsDialogFragment.newInstance(url)
                                    commentsDialogFragment?.commentSubmitListener = object : UrlCommentsDialogFragment.OnCommentSubmitListener {
                                        override fun onSubmit(content: String) {
                                            content?.run {
                                                viewModel.comment(id, this)
                                            }
                                        }
                                    }
                                }
                                commentsDialogFragment?.show(supportFragmentManager)
                            }
                            R.id.tv_share -> {
                                ShareDialogFragment.newInstance().apply {
                                    shareData = toShareData()
                                    setOnActionListener(object : ShareDialogFragment.OnActionListener {
                                        override fun onAction(type: Int) {
                                            // Plain id here would resolve to the id of the
                                            // ShareDialogFragment receiver of apply, so this@run
                                            // is needed to report the video's id; every action
                                            // type sends the same share request.
                                            viewModel.share(this@run.id)
                                        }
                                    })
                                }.show(supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }

        override fun acquireRefreshData(): LiveData<Result<BasePageBean<HotVideoBean>>> {
            return viewModel.getNextPageData(paramType, 1)
        }

        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<HotVideoBean>>> {
            return viewModel.getNextPageData(paramType, page)
        }
    }
    /**
     * Read only inside click and page callbacks, so it can be declared after pageComponent.
     */
    private var commentsDialogFragment: UrlCommentsDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setDisplayBackButton() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        registerForContextMenu(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
        }
        setDisplayBackButton()
    }

    private fun setupContent() {
        pageComponent.page = paramCurrentPage
        pageComponent.initialize(this, binding.refreshLayout, binding.viewPager2)
        pageComponent.lazyInitialize(this)
        // Finds the first item whose id matches the reply, copies its favour flag (0 when data is
        // null), refreshes that row with a payload and broadcasts the bean; return@observe stops
        // the scan, and no match changes nothing.
        viewModel.favourReps.observe(this) { result ->
            ResultHandler.handleNoneLoading(this, result)
            if (result.success()) {
                val adapter = pageComponent.adapter as HotVideoDetailAdapter
                adapter.data.forEachIndexed { index, hotVideo ->
                    if (hotVideo.id == result.data?.id) {
                        hotVideo.setMineFavour(result.data?.favour ?: 0)
                        pageComponent.adapter.notifyItemChanged(index, hotVideo)
                        HotVideoEventBus.getHotVideoFavourEvent().post(result.data)
                        return@observe
                    }
                }
            }
        }
        // On success the message is shown and the dialog is dismissed but kept, so it is reused
        // until the page changes.
        viewModel.commentReps.observe(this) { result ->
            ResultHandler.handleNoneLoading(this, result)
            if (result.success()) {
                showToast(result.message)
                commentsDialogFragment?.dismiss()
            }
        }
        // Same pattern as favour, copying share_number from the reply onto the matching item.
        viewModel.shareReps.observe(this) { result ->
            ResultHandler.handleNoneLoading(this, result)
            if (result.success()) {
                val adapter = pageComponent.adapter as HotVideoDetailAdapter
                adapter.data.forEachIndexed { index, hotVideo ->
                    if (hotVideo.id == result.data?.id) {
                        hotVideo.share_number = result.data?.share_number ?: 0
                        pageComponent.adapter.notifyItemChanged(index, hotVideo)
                        HotVideoEventBus.getHotVideoShareEvent().post(result.data)
                        return@observe
                    }
                }
            }
        }
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Auto-plays only when the manager already has a position and its tag is
            // "VideoViewHolder". For example, with position 2 playing, swiping to 3 calls
            // playPosition(3), while selecting 2 again does nothing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val gsyVideoPlayerPosition = GSYVideoManager.instance().playPosition
                if (gsyVideoPlayerPosition >= 0 && GSYVideoManager.instance().playTag == "VideoViewHolder") {
                    if (position != gsyVideoPlayerPosition) {
                        playPosition(position)
                    }
                }
                commentsDialogFragment = null
            }
        })
        // Jumps to the passed position without animation, and starts playback in post because the
        // view holder does not exist until the pager has laid out.
        binding.viewPager2.setCurrentItem(paramPosition, false)
        binding.viewPager2.post {
            playPosition(paramPosition)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape switches to full screen, and any other orientation restores the bars.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BarUtils.fullscreen(this)
        } else {
            BarUtils.recoveryFullscreen(this)
        }
    }

    /**
     * Looks the holder up in the pager's inner RecyclerView; only a VideoViewHolder plays,
     * recording a play statistic first, and a holder that is not laid out yet leaves nothing
     * playing.
     */
    private fun playPosition(position: Int) {
        val recyclerView = ViewUtils.getRecyclerView(binding.viewPager2)
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder is VideoViewHolder) {
            pageComponent.adapter.getItem(position)?.let {
                Statistics.onHotVideoPlay(it.id)
            }
            viewHolder.getPlayer().startPlayLogic()
        }
    }

    override fun onBackPressed() {
        // Back first leaves the player's full-screen window if it is showing, and only otherwise
        // finishes the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player when the screen closes, and unregisters the toolbar context menu
        // registered in setupToolbar.
        GSYVideoManager.releaseAllVideos()
        unregisterForContextMenu(binding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow is routed through onBackPressed so it also exits full-screen
            // playback first.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Both methods write the same four extra keys that the lazy fields read; getIntent returns
         * the intent for the caller to start, while startActivity starts it directly.
         */
        fun getIntent(
            context: Context,
            type: Int,
            videos: ArrayList<HotVideoBean>,
            position: Int,
            currentPage: Int
        ): Intent {
            val intent = Intent()
            intent.putExtra("PARAM_TYPE", type)
            intent.putExtra("PARAM_DATA", videos)
            intent.putExtra("PARAM_POSITION", position)
            intent.putExtra("PARAM_EXTRA", currentPage)
            return IntentUtils.getIntent(context, HotVideoDetailActivity::class.java, intent)
        }

        fun startActivity(
            context: Context,
            type: Int,
            videos: ArrayList<HotVideoBean>,
            position: Int,
            currentPage: Int
        ) {
            val intent = Intent()
            intent.putExtra("PARAM_TYPE", type)
            intent.putExtra("PARAM_DATA", videos)
            intent.putExtra("PARAM_POSITION", position)
            intent.putExtra("PARAM_EXTRA", currentPage)
            IntentUtils.startActivity(context, HotVideoDetailActivity::class.java, intent)
        }
    }
}
