/*
 * Shows a swipeable preview of images and videos passed in the launching Intent, opening at a
 * given index. onCreate hands the list to a MediaPreviewAdapter on the ViewPager2, updates a
 * one-based page indicator on each selection, and forwards page-reset events to the adapter so it
 * can release or start video and reset image zoom. The GSYVideoManager singleton is shared with
 * the adapter: the lifecycle callbacks pause, resume and release it, and back first leaves
 * full-screen video. The companion starters put the list and position extras, and one adds a
 * shared-element transition.
 */
package com.android.box.ui.common.mediapreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.basis.app.binding.BaseBindingActivity
import com.android.box.databinding.CommonMediaPreviewActivityBinding
import com.android.box.ui.common.vo.MediaVO
import com.android.box.util.OnPrePageResetCallback
import com.android.box.util.ViewUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MediaPreviewActivity : BaseBindingActivity<CommonMediaPreviewActivityBinding>() {

    /**
     * Read lazily from the Intent and null when the PARAM_DATA extra is absent; the list is passed
     * to the adapter as is.
     */
    private val mData: ArrayList<MediaVO>? by lazy { intent.getSerializableExtra(PARAM_DATA) as ArrayList<MediaVO>? }

    /**
     * Falls back to 0 when the extra is absent and is not checked against the list size.
     */
    private val mInitialPosition by lazy {
        intent.getIntExtra(PARAM_POSITION, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        val mediaPreviewAdapter = MediaPreviewAdapter(mData)
        binding.viewPager.adapter = mediaPreviewAdapter
        ViewUtils.bindToViewPager2(mediaPreviewAdapter, binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // One-based: selecting position 0 shows "1".
                binding.tvIndicator.text = (position + 1).toString()
            }
        })
        ViewUtils.setOnPrePageResetCallback(binding.viewPager, object : OnPrePageResetCallback {
            override fun onPageReset(position: Int, viewHolder: RecyclerView.ViewHolder) {
                // The order matters: the video that is no longer current is released first, then
                // the player on the newly reset page is started.
                mediaPreviewAdapter.onPageReset(position, viewHolder as BaseViewHolder)
                mediaPreviewAdapter.playPosition(ViewUtils.getRecyclerView(binding.viewPager), position)
            }

            override fun onPageIDLEReset(viewHolder: RecyclerView.ViewHolder) {
                mediaPreviewAdapter.onPageIDLEReset(viewHolder as BaseViewHolder)
            }
        })
        // Jumps straight to the initial page without a scroll animation.
        binding.viewPager.setCurrentItem(mInitialPosition, false)
        // Posted so it runs after layout; before that the ViewHolder for the initial position may
        // not exist yet, and playPosition would find none and start nothing.
        binding.viewPager.post {
            mediaPreviewAdapter.playPosition(ViewUtils.getRecyclerView(binding.viewPager), mInitialPosition)
        }
    }

    override fun onBackPressed() {
        // True when a full-screen video window was closed, so this press only exits full screen
        // and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the shared player together with the activity.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player so playback does not outlive this screen.
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        private const val PARAM_DATA = "PARAM_DATA"
        private const val PARAM_POSITION = "PARAM_POSITION"

        fun startActivity(context: Context, data: ArrayList<MediaVO>, initialPosition: Int) {
            val i = Intent(context, MediaPreviewActivity::class.java)
            i.putExtra(PARAM_DATA, data)
            i.putExtra(PARAM_POSITION, initialPosition)
            context.startActivity(i)
        }

        /**
         * Same extras as the other starter, and it also animates sharedElement into the new
         * activity under the transition name "share".
         */
        fun startActivity(activity: Activity, data: ArrayList<MediaVO>, initialPosition: Int, sharedElement: View) {
            val i = Intent(activity, MediaPreviewActivity::class.java)
            i.putExtra(PARAM_DATA, data)
            i.putExtra(PARAM_POSITION, initialPosition)
            activity.startActivity(
                i,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, "share").toBundle()
            )
        }
    }
}
