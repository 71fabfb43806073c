/*
 * Settings screen that shows the user's avatar, the app version and the total cache size, with
 * buttons to edit the profile, open About, clear the cache and log out. The avatar comes from two
 * sources: the user-info change event observed in setupEvent and the UserRepertory user info
 * observed in setupContent. Both use the default game logo as placeholder and error image. Cache
 * work runs on the disk IO executor, and UI changes are posted back to the main thread.
 */
package com.android.box.ui.mine.setting

import android.os.Bundle
import com.android.basis.GlobalExecutors
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.AppUtils
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.basis.appcache.AppCacheUtils
import com.android.box.data.user.UserRepertory
import com.android.box.databinding.MineSettingActivityBinding
import com.android.box.event.AppEvent
import com.android.box.event.user.UserInfoEventBus
import com.android.box.ui.about.AboutActivity
import com.android.box.ui.user.edit.UserEditActivity
import com.bumptech.glide.Glide

class SettingActivity : BaseAppbarBindingActivity<MineSettingActivityBinding>() {
    override fun setupEvent() {
        super.setupEvent()

        // Reloads the avatar each time a user info change reaches this observer.
        UserInfoEventBus.getUserInfoChangeEvent().observe(this) {
            Glide.with(this).load(it.avatar_url).placeholder(R.drawable.ic_default_game_logo)
                .error(R.drawable.ic_default_game_logo).into(binding.ivUserAvatar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        setupContent()
    }

    private fun setupToolbar() {
        setTitle("我的设置")

        setDisplayBackButton()
    }

    private fun setupContent() {
        binding.btnEdit.setOnClickListener {
            IntentUtils.startActivity(context, UserEditActivity::class.java)
        }

        binding.btnAbout.setOnClickListener {
            IntentUtils.startActivity(context, AboutActivity::class.java)
        }

        binding.btnCleanAppCache.setOnClickListener {
            // The dialog appears on the main thread. Clearing runs on the disk IO executor.
            // showCacheTotalSize queues its own disk task, so the size label may update after the
            // toast.
            showLoadingDialog()
            GlobalExecutors.diskIO {
                AppCacheUtils.clearAppCache()
                showCacheTotalSize()
                GlobalExecutors.mainThread {
                    showToast("清除缓存完成")
                    hideLoadingDialog()
                }
            }
        }

        binding.btnLogout.setOnClickListener {
            AppEvent.onLogoutAndToLogin()
        }

        // Prefixes the version name with V, so 1.2.0 becomes V1.2.0.
        binding.tvVersion.text = "V" + AppUtils.getAppVersionName(context)

        showCacheTotalSize()

        // Loads the avatar only when the result reports success and has non-null data; otherwise
        // the current image stays.
        UserRepertory.getUserInfo().observe(this) {
            if (it.success() && it.data != null) {
                Glide.with(this).load(it.data!!.avatar_url).placeholder(R.drawable.ic_default_game_logo)
                    .error(R.drawable.ic_default_game_logo).into(binding.ivUserAvatar)
            }
        }
    }

    /**
     * Reads the formatted size off the main thread. Exceptions in either step are printed and
     * ignored, so the label keeps its old text.
     */
    private fun showCacheTotalSize() {
        GlobalExecutors.diskIO {
            try {
                val totalCacheSize = AppCacheUtils.getTotalCacheSize()
                GlobalExecutors.mainThread {
                    try {
                        binding.tvAppCacheSize.text = totalCacheSize
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
