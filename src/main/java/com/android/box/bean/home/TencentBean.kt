/*
 * Holds one QQ or WeChat account, with type matching TYPE_QQ or TYPE_WECHAT.
 */
package com.android.box.bean.home

/**
 * 首页 QQ / 微信号
 */
data class TencentBean(
    var title: String = "",
    var tencent_code: String = "",
    var type: Int = 0
) {
    companion object {
        const val TYPE_QQ = 1

        const val TYPE_WECHAT = 2
    }
}
