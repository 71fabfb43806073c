/*
 * Holds one row's video player and configures it on every bind. showItemView rebuilds the player
 * options from the item, hides the inline title, routes the fullscreen button to window
 * fullscreen, and loads the background and cover.
 */
package com.android.box.ui.circles.hotvideo.detail

import android.content.Context
import android.view.View

import com.android.box.R
import com.android.box.bean.circles.HotVideoBean
import com.android.box.widget.CoverVideoPlayer
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoViewHolder(context: Context, view: View) : BaseViewHolder(view) {
    companion object {
        const val TAG = "VideoViewHolder"
    }

    private var context: Context = context
    private var gsyVideoPlayer: CoverVideoPlayer =
        view.findViewById<CoverVideoPlayer>(R.id.video_player)
    /**
     * There is one builder per holder, and each bind overwrites its fields before build applies
     * them to the player.
     */
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

    fun showItemView(position: Int, data: HotVideoBean) {
        gsyVideoOptionBuilder.setUrl(data.video_url)
            .setVideoTitle(data.title)
            .setIsTouchWiget(false)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(TAG)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    gsyVideoPlayer.isIfCurrentIsFullscreen
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // Fullscreen uses a separate player, so the title is set on currentPlayer from
                    // the first callback argument.
                    gsyVideoPlayer.currentPlayer.titleTextView.text = objects[0] as String?
                }

            })
            .build(gsyVideoPlayer)
        // The title stays hidden in the row and appears only in fullscreen.
        gsyVideoPlayer.titleTextView.visibility = View.GONE
        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            fullScreen(gsyVideoPlayer)
        }
        gsyVideoPlayer.loadBackground(R.drawable.hot_video_background)
        gsyVideoPlayer.loadCoverImage(data.video_cover_url, 0)
    }

    private fun fullScreen(videoPlayer: StandardGSYVideoPlayer) {
        // Both flags are false, so neither the action bar nor the status bar is kept in
        // fullscreen.
        videoPlayer.startWindowFullscreen(context, false, false)
    }


    fun getPlayer(): CoverVideoPlayer {
        return this.gsyVideoPlayer;
    }

}
