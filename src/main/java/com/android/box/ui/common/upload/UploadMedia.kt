/*
 * Holds one media kind's upload state: bar progress, current item index and item count.
 */
package com.android.box.ui.common.upload

data class UploadMedia(
    var progress: Int = 0,
    var index: Int = 0,
    var total: Int = 0
)
