/*
 * Lets a RecyclerView show rows with different layouts: subclasses map each view type to a layout
 * with addItemTypeLayout and decide each position's type in getItemViewType, and
 * onCreateViewHolder inflates a plain BaseViewHolder from the mapped layout.
 */
package com.android.basis.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiRecyclerAdapter<T> extends BaseRecyclerAdapter<T, BaseRecyclerAdapter.BaseViewHolder> {
    private Map<Integer, Integer> mItemTypeLayouts = new HashMap<>();

    public BaseMultiRecyclerAdapter() {
        // Layout 0 is never inflated, because onCreateViewHolder is overridden here.
        super(0);
    }

    public BaseMultiRecyclerAdapter(List<T> data) {
        super(0);
        if (data != null && !data.isEmpty()) {
            // A non-empty list is adopted by reference; an empty or null one leaves the base
            // class's empty list.
            mData = data;
        }
    }

    public BaseMultiRecyclerAdapter(T[] data) {
        super(0);
        if (data != null && data.length > 0) {
            Collections.addAll(mData, data);
        }
    }

    protected void addItemTypeLayout(int viewType, int layoutRes) {
        mItemTypeLayouts.put(viewType, layoutRes);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type with no registered layout gives null, which fails when unboxed.
        Integer integer = mItemTypeLayouts.get(viewType);
        View itemView = View.inflate(parent.getContext(), integer, null);
        return new BaseViewHolder(itemView);
    }

    @Override
    public abstract int getItemViewType(int position);
}
