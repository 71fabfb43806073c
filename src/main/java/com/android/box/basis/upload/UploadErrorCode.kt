/*
 * Error codes that Uploader passes to UploadCallback.onUploadError.
 */
package com.android.box.basis.upload

object UploadErrorCode {
    const val UPLOAD_ERROR = 1
    const val VIDEO_COMPRESS_ERROR = 2
}
