/*
 * Shows the detail page of one game version, read from the intent as a serialized GameVersionBean.
 * onCreate fills the toolbar, the header, the media previews and a five-tab pager, then sets up
 * the bottom bar. The bottom bar handles scoring, commenting, sharing and joining a group chat. A
 * successful comment shows a toast, closes the input dialog, jumps to the comment tab and asks
 * again whether scoring is enabled. The bar's avatar is set from the stored user and follows later
 * user-info change events.
 */
package com.android.box.ui.game.version.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.Configs
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.GameVersionBean
import com.android.box.data.user.local.UserSource
import com.android.box.databinding.GameVersionDetailActivityBinding
import com.android.box.event.user.UserInfoEventBus
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.circles.main.CirclesActivity
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.common.adapter.MediaPreviewAdapter
import com.android.box.ui.common.mediapreview.MediaPreviewActivity
import com.android.box.ui.common.vo.MediaVO
import com.android.box.ui.game.appointment.detail.fragment.BattleRewardFragment
import com.android.box.ui.game.appointment.detail.fragment.CommentFragment
import com.android.box.ui.game.appointment.detail.fragment.GameGuideFragment
import com.android.box.ui.game.appointment.detail.fragment.NewGameZoneFragment
import com.android.box.ui.gameplayer.welfarecenter.fragment.EmptyFragment
import com.bumptech.glide.Glide

class GameVersionDetailActivity : BaseAppbarBindingActivity<GameVersionDetailActivityBinding>() {
    /**
     * Page-type codes passed to shared fragments; this screen always passes TYPE_GAME_VERSION.
     */
    companion object {
        /**
         * 预约
         */
        const val TYPE_APPOINTMENT = 1

        /**
         * 热服版本
         */
        const val TYPE_GAME_VERSION = 2
    }

    override fun setupEvent() {
        super.setupEvent()
        // Observing with the activity as owner ties the subscription to its lifecycle, so the
        // avatar follows profile changes only while this page is alive.
        UserInfoEventBus.getUserInfoChangeEvent().observe(this) {
            binding.bottomBar.setAvatarUrl(it.avatar_url)
        }
    }

    private val viewModel: GameVersionDetailViewModel by lazy { getViewModel(GameVersionDetailViewModel::class.java) }
    /**
     * This is a non-null cast, so a missing "PARAM_DATA" extra makes it throw the first time param
     * is read.
     */
    private val param by lazy { intent.getSerializableExtra("PARAM_DATA") as GameVersionBean }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
        setupBottomBar()
    }

    private fun setupToolbar() {
        setDisplayBackButton()
        title = param.title
    }

    private fun setupContent() {
        Glide.with(this).load(param.getLogoUrl())
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = param.title
        binding.tvDesc.text = param.desc
        binding.tvAppointmentsDesc.text = getString(R.string.text_player_number_desc, param.player_number)
        binding.tvGameScore.text = param.score
        binding.btnDownload.setOnClickListener { IntentUtils.openBrowser(context, param.download_url) }
        // Shows the previews as a horizontal strip with 8dp of space between items.
        binding.recyclerPreview.layoutManager = LinearLayoutManager(baseContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerPreview.addItemDecoration(
            SpaceDividerItemDecoration(
                DividerItemDecoration.HORIZONTAL,
                ConvertUtils.dp2px(8f)
            )
        )
        val mediaPreviewAdapter = MediaPreviewAdapter(param.toPreviewMedia())
        mediaPreviewAdapter.setOnItemClickListener { _, _, position ->
            val mediaList = arrayListOf<MediaVO>().apply { addAll(mediaPreviewAdapter.data) }
            MediaPreviewActivity.startActivity(this, mediaList, position)
        }
        binding.recyclerPreview.adapter = mediaPreviewAdapter
        // Items are set to 330dp wide only when there are at least two; a single preview keeps the
        // adapter's default width.
        if (mediaPreviewAdapter.itemCount > 1) {
            mediaPreviewAdapter.itemWidth = ConvertUtils.dp2px(330f)
        }
        setupViewPager()
    }

    private fun getGameGuideUrl(): String {
        // Formats the version id into the guide path and resolves it through Configs; the share
        // link reuses this URL with "/share" appended.
        return Configs.instance().getWebUrl(getString(R.string.version_detail_guide_url, param.id))
    }

    private fun getCommentCount(commentCount: Int): String {
        // Caps the tab label, so 999 shows "999" and 1000 shows "999+".
        return if (commentCount > 999) "999+" else commentCount.toString()
    }

    private fun setupViewPager() {
        // The order of the addFragment calls sets the tab indexes: guide 0, start time 1, zone top
        // 2, battle reward 3, comment 4.
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager).apply {
            addFragment(getString(R.string.download_detail_tab_guide), GameGuideFragment.newInstance(getGameGuideUrl()))
            addFragment(getString(R.string.download_detail_tab_start_time), NewGameZoneFragment.newInstance(TYPE_GAME_VERSION, param.id))
            addFragment(getString(R.string.download_detail_tab_zone_top), EmptyFragment.newInstance())
            addFragment(getString(R.string.download_detail_tab_battle_reward), BattleRewardFragment.newInstance(TYPE_GAME_VERSION, param.id))
            addFragment(
                getString(R.string.download_detail_tab_comment, getCommentCount(param.comment_count)),
                CommentFragment.newInstance(param.id, getString(R.string.version_detail_comment_url, param.id))
            )
        }
        binding.tab.setupWithViewPager(binding.viewPager)
        // The limit equals the tab count, so all five fragments stay alive and switching tabs does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.adapter = adapter
    }

    private fun setupBottomBar() {
        // The bar's scoring state comes only from this LiveData, which getScoreEnable fills.
        viewModel.isScoreEnableData.observe(this, Observer {
            binding.bottomBar.setScoreEnable(it)
        })
        viewModel.getScoreEnable(param.id)
        viewModel.commentReps.observe(this) {
            // Every comment result goes through the handler first; the success steps below run
            // only when the result reports success.
            ResultHandler.handleNoneLoading(this, it)
            if (it.success()) {
                showToast(it.message)
                binding.bottomBar.dismissEditTextDialog()
                // switch to the comment tab: the index follows the addFragment order in
                // setupViewPager, so moving or adding a tab changes which page opens here.
                binding.viewPager.setCurrentItem(4, true)
                // Asks again after a successful comment, so the bar reflects the scoring state
                // that follows it.
                viewModel.getScoreEnable(param.id)
            }
        }
        // Presets the avatar from the stored user; when there is none, the bar keeps its default
        // until a change event arrives.
        UserSource.getUser()?.also {
            binding.bottomBar.setAvatarUrl(it.avatar_url)
        }
        binding.bottomBar.setFragmentManager(supportFragmentManager)
            .setEditSubmitListener { score, commentContent ->
                viewModel.comment(param.id, score, commentContent)
            }
            .addEndImageButton(context, R.drawable.ic_chat) {
            }
            .addEndImageButton(context, R.drawable.ic_share) {
                val shareFragment = ShareDialogFragment.newInstance()
                // The share data is built at the moment of the tap from the guide URL plus
                // "/share".
                shareFragment.shareData = param.toShareData(getGameGuideUrl() + "/share")
                shareFragment.show(supportFragmentManager)
            }
            .addEndButton(context, "加入群聊", ConvertUtils.dp2px(5f)) {
                CirclesActivity.startActivity(context, CirclesActivity.TAB_CHAT_GROUP)
            }
    }
}
