/*
 * Uploads a list of Uris to remote storage one at a time and reports the resulting URLs through an
 * UploadCallback. uploadImage or uploadVideo fills a queue and sets a busy status; step then pops
 * one Uri, uploadRemote sends it, and each completion appends the URL and calls step again. This
 * chain ends in exactly one of three ways: complete, error, or cancel. Each of these resets status
 * to idle and clears the collected URLs. The queue, the results, the total count, the status and
 * the cancel flag are shared across calls, so only one batch can run at a time.
 */
package com.android.box.basis.upload

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.android.basis.AppDir
import com.android.basis.util.FileUtils
import com.android.basis.util.UriUtils
import com.android.box.basis.upload.remote.RemoteUploadCallback
import com.android.box.basis.upload.remote.RemoteUploader
import com.vincent.videocompressor.VideoCompress
import java.io.File
import java.util.LinkedList

class Uploader(private val context: Context) {

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_IMAGE_START = 1
        const val STATUS_VIDEO_START = 2
    }

    /**
     * Holds the Uris that have not started yet; the item being uploaded has already been popped,
     * so the size excludes it.
     */
    private val queue = LinkedList<Uri>()

    /**
     * Remote URLs in the same order as the input, because the next upload starts only after the
     * previous one completes.
     */
    private val uploadResult = mutableListOf<String>()

    /**
     * Size of the current batch, used to turn the queue size into progress indices.
     */
    private var totalSize = 0

    /**
     * Any value other than STATUS_NONE means a batch is running, and new upload requests are
     * ignored until complete, error or cancel resets it.
     */
    private var status = STATUS_NONE

    private var callback: UploadCallback? = null

    private var cancel = false

    private fun start() {
        // Clears a cancel request left over from an earlier batch so it does not stop this one.
        cancel = false
        step()
    }

    private fun adapterVideoCompress(
        uri: Uri,
        outUri: MutableLiveData<Uri>,
        l: VideoCompress.CompressListener
    ) {
        val metadataRetriever = MediaMetadataRetriever()
        metadataRetriever.setDataSource(context, uri)
        val widthText = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val heightText = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        try {
            metadataRetriever.close()
        } catch (e: Throwable) {
        }
        val width = if (widthText == null) 0 else widthText.toInt()
        val height = if (heightText == null) 0 else heightText.toInt()

        if (width > 1280 || height > 720) {
            val outPath = File(
                AppDir.getPublicDownloadDir(),
                "${System.currentTimeMillis()}.${
                    UriUtils.getExtension(
                        context, uri
                    )
                }"
            )
            FileUtils.createFileAndDeleteOld(outPath)
            outUri.value = outPath.toUri()
            VideoCompress.compressVideoLimit720P(context, uri, outPath.toUri(), l)
            return
        }

        val outPath = File(
            AppDir.getPublicDownloadDir(),
            "${System.currentTimeMillis()}.${
                UriUtils.getExtension(
                    context, uri
                )
            }"
        )
        FileUtils.createFileAndDeleteOld(outPath)
        outUri.value = outPath.toUri()
        VideoCompress.compressVideoVeryHigh(context, uri, outPath.toUri(), l)
    }

    private fun uploadRemote(uri: Uri) {
        RemoteUploader.upload(context, uri, object : RemoteUploadCallback {
            override fun onProgress(progress: Int) {
                // The zero-based index of the item in flight: with 3 items, after the first pop
                // the queue holds 2, giving 3 - 2 - 1 = 0.
                callback?.onUploadProgress(
                    totalSize - queue.size - 1,
                    totalSize,
                    progress
                )
            }

            override fun onComplete(remoteUrl: String) {
                // Reports the count of finished items at 100 percent; after the first of 3
                // completes, this is 3 - 2 = 1.
                callback?.onUploadProgress(
                    totalSize - queue.size,
                    totalSize,
                    100
                )
                uploadResult.add(remoteUrl)
                // Drives the next item from inside the completion callback, so the batch advances
                // only as each upload finishes.
                step()
            }

            override fun onError() {
                // Stops the chain without calling step, so the remaining items are not uploaded.
                onUploadError(UploadErrorCode.UPLOAD_ERROR)
            }
        })
    }

    private fun step() {
        // Cancellation is seen only between items; the upload in flight still finishes before the
        // batch stops here.
        if (cancel) {
            onUploadCancel()
            return
        }
        if (queue.isEmpty()) {
            onUploadComplete()
            return
        }
        val uri = queue.pop()
        // Every status currently takes the same remote upload path.
        when (status) {
            STATUS_IMAGE_START -> {
                uploadRemote(uri)
            }
            STATUS_VIDEO_START -> {
                uploadRemote(uri)
            }
            else -> {
                uploadRemote(uri)
            }
        }
    }

    private fun onUploadCancel() {
        // A cancelled batch makes no callback, and any URLs collected so far are dropped.
        status = STATUS_NONE
        uploadResult.clear()
    }

    private fun onUploadComplete() {
        status = STATUS_NONE
        // Callers receive a copy, so the result stays valid after the internal list is cleared.
        callback?.onUploadComplete(uploadResult.toList())
        uploadResult.clear()
    }

    private fun onUploadError(errorCode: Int) {
        status = STATUS_NONE
        // The error is reported before the partial results are discarded, and status is already
        // idle, so the callback may start a new batch.
        callback?.onUploadError(errorCode)
        uploadResult.clear()
    }

    fun cancel() {
        cancel = true
    }

    fun uploadImage(medias: List<Uri>, c: UploadCallback) {
        // A request made while busy is dropped without notifying c.
        if (status != STATUS_NONE) return
        if (medias.isEmpty()) {
            // An empty list completes at once and leaves the uploader's state untouched.
            c.onUploadComplete(emptyList())
            return
        }
        status = STATUS_IMAGE_START
        callback = c
        // The queue is cleared because an error can leave items in it from a previous batch.
        queue.clear()
        queue.addAll(medias)
        totalSize = medias.size
        start()
    }

    fun uploadVideo(medias: List<Uri>, c: UploadCallback) {
        if (status != STATUS_NONE) return
        if (medias.isEmpty()) {
            c.onUploadComplete(emptyList())
            return
        }
        status = STATUS_VIDEO_START
        callback = c
        queue.clear()
        queue.addAll(medias)
        totalSize = medias.size
        start()
    }
}
