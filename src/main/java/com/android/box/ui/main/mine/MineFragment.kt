/*
 * Drives the profile screen. Click listeners open settings, profile editing, the chat-group tab of
 * circles, system messages and two web pages. The name and avatar are drawn from
 * MineViewModel.userInfoData: lazyInit fills it from the repository, and bus events overwrite it
 * on logout or profile change, while login events draw straight onto the views. A badge shows the
 * group-notification count from CirclesSource, and chat-group events can also show or hide it.
 */
package com.android.box.ui.main.mine

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.android.basis.Configs
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.app.web.WebActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.data.circles.local.CirclesSource
import com.android.box.databinding.MainMineFragmentBinding
import com.android.box.event.chat.ChatGroupEvent
import com.android.box.event.chat.ChatGroupEventBus
import com.android.box.event.user.UserInfoEventBus
import com.android.box.http.datasource.Result
import com.android.box.ui.circles.main.CirclesActivity
import com.android.box.ui.mine.setting.SettingActivity
import com.android.box.ui.user.edit.UserEditActivity
import com.bumptech.glide.Glide
import com.hyphenate.easeim.section.message.SystemMsgsActivity

class MineFragment : BaseLazyBindingFragment<MainMineFragmentBinding>() {
    /**
     * Built on first access through the base class's getViewModel, so init's observer and lazyInit
     * use the same instance.
     */
    private val viewModel: MineViewModel by lazy { getViewModel(MineViewModel::class.java) }

    override fun init(savedInstanceState: Bundle?) {
        binding.ibtnSetting.setOnClickListener {
            IntentUtils.startActivity(context, SettingActivity::class.java)
        }

        binding.cardUser.setOnClickListener {
            IntentUtils.startActivity(context, UserEditActivity::class.java)
        }
        binding.tvNickname.setOnClickListener {
            IntentUtils.startActivity(context, UserEditActivity::class.java)
        }

        binding.btnAllRoom.setOnClickListener {
            CirclesActivity.startActivity(context!!, CirclesActivity.TAB_CHAT_GROUP)
        }
        binding.btnGroupApply.setOnClickListener {
            IntentUtils.startActivity(context, SystemMsgsActivity::class.java)
        }

        binding.btnUserAgreement.setOnClickListener {
            startActivity(
                WebActivity.getIntent(
                    getString(R.string.title_user_agreement),
                    Configs.instance().getWebUrl(getString(R.string.url_user_agreement))
                )
            )
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            startActivity(
                WebActivity.getIntent(
                    getString(R.string.title_privacy_policy),
                    Configs.instance().getWebUrl(getString(R.string.url_privacy_policy))
                )
            )
        }

        // 当前登录成功后的用户个人信息数据
        viewModel.userInfoData.observe(this, Observer {
            // Only a success with data redraws the views; a failure, or the null success posted on
            // logout, leaves the current name and avatar in place.
            if (it.success() && it.data != null) {
                val data = it.data!!
                binding.tvNickname.text = data.nickname
                Glide.with(this).load(data.avatar_url)
                    .placeholder(R.drawable.ic_default_game_logo)
                    .error(R.drawable.ic_default_game_logo)
                    .into(binding.ivUserAvatar)
            }
        })

        CirclesSource.groupNotifyCountData.observe(this, Observer {
            // Text and visibility are set separately: 150 shows "99+", 7 shows "7", and 0 hides
            // the badge.
            binding.tvNewsMark.text = if (it > 99) "99+" else it.toString()
            binding.tvNewsMark.visibility = if (it > 0) View.VISIBLE else View.GONE
        })
    }

    override fun lazyInit() {
        // The result reaches the screen through the userInfoData observer registered in init.
        viewModel.getUserInfo()
    }

    override fun setupEvent() {
        super.setupEvent()
        UserInfoEventBus.getLogoutEvent().observe(this, Observer {
            // A view created again must not show the user kept from before the logout.
            viewModel.userInfoData.value = Result.success(null)
            // Cleared by hand because the userInfoData observer skips a success whose data is
            // null.
            binding.tvNickname.text = ""
            binding.ivUserAvatar.setImageResource(R.drawable.ic_default_game_logo)
        })
        UserInfoEventBus.getLoginEvent().observe(this, Observer {
            // Draws the views directly without touching userInfoData, so the stored value stays as
            // it was before the login.
            binding.tvNickname.text = it.nickname
            Glide.with(this).load(it.avatar_url)
                .placeholder(R.drawable.ic_default_game_logo)
                .error(R.drawable.ic_default_game_logo)
                .into(binding.ivUserAvatar)
        })
        UserInfoEventBus.getUserInfoChangeEvent().observe(this, Observer {
            // Goes through userInfoData so that the observer in init redraws the name and avatar.
            viewModel.userInfoData.value = Result.success(it)
        })

        ChatGroupEventBus.getChatGroupChangeEvent().observe(this, Observer {
            // A group notification shows the badge without changing its count text; otherwise it
            // is hidden only for a join application while ChatGroupEvent.inGroupNotify is set, and
            // other events leave it unchanged.
            if (it.isGroupNotify()) {
                binding.tvNewsMark.visibility = View.VISIBLE
            } else {
                if (ChatGroupEvent.inGroupNotify && it.action == ChatGroupEvent.ACTION_APPLY_JOIN) binding.tvNewsMark.visibility =
                    View.GONE
            }
        })
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
