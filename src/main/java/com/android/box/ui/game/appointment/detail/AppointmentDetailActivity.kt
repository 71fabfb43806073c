/*
 * Shows a game that can be reserved: a header built from the GameInfoBean passed in the intent,
 * five tabs of fragments, and a bottom bar for commenting, sharing and joining a chat group. The
 * bean is read once, lazily, and feeds the title, header, tab arguments and share data. The view
 * model reports whether scoring is allowed and the comment result; after a successful comment the
 * screen moves to the comment tab and asks again whether scoring is allowed.
 */
package com.android.box.ui.game.appointment.detail

import android.os.Bundle
import com.android.basis.Configs
import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.GameInfoBean
import com.android.box.data.user.local.UserSource
import com.android.box.databinding.GameAppointmentDetailActivityBinding
import com.android.box.event.user.UserInfoEventBus
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.circles.main.CirclesActivity
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.game.appointment.detail.fragment.BattleRewardFragment
import com.android.box.ui.game.appointment.detail.fragment.CommentFragment
import com.android.box.ui.game.appointment.detail.fragment.GameGuideFragment
import com.android.box.ui.game.appointment.detail.fragment.NewGameZoneFragment
import com.android.box.ui.gameplayer.welfarecenter.fragment.EmptyFragment
import com.bumptech.glide.Glide

class AppointmentDetailActivity : BaseAppbarBindingActivity<GameAppointmentDetailActivityBinding>() {

    private val viewModel by lazy { getViewModel(AppointmentDetailViewModel::class.java) }

    private val param by lazy {
        // Starters must put a GameInfoBean under PARAM_DATA; the cast runs on first access, which
        // is setupToolbar in onCreate.
        intent.getSerializableExtra("PARAM_DATA") as GameInfoBean
    }

    override fun setupEvent() {
        super.setupEvent()

        // Keeps the bottom bar avatar in step with later user info changes; setupBottomBar only
        // sets it once from the stored user.
        UserInfoEventBus.getUserInfoChangeEvent().observe(this) {
            binding.bottomBar.setAvatarUrl(it.avatar_url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
        setupBottomBar()
    }

    private fun setupToolbar() {
        title = param.title
        setDisplayBackButton()
    }

    private fun setupContent() {
        binding.btnDownload.setOnClickListener {
            IntentUtils.openBrowser(context, param.download_url)
        }
        viewModel.appointmentData.observe(this) {
            showAppointmentStatus(it)
        }
        Glide.with(this).load(param.getLogoUrl()).crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = param.title
        binding.tvDesc.text = param.desc
        binding.tvAppointmentCountDesc.text =
            getString(R.string.text_appointments_desc, param.appointments_count)
        binding.tvGameScore.text = param.score

        // The initial button label comes from the bean; appointmentData can overwrite it later.
        showAppointmentStatus(param.appointment)

        setupViewPager()
    }

    private fun showAppointmentStatus(appointment: Int) {
        // Only 0 counts as not yet reserved; any other value shows the reserved label.
        binding.btnAppointment.setText(if (appointment == 0) R.string.button_appointment else R.string.button_appointmented)
    }

    private fun getGameGuideUrl(): String {
        val url = getString(R.string.appointment_detail_guide_url, param.id)
        // The relative path is built from a string resource with the game id, then turned into a
        // full address by Configs.
        return Configs.instance().getWebUrl(url)
    }

    private fun getCommentCount(commentCount: Int): String {
        // Caps the tab label: 1000 shows as 999+, while 999 stays 999.
        return if (commentCount > 999) "999+" else commentCount.toString()
    }

    /**
     * Tab order matters: the comment tab is added fifth, at index 4, which the comment result
     * observer selects by number.
     */
    private fun setupViewPager() {
        val adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            getString(R.string.download_detail_tab_guide),
            GameGuideFragment.newInstance(getGameGuideUrl())
        )
        adapter.addFragment(
            getString(R.string.download_detail_tab_start_time),
            NewGameZoneFragment.newInstance(1, param.id)
        )
        adapter.addFragment(
            getString(R.string.download_detail_tab_zone_top),
            EmptyFragment.newInstance()
        )
        adapter.addFragment(
            getString(R.string.download_detail_tab_battle_reward),
            BattleRewardFragment.newInstance(1, param.id)
        )
        adapter.addFragment(
            getString(R.string.download_detail_tab_comment, getCommentCount(param.comment_count)),
            CommentFragment.newInstance(param.id, getString(R.string.appointment_detail_comment_url, param.id))
        )

        binding.tab.setupWithViewPager(binding.viewPager)
        // Keeping as many offscreen pages as there are tabs, five here, keeps every fragment alive
        // instead of rebuilding it on swipe.
        binding.viewPager.offscreenPageLimit = adapter.count
        binding.viewPager.adapter = adapter
    }

    private fun setupBottomBar() {
        viewModel.isScoreEnableData.observe(this) { enable ->
            binding.bottomBar.setScoreEnable(enable)
        }
        // Queried once on open; the comment observer below asks again after each successful
        // comment.
        viewModel.getScoreEnable(param.id)

        viewModel.commentReps.observe(this) {
            ResultHandler.handleNoneLoading(this, it)
            if (it.success()) {
                showToast(it.message)
                // On failure only ResultHandler sees the result, and the input dialog stays open.
                binding.bottomBar.dismissEditTextDialog()
                // switch to the comment tab
                binding.viewPager.setCurrentItem(4, true)
                viewModel.getScoreEnable(param.id)
            }
        }

        // With no stored user the avatar stays unset until a user info change event arrives.
        UserSource.getUser()?.let {
            binding.bottomBar.setAvatarUrl(it.avatar_url)
        }
        // The submit listener forwards score and text with the game id to the view model, whose
        // answer comes back through commentReps.
        binding.bottomBar.setFragmentManager(supportFragmentManager)
            .setEditSubmitListener { score: Float, content: String ->
                viewModel.comment(param.id, score, content)
            }
            .addEndImageButton(context, R.drawable.ic_chat) {
            }
            .addEndImageButton(context, R.drawable.ic_share) {
                val dialogFragment = ShareDialogFragment.newInstance()
                // The share link is the guide address with /share appended.
                dialogFragment.shareData = param.toShareData(getGameGuideUrl() + "/share")
                dialogFragment.show(supportFragmentManager)
            }
            .addEndButton(context, "加入群聊", ConvertUtils.dp2px(5f)) {
                // Opens the circles screen directly on its chat group tab.
                CirclesActivity.startActivity(context, CirclesActivity.TAB_CHAT_GROUP)
            }
    }
}
