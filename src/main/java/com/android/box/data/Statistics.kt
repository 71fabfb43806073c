/*
 * Sends fire-and-forget statistics requests for hot-video plays and live-detail opens, attaching
 * an empty observer to each returned LiveData so every result is discarded.
 */
package com.android.box.data

import com.android.box.data.circles.CirclesRepertory
import com.android.box.data.live.LiveRepertory

/**
 * 统计数据
 */
object Statistics {

    /**
     * 热门视频播放
     */
    fun onHotVideoPlay(id: Int) {
        CirclesRepertory.statsHotVideoPlay(id).observeForever {

        }
    }

    /**
     * 直播详情
     */
    fun onLiveDetailStart(id: Int) {
        LiveRepertory.statsLiveDetail(id).observeForever {

        }
    }
}
