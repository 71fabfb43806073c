/*
 * Shows the detail screen for one player-rank entry passed in as a Serializable extra: the player
 * name, a vertical list of level rewards, a horizontal strip of image and video previews, a
 * comment fragment and a bottom action bar. The view model's LiveData lists feed the two adapters
 * through observers registered in onCreate. Video playback runs through GSYVideoManager's
 * process-wide singleton, so this activity pauses, resumes and releases it with its own lifecycle,
 * lets back leave fullscreen first, and releases a video scrolled out of view. The user-info event
 * bus keeps the bottom bar avatar in step with the signed-in user.
 */
package com.android.box.ui.game.playerrank.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.binding.BaseBindingActivity
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.bean.game.PlayerRankBean
import com.android.box.data.user.local.UserSource
import com.android.box.databinding.GamePlayerRankDetailActivityBinding
import com.android.box.event.user.UserInfoEventBus
import com.android.box.ui.common.comment.comments.CommentFragment
import com.android.box.ui.common.mediapreview.MediaPreviewActivity
import com.android.box.util.ViewUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PlayerRankDetailActivity : BaseBindingActivity<GamePlayerRankDetailActivityBinding>() {
    /**
     * Read lazily on first access in setupContent; the cast throws if the extra is missing or of
     * another type, so the activity must be started through one of the companion startActivity
     * methods, which both store the bean under PARAM_DATA.
     */
    private val mParam by lazy { intent.getSerializableExtra(PARAM_DATA) as PlayerRankBean }

    /**
     * Created lazily, so the view model is first obtained when setupContent registers its
     * observers.
     */
    private val mViewModel: PlayerRankDetailViewModel by lazy { getViewModel(PlayerRankDetailViewModel::class.java) }

    /**
     * 显示回退按钮
     */
    private fun setDisplayBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The observer is bound to this activity's lifecycle, so avatar updates arrive only while it
     * is at least started and the observer is dropped on destroy.
     */
    override fun setupEvent() {
        super.setupEvent()
        //添加用户信息变化观察
        UserInfoEventBus.getUserInfoChangeEvent().observe(this, Observer { userinfo ->
            binding.bottomBar.setAvatarUrl(userinfo.avatar_url)
        })
    }

    /**
     * The toolbar is set up before the content, and both before the bottom bar, which reads the
     * stored user for its initial avatar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
        setupBottomBar()
    }

    /**
     * 初始化Toolbar区域
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        registerForContextMenu(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)  //不显示标题
        setDisplayBackButton()  //设置回退按钮显示
    }

    /**
     * 设置内容区域
     */
    private fun setupContent() {
        // Marks the TextView selected, which a marquee ellipsize needs before it will scroll.
        binding.tvPlayerName.isSelected = true
        binding.tvPlayerName.text = mParam.player_name
        //礼包Adapter
        val rewardAdapter = LevelRewardAdapter()
        binding.recyclerReward.adapter = rewardAdapter
        binding.recyclerReward.layoutManager = LinearLayoutManager(baseContext)
        binding.recyclerReward.addItemDecoration(
            DividerItemDecoration(
                baseContext,
                DividerItemDecoration.VERTICAL
            ).apply {
                val size = ConvertUtils.dp2px(0.5f)
                val color = ContextCompat.getColor(baseContext, R.color.color_D1D1D1)
                // A plain ColorDrawable reports no size of its own, so this subclass supplies the
                // 0.5dp, converted to pixels, as its minimum height for the divider.
                setDrawable(object : ColorDrawable(color) {
                    override fun getMinimumHeight(): Int {
                        return size
                    }
                })
            }
        )
        //监听 - 礼包变化
        mViewModel.getLevelRewardData().observe(this, Observer {
            rewardAdapter.setNewData(it)
        })
        //预览图Adapter
        val previewAdapter = MediaPreviewAdapter()
        // Passes a copy of the adapter's current list and the tapped index, so the preview screen
        // opens at that item and can page through the rest.
        previewAdapter.setOnItemClickListener { _, _, position ->
            MediaPreviewActivity.startActivity(
                this,
                ArrayList(previewAdapter.data),
                position
            )
        }
        // Called with the strip's visible range; a negative play position means nothing is
        // playing. For example, with the video at position 0 playing and the user scrolled so
        // items 2 to 3 are visible, 0 < 2, so the video is released.
        ViewUtils.setOnItemRangeListener(binding.recyclerPreview) { firstVisibleItemPosition, lastVisibleItemPosition ->
            //当前播放位置
            if (GSYVideoManager.instance().playPosition >= 0) {
                val position = GSYVideoManager.instance().playPosition
                //如果是本页面的视频正在播放
                if (GSYVideoManager.instance().playTag == "PLAYER_RANK_DETAIL_VIDEO_TAG") {
                    //播放位置滑出可见范围且非全屏时释放
                    if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
                        // In fullscreen the user is still watching, so scrolling the strip behind
                        // it must not stop playback.
                        if (!GSYVideoManager.isFullState(this)) {
                            GSYVideoManager.releaseAllVideos()
                            // Rebinds the cell so it drops back from its playing state after the
                            // release.
                            previewAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        binding.recyclerPreview.layoutManager = LinearLayoutManager(
            baseContext,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.recyclerPreview.adapter = previewAdapter
        // Adds 5dp of space between neighbouring preview items.
        binding.recyclerPreview.addItemDecoration(
            SpaceDividerItemDecoration(DividerItemDecoration.HORIZONTAL, ConvertUtils.dp2px(5f))
        )
        //监听 - 媒体文件变化
        mViewModel.getMediaPreviewData().observe(this, Observer {
            previewAdapter.setNewData(it)
        })
        //添加评论Fragment
        replaceFragment(
            R.id.layout_comment,
            CommentFragment.newInstance(1, 2)
        )
    }

    /**
     * 设置底部操作栏
     */
    private fun setupBottomBar() {
        // With no stored user the avatar stays unset until the event bus reports one.
        UserSource.getUser()?.let {
            binding.bottomBar.setAvatarUrl(it.avatar_url)
        }
        // The chat, like, share and follow buttons only show toasts for now; each add call returns
        // the bar, which allows the chaining.
        binding.bottomBar
            .setFragmentManager(supportFragmentManager)
            .addEndImageButton(baseContext, R.drawable.ic_chat) {
                showToast("评论")
            }
            .addEndImageButton(baseContext, R.drawable.ic_like_normal) {
                showToast("点赞")
            }
            .addEndImageButton(baseContext, R.drawable.ic_share) {
                showToast("分享")
            }
            .addEndButton(baseContext, R.string.button_concern, ConvertUtils.dp2px(4f)) {
                showToast(R.string.button_concern)
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in setDisplayBackButton; routing it through
        // onBackPressed gives it the same fullscreen handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * 处理回退事件，处理全屏播放视频问题
     */
    override fun onBackPressed() {
        // Returns true when the press was spent leaving fullscreen video, in which case the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The video manager is shared, so it must be paused here or playback would go on while
        // this screen is hidden.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterForContextMenu(binding.toolbar)
        // Releases the shared player so no video keeps playing or holding resources once this
        // screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun isBottomSoftInput(): Boolean {
        return true
    }

    companion object {
        private const val PARAM_DATA = "PARAM_DATA"
        fun startActivity(context: Context, param: PlayerRankBean) {
            context.startActivity(
                Intent(
                    context,
                    PlayerRankDetailActivity::class.java
                ).putExtra(PARAM_DATA, param)
            )
        }

        /**
         * The scene transition only animates if the destination layout has a view whose
         * transitionName is "share"; sharedElement is the view in the calling screen that morphs
         * into it.
         */
        fun startActivity(activity: Activity, param: PlayerRankBean, sharedElement: View) {
            activity.startActivity(
                Intent(
                    activity,
                    PlayerRankDetailActivity::class.java
                ).putExtra(PARAM_DATA, param),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    sharedElement,//要共享的View
                    "share" //与目标Activity中的View的 transitionName 相同即可
                ).toBundle()
            )
        }
    }
}
