/*
 * Helpers for common view chores: one-shot layout callbacks, rendering a view into a bitmap, how
 * much of a view is visible on screen, offsets between two views, margin changes, simulated list
 * item clicks and detaching a view from its parent. Each public method is static and works only on
 * the views passed in. The one shared state is a scratch Rect that getVisibilityPercents reuses on
 * every call.
 */
package com.android.basis.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.ScrollView;

public class ViewUtils {

    /**
     * Scratch rectangle reused by getVisibilityPercents so no Rect is allocated per call; it is
     * reset before each use.
     */
    private static Rect sViewRect = new Rect();

    /**
     * Registers a wrapper that removes itself before calling the listener, so the listener runs
     * once, on the next global layout pass only.
     */
    public static void globalLayout(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onGlobalLayout();
            }
        });
    }

    /**
     * Returns null for a null view; the bitmap takes the view's current width and height, so the
     * view must already be laid out with a nonzero size or Bitmap.createBitmap throws.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A view with no background would leave transparent pixels, so they are filled with white
        // before drawing.
        if (view.getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Renders the first child, which holds the whole scrolled content, so the bitmap covers
     * content beyond the visible area; an empty ScrollView is rendered itself.
     */
    public static Bitmap viewToBitmap(ScrollView view) {
        if (view.getChildCount() == 0) {
            return viewToBitmap((View) view);
        }
        return viewToBitmap(view.getChildAt(0));
    }

    private void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width spec comes from the layout width; height is EXACTLY for a positive fixed height,
        // otherwise UNSPECIFIED, so wrap or match heights measure at their natural size.
        int spec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int measureSpec;
        int mHeight = params.height;
        if (mHeight > 0) {
            measureSpec = View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY);
        } else {
            measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(spec, measureSpec);
    }

    /**
     * Example for a 200 px tall view: local visible top 50 gives (200-50)*100/200 = 75; else a
     * visible bottom of 80 gives 80*100/200 = 40; any other rect, including fully on screen, gives
     * 100.
     */
    public static int getVisibilityPercents(View view) {
        int percents;

        sViewRect.set(0, 0, 0, 0);
        view.getLocalVisibleRect(sViewRect);

        final int height = view.getHeight();

        if (sViewRect.top > 0) {
            final int invisibleHeight = height - sViewRect.top;
            percents = invisibleHeight * 100 / height;
        } else if (sViewRect.bottom > 0 && sViewRect.bottom < height) {
            final int invisibleHeight = sViewRect.bottom;
            percents = invisibleHeight * 100 / height;
        } else {
            percents = 100;
        }

        return percents;
    }

    /**
     * 获取相对布局边距
     * @param myself 自己
     * @param target 相对对象
     * @return 相对边距
     */
    public static int[] getRelativeMargin(View myself, View target){
        // Both positions are window coordinates, so the difference is target minus myself: myself
        // at (10, 20) and target at (40, 100) give {30, 80}.
        int[] myPositions = new int[2];
        myself.getLocationInWindow(myPositions);

        int[] viewPositions = new int[2];
        target.getLocationInWindow(viewPositions);

        int leftMargin = viewPositions[0] - myPositions[0];
        int topMargin = viewPositions[1] - myPositions[1];

        return new int[]{leftMargin, topMargin};
    }

    /**
     * Keeps the other three margins and replaces only the top; the layout params must be
     * MarginLayoutParams or the cast throws.
     */
    public static void setMarginTop(View view, int topMargins) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargin(view, layoutParams.leftMargin,topMargins, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    public static void setMarginStart(View view, int start) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargin(view, start, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    /**
     * Setting the params back on the view makes it request a new layout with the changed margins.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only children currently attached to the list are searched, so an item scrolled off screen is
     * not clicked and the call does nothing; if several children match, the last one is used.
     */
    public static void performItemClick(ListView listView, int index) {
        View view = null;
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (index == listView.getPositionForView(listView.getChildAt(i))) {
                view = listView.getChildAt(i);
            }
        }
        if (view == null) {
            return;
        }
        listView.performItemClick(view, index, listView.getItemIdAtPosition(index));
    }

    /**
     * Does nothing for a null view or one whose parent is not a ViewGroup, such as a detached
     * view.
     */
    public static void removeSelf(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
