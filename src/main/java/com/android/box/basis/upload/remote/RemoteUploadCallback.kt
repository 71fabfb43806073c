/*
 * Events for a single file upload: progress as a percent, the resulting remote URL, or failure.
 */
package com.android.box.basis.upload.remote

interface RemoteUploadCallback {
    fun onProgress(progress: Int)

    fun onComplete(remoteUrl: String)

    fun onError()
}
