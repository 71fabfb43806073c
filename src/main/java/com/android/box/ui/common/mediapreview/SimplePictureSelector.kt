package com.android.box.ui.common.mediapreview

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.android.box.R
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens PictureSelector with the app's defaults: Glide shows the pictures, and images and videos
 * may be picked together. Callers chain their own options after it; the picked media come back
 * in onActivityResult (PictureSelector.obtainMultipleResult).
 */
object SimplePictureSelector {

    /**
     * Images and videos, picked for an activity.
     */
    fun newDefaultSelector(activity: Activity): PictureSelectionModel {
        return newDefaultSelector(PictureSelector.create(activity).openGallery(PictureMimeType.ofAll()))
    }

    /**
     * Images and videos, picked for a fragment (the result goes to the fragment).
     */
    fun newDefaultSelector(fragment: Fragment): PictureSelectionModel {
        return newDefaultSelector(PictureSelector.create(fragment).openGallery(PictureMimeType.ofAll()))
    }

    /**
     * Puts the defaults on a selector the caller opened itself.
     */
    fun newDefaultSelector(model: PictureSelectionModel): PictureSelectionModel {
        return model.imageEngine(GlideEngine)
            .isWithVideoImage(true)
    }

    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            longImageView: SubsamplingScaleImageView?,
            callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
            callback?.onHideLoading()
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop()
                .placeholder(R.color.common_divider).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop()
                .placeholder(R.color.common_divider).into(imageView)
        }
    }
}
