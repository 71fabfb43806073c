/*
 * An image switcher whose child views are full-size ImageViews that cross-fade. Each background
 * setter styles the view that is not currently shown and then calls showNext, so the new
 * background fades in while the old one fades out. Since the two views alternate, each call reuses
 * the view that was shown two calls earlier.
 */
package com.android.basis.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.android.basis.util.Utils;

/**
 * ImageSwitcher扩展
 */
public class ImageSwitcherExt extends ImageSwitcher implements ViewSwitcher.ViewFactory {

  public ImageSwitcherExt(Context context) {
    super(context);
    init(context, null);
  }

  public ImageSwitcherExt(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }


  private void init(Context context, AttributeSet attrs) {
    // setFactory asks makeView for the child views immediately, so it must run before anything
    // calls getNextView.
    this.setFactory(this);
    this.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    this.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
  }

  public void setImageBackgroundResource(int resid) {
    ImageView currentView = (ImageView) this.getNextView();
    currentView.setBackgroundResource(resid);

    showNext();
  }

  public void setImageBackgroundColor(int color) {
    ImageView currentView = (ImageView) this.getNextView();
    currentView.setBackgroundColor(color);

    showNext();
  }

  @SuppressWarnings("deprecation")
  public void setImageBackgroundDrawable(Drawable drawable) {
    ImageView currentView = (ImageView) this.getNextView();
    // setBackground does not exist before API level 16, so the other branch keeps the older call.
    if (Utils.hasJellyBean()) {
      currentView.setBackground(drawable);
    } else {
      currentView.setBackgroundDrawable(drawable);
    }

    showNext();
  }

  @Override
  public View makeView() {
    ImageView imageView = new ImageView(this.getContext());

    // MATCH_PARENT makes each image cover the whole switcher, so the two faded views overlap
    // exactly.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);
    imageView.setLayoutParams(params);

    return imageView;
  }
}
