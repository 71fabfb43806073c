/*
 * Loads an image URL into an ImageSwitcher with Glide. On the first call, it tags the switcher and
 * installs a factory that builds full-size ImageViews, with a scale type picked by index from a
 * fixed table. Later calls skip the factory step, so the index given in the first call is the one
 * that stays in effect.
 */
package com.android.basis.binding.adapter.imageswitcher;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ImageSwitcher的数据绑定属性适配
 */
public final class ViewAdapter {

    /**
     * Indices 0 to 7 select these entries in order, so index 6 gives CENTER_CROP. An index outside
     * that range throws when the factory runs.
     */
    private static final ImageView.ScaleType[] sScaleTypeArray = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    /**
     * 设置图片内容
     *
     * @param imageSwitcher 被代理的控件
     * @param imageUrl      图片 url
     * @param index         图片缩放方式索引
     * @param placeholderId 占位图片
     * @param errorImageId  错误图片
     */
    public static void setImageUrl(
            ImageSwitcher imageSwitcher,
            String imageUrl,
            int index,
            int placeholderId,
            int errorImageId) {
        // A null or empty URL returns early and leaves the switcher unchanged, so not even the
        // placeholder is shown.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The tag marks that a factory is already set, so setFactory runs at most once per
        // switcher; ViewSwitcher creates its child views through the factory when it is set.
        if (imageSwitcher.getTag() == null) {
            imageSwitcher.setTag(true);
            imageSwitcher.setFactory(() -> {
                        ImageView imageView = new ImageView(imageSwitcher.getContext());
                        imageView.setScaleType(sScaleTypeArray[index]);
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        ));
                        return imageView;
                    }
            );
        }

        // ImageSwitcher.setImageResource puts the placeholder on the next child and switches to
        // it, so the current view read below is the one that now shows the placeholder.
        imageSwitcher.setImageResource(placeholderId);
        // Glide keeps showing the placeholder while loading and shows errorImageId if the load
        // fails.
        Glide.with(imageSwitcher.getContext())
                .load(Uri.parse(imageUrl))
                .placeholder(placeholderId)
                .error(errorImageId)
                .into((ImageView) imageSwitcher.getCurrentView());
    }

}
