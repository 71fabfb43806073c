/*
 * Uploads one Uri to Qiniu storage. For each upload it first asks AppRepertory for a token and a
 * host through LiveData. Once a non-loading result arrives, it either reports an error or streams
 * the content through the Qiniu UploadManager under the given key. The result's host is joined
 * with the key to form the URL passed to onComplete, and the SDK's fractional progress is turned
 * into an integer percent.
 */
package com.android.box.basis.upload.remote.qiniu

import android.content.Context
import android.net.Uri
import com.android.basis.util.log.ALog
import com.android.box.basis.upload.remote.IRemoteUploader
import com.android.box.basis.upload.remote.RemoteUploadCallback
import com.android.box.bean.QiniuTokenBean
import com.android.box.data.app.AppRepertory
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

class QiniuUploader : IRemoteUploader {

    /**
     * One UploadManager instance is shared by every upload made through this uploader.
     */
    private val uploadManager = UploadManager()

    /**
     * A missing bean or token becomes an empty string rather than null.
     */
    private fun getToken(bean: QiniuTokenBean?): String {
        if (bean == null) return ""
        return bean.token ?: ""
    }

    /**
     * A missing host gives an empty string, so the URL would then start with "/".
     */
    private fun getHost(bean: QiniuTokenBean?): String {
        return bean?.host ?: ""
    }

    override fun upload(
        context: Context,
        uri: Uri,
        key: String,
        callback: RemoteUploadCallback
    ) {
        // A fresh token is requested for each file; loading emissions are skipped until the result
        // settles.
        AppRepertory.getQiniuToken().observeForever { result ->
            if (result.isLoading) return@observeForever

            // A failed token request ends this file with an error and makes no upload attempt.
            if (!result.success()) {
                callback.onError()
                return@observeForever
            }

            // Reads the content through the ContentResolver, so content Uris work without a file
            // path.
            uploadManager.put(
                uri,
                context.contentResolver,
                key,
                getToken(result.data),
                UpCompletionHandler { key, info, response ->
                    ALog.d("QiniuUploader", info.toString())
                    if (info.isOK) {
                        // The URL is the host, a slash, and the key; for example, host h and key k
                        // give "h/k".
                        callback.onComplete(getHost(result.data) + "/" + key)
                    } else {
                        ALog.e("QiniuUploader", "message:${info.message}\nerror:${info.error}")
                        callback.onError()
                    }
                },
                UploadOptions(
                    null, null, false,
                    { key, percent ->
                        callback.onProgress((percent * 100).toInt())
                    },
                    null
                )
            )
        }
    }
}
