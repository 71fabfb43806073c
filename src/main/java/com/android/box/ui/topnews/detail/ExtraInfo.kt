/*
 * A serializable bundle of per-article options (article id, public-account flag, share payload)
 * passed between screens.
 */
package com.android.box.ui.topnews.detail

import com.android.box.ui.common.ShareDialogFragment

import java.io.Serializable

data class ExtraInfo(var id: Int = 0,
                     var isPublicUrl: Boolean = false, //是否是公众号的文章
                     var shareData: ShareDialogFragment.ShareData? = null) : Serializable
