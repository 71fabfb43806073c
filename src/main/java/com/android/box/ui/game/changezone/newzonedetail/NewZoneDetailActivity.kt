/*
 * Shows the detail page for the game version passed in the launching intent, filling the header, a
 * screenshot strip and a five-tab pager from that bean. onCreate sets up the toolbar, then the
 * content (which builds the pager), then the bottom bar. Comments typed in the bottom bar go to
 * NewZoneDetailViewModel. A successful post comes back through commentReps, which jumps to the
 * comment tab and asks again whether scoring is allowed. The avatar is set from the stored user at
 * start and from user info change events afterwards.
 */
package com.android.box.ui.game.changezone.newzonedetail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.Configs
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.NewZoneBean
import com.android.box.bean.user.UserInfoBean
import com.android.box.data.user.local.UserSource
import com.android.box.databinding.GameVersionDetailActivityBinding
import com.android.box.event.user.UserInfoEventBus
import com.android.box.http.datasource.Result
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

class NewZoneDetailActivity : BaseAppbarBindingActivity<GameVersionDetailActivityBinding>() {
    private val viewModel: NewZoneDetailViewModel by lazy {
        getViewModel(NewZoneDetailViewModel::class.java)
    }
    /**
     * Read lazily from the intent extra PARAM_DATA. Every setup step reads it, and the cast fails
     * on first access if the activity was started without a NewZoneBean under that key.
     */
    private val param: NewZoneBean by lazy {
        intent.getSerializableExtra("PARAM_DATA") as NewZoneBean
    }

    override fun setupEvent() {
        super.setupEvent()
        // Keeps the bottom bar avatar current after later profile changes, because setupBottomBar
        // sets it only once from the stored user.
        UserInfoEventBus.getUserInfoChangeEvent().observe(this) { bean: UserInfoBean->
            binding.bottomBar.setAvatarUrl(bean.avatar_url)
        }
    }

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
        Glide.with(this)
            .load(param.getLogoUrl())
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(binding.ivGameIcon)
        binding.tvGameName.text=param.title
        binding.tvDesc.text=param.desc
        binding.tvAppointmentsDesc.text=getString(R.string.text_player_number_desc,param.player_number)
        binding.tvGameScore.text = param.score


        binding.btnDownload.setOnClickListener {
            IntentUtils.openBrowser(context, param.download_url)
        }

        binding.recyclerPreview.layoutManager = LinearLayoutManager(
            baseContext, LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyclerPreview.addItemDecoration(
            SpaceDividerItemDecoration(DividerItemDecoration.HORIZONTAL, ConvertUtils.dp2px(8f))
        )
        // Preview items come from the bean. A tap copies the adapter's current list into a new
        // ArrayList and opens the full-screen preview at the tapped position.
        val adapter = MediaPreviewAdapter(param.toPreviewMedia())
        adapter.setOnItemClickListener { _, _, position ->
            val list = ArrayList<MediaVO>()
            list.addAll(adapter.data)
            MediaPreviewActivity.startActivity(this, list, position)
        }
        binding.recyclerPreview.adapter = adapter
        // With two or more previews each item gets a fixed 330dp width, while a single preview
        // keeps the adapter's default width.
        if (adapter.itemCount > 1) {
            adapter.itemWidth = ConvertUtils.dp2px(330f)
        }
        setupViewPager()
    }

    /**
     * Fills version_id into a string resource and resolves it through Configs into the guide page
     * address. The share action reuses it with /share appended.
     */
    private fun getGameGuideUrl(): String {
        return Configs.instance().getWebUrl(
            getString(
                R.string.version_detail_guide_url,
                param.version_id
            )
        )
    }

    /**
     * Caps the count shown in the tab title, so 1000 becomes 999+ and 999 stays 999.
     */
    private fun getCommentCount(commentCount: Int): String {
        return if (commentCount > 999) "999+" else commentCount.toString()
    }

    /**
     * Tab order matters: guide is index 0, start time 1, zone top 2, battle reward 3 and comment
     * 4. setupBottomBar jumps to index 4 after a comment is posted, so inserting or reordering
     * tabs means updating that index.
     */
    private fun setupViewPager() {
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager)
        adapter.addFragment(
            getString(R.string.download_detail_tab_guide),
            GameGuideFragment.newInstance(getGameGuideUrl())
        )
        adapter.addFragment(getString(R.string.download_detail_tab_start_time),
           NewGameZoneFragment.newInstance(2, param.version_id))
        adapter.addFragment(getString(R.string.download_detail_tab_zone_top), EmptyFragment.newInstance())
        adapter.addFragment(
            getString(R.string.download_detail_tab_battle_reward),
            BattleRewardFragment.newInstance(2, param.version_id)
        )
        // The title uses the bean's comment_count and is built once, so it does not change after a
        // new comment is posted.
        adapter.addFragment(
            getString(R.string.download_detail_tab_comment, getCommentCount(param.comment_count)),
            CommentFragment.newInstance(
                param.version_id,
                getString(
                    R.string.version_detail_comment_url,
                    param.version_id
                )
            )
        )
        binding.tab.setupWithViewPager(binding.viewPager)
        // Set to the tab count, five here, so every page stays alive while swiping instead of
        // being recreated.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.adapter = adapter
    }

    private fun setupBottomBar() {
        // The flag is fetched once here and fetched again after each successful comment in the
        // observer below.
        viewModel.isScoreEnableData.observe(this) { scoreEnable: Boolean ->
            binding.bottomBar.setScoreEnable(scoreEnable)
        }
        viewModel.getScoreEnable(param.version_id)
        viewModel.commentReps.observe(this) { result: Result<Void?> ->
            ResultHandler.handleNoneLoading(this, result)
            // On failure nothing below runs, so the edit dialog stays open. Only success shows the
            // server message, closes the dialog and moves to the comment tab.
            if (result.success()) {
                showToast(result.message)
                binding.bottomBar.dismissEditTextDialog()
                // switch to the comment tab
                binding.viewPager.setCurrentItem(4, true)
                viewModel.getScoreEnable(param.version_id)
            }
        }
        val user = UserSource.getUser()
        if (user != null) {
            binding.bottomBar.setAvatarUrl(user.avatar_url)
        }
        // Submitting the edit dialog hands score and content to the view model, and its reply
        // arrives through commentReps above.
        binding.bottomBar.setFragmentManager(supportFragmentManager)
            .setEditSubmitListener { score, content ->
                viewModel.comment(
                    param.version_id,
                    score,
                    content
                )
            }
            .addEndImageButton(context, R.drawable.ic_chat) {

            }
            .addEndImageButton(
                context,
                R.drawable.ic_share
            ) {
                val fragment = ShareDialogFragment.newInstance()
                fragment.shareData = param.toShareData(getGameGuideUrl()+"/share")
                fragment.show(supportFragmentManager)
            }
            .addEndButton(
                context, "加入群聊", ConvertUtils.dp2px(5f)
            ) {
                // The text button opens the circles screen directly on its group chat tab.
                CirclesActivity.startActivity(context,CirclesActivity.TAB_CHAT_GROUP)
            }
    }
}
