/*
 * Describes one picked image or video for a multi-type list adapter, and can travel through a
 * Parcel. The companion maps a content URI or a LocalMedia to TYPE_IMAGE, TYPE_VIDEO or 0. It also
 * picks the file that a LocalMedia's crop and compress flags point to.
 */
package com.android.box.ui.common.vo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.android.basis.BasisApp
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 资源
 */
data class MediaVO(
        var media_type: Int,
        var media_uri: Uri?,
        var video_cover_url: String? = null
) : MultiItemEntity, Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: int type, then URI, then cover
     * URL.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readString()) {
    }

    /**
     * The adapter uses this to choose a layout for each media type.
     */
    override fun getItemType(): Int = media_type

    companion object {

        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        fun toMediaType(uri: Uri): Int {
            // Asks the content resolver for the MIME type; video is tested before image, and a
            // type matching neither gives 0.
            val mimeType = BasisApp.getApplication().contentResolver.getType(uri)
            return if (PictureMimeType.isHasVideo(mimeType)) {
                TYPE_VIDEO
            } else if (PictureMimeType.isHasImage(mimeType)) {
                TYPE_IMAGE
            } else {
                0
            }
        }

        fun toMediaType(media: LocalMedia): Int {
            return if (PictureMimeType.isHasVideo(media.mimeType)) {
                TYPE_VIDEO
            } else if (PictureMimeType.isHasImage(media.mimeType)) {
                TYPE_IMAGE
            } else {
                0
            }
        }

        fun toMediaUri(media: LocalMedia): Uri {
            // Compressed output wins over a crop: cropped and compressed uses compressPath,
            // cropped only uses cutPath, and untouched uses path.
            val filePath = if (media.isCut && !media.isCompressed) {
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                media.path
            } else {
                media.compressPath
            }
            // Only an untouched path with a content scheme is parsed as it is; every other path
            // becomes a file URI.
            return if (PictureMimeType.isContent(filePath) && !media.isCut && !media.isCompressed) {
                Uri.parse(filePath)
            } else {
                Uri.fromFile(File(filePath))
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaVO> {
            override fun createFromParcel(parcel: Parcel): MediaVO {
                return MediaVO(parcel)
            }

            override fun newArray(size: Int): Array<MediaVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(media_type)
        parcel.writeParcelable(media_uri, flags)
        parcel.writeString(video_cover_url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
