/*
 * Models one zone-merge notice with an integer read flag and a detail link built from its id. The
 * share data points at that link with a /share suffix.
 */
package com.android.box.bean.game

import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.box.R
import com.android.box.ui.common.ShareDialogFragment

/**
 * 并区通知
 */
data class CombineZoneBean(
    var id: Int = 0,
    var title: String = "",
    var addtime: String = "",
    var detail_url: String = "",
    var read: Int = 0
) {
    /**
     * Any non-zero value counts as read, not only the 1 that setRead stores.
     */
    val isRead: Boolean
        get() = read != 0

    fun setRead() {
        read = 1
    }

    /**
     * 获取完整的 url 地址
     */
    val detailUrl: String
        get() {
            val partUrl = BasisApp.getApplication().getString(R.string.changezone_combine_detail_url, id)
            return Configs.instance().getWebUrl(partUrl)
        }

    /**
     * Only the title and the URL are filled; the two middle fields are empty strings.
     */
    fun toShareData() = ShareDialogFragment.ShareData(title, "", "", "$detailUrl/share")
}
