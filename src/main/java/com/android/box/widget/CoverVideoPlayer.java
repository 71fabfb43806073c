/*
 * Video player that shows a cover image in the thumbnail slot before playback. The cover image
 * view is created on first use and handed to the base player, and the cover load and the
 * background both act on that one view.
 */
package com.android.box.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器：未播放时在缩略图位置显示一张封面图（网络地址、本地 Uri 或视频本身的帧）。
 */
public class CoverVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载封面
     *
     * @param url 封面地址（String 或 Uri）
     * @param res 加载中及失败时显示的图片，0 表示不显示
     */
    public void loadCoverImage(Object url, @DrawableRes int res) {
        // Glide is bound to the application context, so the load follows the application's
        // lifecycle rather than the hosting screen's; the same drawable is shown while loading and
        // on failure.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(getCoverImage());
    }

    /**
     * 封面背后的背景（封面未铺满时可见）
     */
    public void loadBackground(@DrawableRes int res) {
        getCoverImage().setBackgroundResource(res);
    }

    /**
     * Creates the cover view once and registers it as the thumbnail; later calls return the same
     * view, so a background set before the first load is kept.
     */
    private ImageView getCoverImage() {
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setThumbImageView(mCoverImage);
        }
        return mCoverImage;
    }
}
