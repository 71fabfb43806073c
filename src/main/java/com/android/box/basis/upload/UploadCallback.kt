/*
 * Receives batch upload events: per-item progress, the remote URLs on completion, or an error
 * code; compression progress is optional to override.
 */
package com.android.box.basis.upload

interface UploadCallback {
    fun onUploadComplete(medias: List<String>)

    fun onUploadProgress(index: Int, total: Int, progress: Int)

    fun onUploadError(code: Int)

    fun onVideoCompress(index: Int, total: Int, progress: Int) {
    }
}
