/*
 * Gives each file a fresh remote name and hands the upload to one backend implementation. Callers
 * pass only a Context, a Uri and a callback.
 */
package com.android.box.basis.upload.remote

import android.content.Context
import android.net.Uri
import com.android.basis.util.DataUtils
import com.android.basis.util.DateUtils
import com.android.basis.util.UriUtils
import com.android.box.basis.upload.remote.qiniu.QiniuUploader

object RemoteUploader {

    /**
     * Every upload goes through this one backend; callers depend only on IRemoteUploader.
     */
    private val realUploader: IRemoteUploader = QiniuUploader()

    private fun createRandomFilename(context: Context, uri: Uri): String {
        // The name is "yh", then today's date as yyyyMMdd, then a UUID, then the source's
        // extension, so a .mp4 source keeps .mp4 and names do not collide.
        return "yh${DateUtils.getNowFormatString("yyyyMMdd")}${DataUtils.getUUID()}.${
            UriUtils.getExtension(
                context, uri
            )
        }"
    }

    fun upload(context: Context, uri: Uri, callback: RemoteUploadCallback) {
        val filename = createRandomFilename(context, uri)
        realUploader.upload(context, uri, filename, callback)
    }
}
