/*
 * Keeps the media picked in the selector and shows them as MediaVO previews. It also uploads
 * images and videos in parallel and reports both through one Result. uploadMedias posts a loading
 * Result holding an UploadResult, then starts two Uploader instances. Their callbacks change that
 * shared object in place and post it again. Each completion stores its URL list in the countdown's
 * args and counts down, and the countdown block posts success. An error on either side cancels the
 * other uploader and posts an error Result.
 */
package com.android.box.ui.common.upload

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.android.basis.app.mvvm.BaseViewModel
import com.android.basis.app.mvvm.SingleLiveEvent
import com.android.basis.util.concurrent.CountDownCallback
import com.android.box.basis.upload.UploadCallback
import com.android.box.basis.upload.Uploader
import com.android.box.http.datasource.Result
import com.android.box.ui.common.vo.MediaVO
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 上传视图模型
 */
class UploadViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Replaced by each successful selector result and emptied by clearSelectedMedias; it keeps
     * every raw LocalMedia, including entries left out of the preview.
     */
    var selectorSelectedMedias = mutableListOf<LocalMedia>()

    /**
     * 预览多个资源
     */
    val mediaPreviewData = MutableLiveData<List<MediaVO>>()

    /**
     * 上传进度回调数据
     */
    val uploadMediaReps = SingleLiveEvent<Result<UploadResult>>()

    /**
     * 等待上传图片和视频的同步回调
     */
    private val countDownCallback = CountDownCallback(2) {
        // Built with a count of 2, one for each uploader's onUploadComplete; a list that was never
        // stored falls back to empty.
        val imageUrls = it.getStringArrayList(EXTRA_IMAGE) ?: emptyList()
        val videoUrls = it.getStringArrayList(EXTRA_VIDEO) ?: emptyList()
        // The !! calls rely on uploadMedias having already posted a loading Result whose data is
        // the UploadResult being filled.
        uploadMediaReps.value!!.data!!.apply {
            this.imageUrls = imageUrls
            this.videoUrls = videoUrls
        }
        uploadMediaReps.value = Result.success(uploadMediaReps.value!!.data)
    }

    /**
     * 从多种类型的资源中获取指定类型的资源
     */
    fun getUploadMedias(medias: List<MediaVO>, mediaType: Int): List<Uri> {
        // Example: for [image uri a, video uri b, image with null uri] and TYPE_IMAGE this returns
        // [a].
        return medias.filter { it.media_type == mediaType }.mapNotNull { it.media_uri }
    }

    /**
     * 清空资源选择器中已选
     */
    fun clearSelectedMedias() {
        selectorSelectedMedias.clear()
        mediaPreviewData.value = mutableListOf()
    }

    /**
     * 当从[PictureSelector]资源选择器中接收到选中资源时回调
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        // Any result other than OK leaves the previous selection and preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            selectorSelectedMedias = PictureSelector.obtainMultipleResult(data)
            mediaPreviewData.value = selectorSelectedMedias
                .filterNot {
                    // Entries whose MIME type counts as both image and video are dropped from the
                    // preview only.
                    PictureMimeType.isHasImage(it.mimeType) && PictureMimeType.isHasVideo(it.mimeType)
                }
                .map {
                    MediaVO(
                            media_type = MediaVO.toMediaType(it),
                            media_uri = MediaVO.toMediaUri(it)
                    )
                }
        }
    }

    /**
     * 上传图片（可同时上传多张图片）
     */
    fun uploadImages(imageUris: List<Uri>) {
        uploadMedias(imageUris.map { MediaVO(MediaVO.TYPE_IMAGE, it) })
    }

    /**
     * 上传图片（可同时上传多张图片）
     */
    fun uploadImages(vararg imageUris: Uri) {
        uploadMedias(imageUris.map { MediaVO(MediaVO.TYPE_IMAGE, it) })
    }

    /**
     * 上传资源(支持同时上传多个资源，本方法会自动判断资源类型，可同时上传多个图片和多个视频)
     */
    fun uploadMedias(medias: List<MediaVO>) {
        // Items whose type is neither TYPE_IMAGE nor TYPE_VIDEO, such as 0, are not uploaded.
        val requestImages = getUploadMedias(medias, MediaVO.TYPE_IMAGE)
        val requestVideos = getUploadMedias(medias, MediaVO.TYPE_VIDEO)
        val imageUploader = Uploader(getApplication())
        val videoUploader = Uploader(getApplication())
        // The countdown is shared by every call, so it is reset before each batch.
        countDownCallback.reset()
        // Totals start at the request sizes; for example, 3 images and 1 video give totals 3 and
        // 1.
        uploadMediaReps.value = Result.loading(
                UploadResult(
                        imageUpload = UploadMedia(total = requestImages.size),
                        videoUpload = UploadMedia(total = requestVideos.size)
                )
        )

        imageUploader.uploadImage(requestImages, object : UploadCallback {
            override fun onUploadProgress(index: Int, total: Int, progress: Int) {
                uploadMediaReps.value!!.data!!.imageUpload.apply {
                    this.progress = progress
                    this.index = index
                    this.total = total
                }
                // Assigning the same value again notifies observers after the in-place change.
                uploadMediaReps.value = uploadMediaReps.value
            }

            override fun onUploadComplete(medias: List<String>) {
                countDownCallback.args.putStringArrayList(EXTRA_IMAGE, ArrayList<String>().apply {
                    addAll(medias)
                })
                countDownCallback.countDown()
            }

            override fun onUploadError(errorCode: Int) {
                // Stops the parallel video upload, so one failure ends the whole batch with an
                // error Result.
                videoUploader.cancel()
                uploadMediaReps.value = Result.error("图片上传失败")
            }
        })

        videoUploader.uploadVideo(requestVideos, object : UploadCallback {
            override fun onUploadProgress(index: Int, total: Int, progress: Int) {
                uploadMediaReps.value!!.data!!.videoUpload.apply {
                    this.progress = progress
                    this.index = index
                    this.total = total
                }
                uploadMediaReps.value = uploadMediaReps.value
            }

            override fun onUploadComplete(medias: List<String>) {
                countDownCallback.args.putStringArrayList(EXTRA_VIDEO, ArrayList<String>().apply {
                    addAll(medias)
                })
                countDownCallback.countDown()
            }

            override fun onUploadError(errorCode: Int) {
                imageUploader.cancel()
                uploadMediaReps.value = Result.error("视频上传失败")
            }

            override fun onVideoCompress(index: Int, total: Int, progress: Int) {}
        })
    }

    companion object {

        /**
         * Keys for the URL lists stored in the countdown's args.
         */
        private const val EXTRA_IMAGE = "EXTRA_IMAGE"
        private const val EXTRA_VIDEO = "EXTRA_VIDEO"
    }
}
