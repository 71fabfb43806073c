package com.android.box.ui.main.live.page.adapters

import com.android.box.bean.live.LiveBean

/**
 * 通用直播列表的事件回调
 */
interface OnCommonLiveItemChildClickListener {


    /**
     * 点击了下载
     */
    fun onClickDownload(data: LiveBean)

    /**
     * 点击了微信
     */
    fun onClickWechat(data: LiveBean)


    /**
     * 点击了qq
     */
    fun onClickQQ(data: LiveBean)

    /**
     * 点击了入群
     */
    fun onClickJoinGroup(data: LiveBean)
}
