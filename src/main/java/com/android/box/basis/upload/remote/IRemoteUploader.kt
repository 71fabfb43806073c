/*
 * Contract for storing one Uri remotely under a given key and reporting the outcome through
 * RemoteUploadCallback.
 */
package com.android.box.basis.upload.remote

import android.content.Context
import android.net.Uri

interface IRemoteUploader {
    fun upload(
        context: Context,
        uri: Uri,
        key: String,
        callback: RemoteUploadCallback
    )
}
