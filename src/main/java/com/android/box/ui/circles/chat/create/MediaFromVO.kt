/*
 * Pairs a media uri with its origin, local by default.
 */
package com.android.box.ui.circles.chat.create

/**
 * @desc 媒体资源及其来源（本地或网络）
 **/
data class MediaFromVO(var from: Int = FROM_LOCAL, var uri: String) {
    companion object {
        const val FROM_LOCAL = 0
        const val FROM_NETWORK = 1
    }
}
