/*
 * Keeps a view's layout height equal to the bottom of the window's visible display frame, so the
 * view shrinks when part of the window is covered, for example by the soft keyboard. A
 * global-layout listener recomputes that bottom after each layout and resizes the view only when
 * the value has changed.
 */
package com.android.basis.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resolve Android Bug 5497
 */
public class AndroidBug5497Workaround {

  public static void assistActivity(View content) {
    new AndroidBug5497Workaround(content);
  }

  private View mChildOfContent;
  private int usableHeightPrevious;
  private ViewGroup.LayoutParams frameLayoutParams;

  private AndroidBug5497Workaround(View content) {
    if (content == null) {
      return;
    }

    mChildOfContent = content;
    mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    frameLayoutParams = mChildOfContent.getLayoutParams();
  }


  private void possiblyResizeChildOfContent() {
    int usableHeightNow = computeUsableHeight();
    // usableHeightPrevious starts at zero, so the first layout that reports a nonzero bottom
    // always applies a height.
    if (usableHeightNow != usableHeightPrevious) {
      frameLayoutParams.height = usableHeightNow;
      mChildOfContent.requestLayout();
      usableHeightPrevious = usableHeightNow;
    }
  }

  private int computeUsableHeight() {
    Rect r = new Rect();
    mChildOfContent.getWindowVisibleDisplayFrame(r);
    return r.bottom;
  }
}
