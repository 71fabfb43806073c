/*
 * Bundles image and video upload progress with lists of image and video URLs.
 */
package com.android.box.ui.common.upload

data class UploadResult(
    var imageUpload: UploadMedia = UploadMedia(),
    var videoUpload: UploadMedia = UploadMedia(),
    var imageUrls: List<String> = emptyList(),
    var videoUrls: List<String> = emptyList()
)
