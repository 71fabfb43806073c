/*
 * Draws a drawable divider after each RecyclerView item, below it for VERTICAL and to its right
 * otherwise. getItemOffsets reserves a strip of getSize pixels on that side, and onDraw paints the
 * drawable into exactly that strip, so both use the same size and the same hasDivider test.
 * Without a drawable, no space is reserved and nothing is painted.
 */
package com.android.basis.widget.recycle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在相邻项之间绘制 drawable(默认为系统 listDivider)，可设两端缩进和最后一项后是否绘制
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    /**
     * Any orientation other than VERTICAL is handled as horizontal.
     */
    public static final int VERTICAL = 1;

    private Drawable mDivider;
    private final int mOrientation;
    private int mEdgeMargin;
    private boolean mShowLastDivider = true;
    /**
     * A scratch rect that onDraw refills for each child.
     */
    private final Rect mBounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        // Reads listDivider from the context's theme; a theme without it leaves mDivider null, so
        // nothing is drawn until setDrawable is called.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    public int getEdgeMargin() {
        return mEdgeMargin;
    }

    /**
     * 分割线两端的缩进(px)
     */
    public void setEdgeMargin(int edgeMargin) {
        mEdgeMargin = edgeMargin;
    }

    public boolean isShowLastDivider() {
        return mShowLastDivider;
    }

    /**
     * 最后一项之后是否绘制，默认 true
     */
    public void setShowLastDivider(boolean showLastDivider) {
        mShowLastDivider = showLastDivider;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        // With mShowLastDivider off, only the item at adapter position itemCount - 1 is skipped;
        // with 5 items, that is position 4.
        return mShowLastDivider || position != state.getItemCount() - 1;
    }

    private int getSize() {
        // A drawable without intrinsic size (e.g. ColorDrawable) falls back to its minimum size.
        if (mOrientation == VERTICAL) {
            return Math.max(mDivider.getIntrinsicHeight(), mDivider.getMinimumHeight());
        }
        return Math.max(mDivider.getIntrinsicWidth(), mDivider.getMinimumWidth());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || parent.getLayoutManager() == null) {
            return;
        }
        int size = getSize();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            // These bounds include the offsets set by getItemOffsets, so the last size pixels at
            // the bottom or right edge are the reserved strip.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == VERTICAL) {
                // Adding the translation keeps the divider attached to an item while it animates.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                // Example: a list 1080px wide with no padding and an edge margin of 32 draws the
                // divider from x 32 to 1048.
                mDivider.setBounds(parent.getPaddingLeft() + mEdgeMargin, bottom - size,
                        parent.getWidth() - parent.getPaddingRight() - mEdgeMargin, bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - size, parent.getPaddingTop() + mEdgeMargin,
                        right, parent.getHeight() - parent.getPaddingBottom() - mEdgeMargin);
            }
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // An item without a divider gets no offset, so no empty gap is left after it.
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, getSize());
        } else {
            outRect.set(0, 0, getSize(), 0);
        }
    }
}
