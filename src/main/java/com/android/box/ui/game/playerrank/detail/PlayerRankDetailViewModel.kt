/*
 * Holds the two lists the player-rank detail screen shows, level rewards and media previews, as
 * LiveData filled once with fixed sample values when the view model is built. Since the values are
 * already set, an observer that attaches later gets them as soon as its owner becomes active.
 */
package com.android.box.ui.game.playerrank.detail

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.box.bean.game.LevelRewardBean
import com.android.box.ui.common.vo.MediaVO

class PlayerRankDetailViewModel(app: Application) : BaseViewModel(app) {
    /**
     * 等级奖励数据
     */
    private val levelRewardData: MutableLiveData<List<LevelRewardBean>> = MutableLiveData()

    /**
     * 媒体预览数据
     */
    private val mediaPreviewData: MutableLiveData<List<MediaVO>> = MutableLiveData()

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so callers can also write
     * to it.
     */
    fun getLevelRewardData() = levelRewardData

    fun getMediaPreviewData() = mediaPreviewData

    init {
        // LiveData.value may only be set on the main thread, which holds here because the view
        // model is created from the activity on that thread.
        levelRewardData.value = listOf(
            LevelRewardBean("V3", "龙之助手正式上线公测，十月好运请查收"),
            LevelRewardBean("V6", "龙之助手正式上线公测，十月好运请查收"),
            LevelRewardBean("V9", "龙之助手正式上线公测，十月好运请查收")
        )
        // One video followed by three images; the adapter positions the activity uses when
        // releasing a scrolled-away video index into this list.
        mediaPreviewData.value = listOf(
            MediaVO(
                MediaVO.TYPE_VIDEO,
                Uri.parse("https://www.runoob.com/try/demo_source/mov_bbb.mp4")
            ),
            MediaVO(
                MediaVO.TYPE_IMAGE,
                Uri.parse("https://android-screenimgs.25pp.com/fs08/2021/11/05/0/110_bb137698a48e5ec8751fd1407f31a280_234x360.jpg")
            ),
            MediaVO(
                MediaVO.TYPE_IMAGE,
                Uri.parse("https://android-screenimgs.25pp.com/fs08/2021/11/05/4/110_d86219109a49ba6e092151d8ba113d30_234x360.jpg")
            ),
            MediaVO(
                MediaVO.TYPE_IMAGE,
                Uri.parse("https://android-screenimgs.25pp.com/fs08/2021/11/05/11/110_cfd15f1d305ad4f94591729588d36b4f_234x360.jpg")
            ),
        )
    }
}
