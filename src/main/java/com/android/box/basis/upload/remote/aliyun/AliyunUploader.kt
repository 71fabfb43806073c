/*
 * Implements the remote upload contract for Aliyun storage. It takes the same context, Uri, key
 * and callback as the Qiniu implementation.
 */
package com.android.box.basis.upload.remote.aliyun

import android.content.Context
import android.net.Uri
import com.android.box.basis.upload.remote.IRemoteUploader
import com.android.box.basis.upload.remote.RemoteUploadCallback

class AliyunUploader : IRemoteUploader {
    override fun upload(
        context: Context,
        uri: Uri,
        key: String,
        callback: RemoteUploadCallback
    ) {
    }
}
