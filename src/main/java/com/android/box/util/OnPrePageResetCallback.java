/*
 * Callbacks fired by ViewUtils.setOnPrePageResetCallback when a pager page is left and when
 * scrolling settles.
 */
package com.android.box.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface OnPrePageResetCallback {
    /**
     * @param pos - 当前选中的position
     */
    void onPageReset(int pos, @NonNull RecyclerView.ViewHolder vh);
    void onPageIDLEReset(@NonNull RecyclerView.ViewHolder vh);
}
