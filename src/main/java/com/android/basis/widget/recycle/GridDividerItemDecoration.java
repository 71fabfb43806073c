/*
 * Adds equal spacing between grid cells and none at the outer edges, working out each item's
 * offsets from its adapter position.
 */
package com.android.basis.widget.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等宽间距：列与列、行与行之间均为 space，边缘不留
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    /**
     * @param space 间距(px)
     */
    public GridDividerItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        if (position < 0) {
            return;
        }
        // The column is the position mod the span count, which matches the layout when each item
        // takes one span. Example: with 3 spans and a space of 30, the columns get left/right
        // offsets of 0/20, 10/10 and 20/0, each 20 in total.
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，保证各列等宽
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        // Items below the first row get the space on top; the bottom offset is never set here.
        outRect.top = position >= spanCount ? mSpace : 0;
    }
}
