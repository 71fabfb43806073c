/*
 * Adds a fixed gap after every item, below it for VERTICAL and to its right otherwise, without
 * drawing anything.
 */
package com.android.basis.widget.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留出固定间距(不绘制)
 */
public class SpaceDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared against DividerItemDecoration.VERTICAL; any other value puts the gap on the right.
     */
    private final int mOrientation;
    private final int mSpace;
    private boolean mShowLastDivider = true;

    /**
     * @param orientation {@link DividerItemDecoration#HORIZONTAL} 间距在右侧，
     *                    {@link DividerItemDecoration#VERTICAL} 间距在下方
     * @param space       间距(px)
     */
    public SpaceDividerItemDecoration(int orientation, int space) {
        mOrientation = orientation;
        mSpace = space;
    }

    /**
     * 最后一项之后是否也留间距，默认 true
     */
    public void setShowLastDivider(boolean showLastDivider) {
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items and mShowLastDivider off, position 4 gets a zero rect, so the list ends
        // flush with its last item.
        if (!mShowLastDivider && position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, mSpace);
        } else {
            outRect.set(0, 0, mSpace, 0);
        }
    }
}
