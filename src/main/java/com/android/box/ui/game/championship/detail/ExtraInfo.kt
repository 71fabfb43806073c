/*
 * Serializable options sent by intent to the detail screen: page id, public flag, share data.
 */
package com.android.box.ui.game.championship.detail

import com.android.box.ui.common.ShareDialogFragment
import java.io.Serializable

data class ExtraInfo constructor(
    var id: Int = 0,
    var isPublicUrl: Boolean = false,
    var shareData: ShareDialogFragment.ShareData? = null
) : Serializable
