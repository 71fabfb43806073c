/*
 * Extends the single-layout list adapter to several row layouts chosen by view type. Subclasses
 * register a layout for each type with addViewTypeLayout, and getView inflates a new row from the
 * layout of its position's type, then follows the same holder-tag and bind path as the parent.
 */
package com.android.basis.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.basis.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseMultiDataAdapter<T> extends BaseDataAdapter<T> {
    private Map<Integer, Integer> mViewTypeLayouts = new HashMap<>();

    public BaseMultiDataAdapter(Context context) {
        // Layout id 0 is passed because rows are inflated from the per-type map, never from the
        // parent's single layout.
        super(context, 0, new ArrayList<T>());
    }

    protected void addViewTypeLayout(int viewType, int layoutRes) {
        mViewTypeLayouts.put(viewType, layoutRes);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            int itemViewType = getItemViewType(position);
            // Every type getItemViewType returns must be registered first; a missing entry gives
            // null, which fails when unboxed for inflate.
            Integer layoutResId = mViewTypeLayouts.get(itemViewType);
            convertView = View.inflate(mContext, layoutResId, null);
            vh = new ViewHolder(this, convertView);
            convertView.setTag(R.id.item_view_holder_tag_id, vh);
        } else {
            vh = (ViewHolder) convertView.getTag(R.id.item_view_holder_tag_id);
        }
        vh.setAdapterPosition(position);
        bindData(vh, getItemData(position));
        return convertView;
    }

    @Override
    protected abstract void bindData(ViewHolder vh, T data);

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public int getViewTypeCount() {
        // Returns the highest registered type plus one, at least 1, so types must lie in
        // 0..count-1; for example, types 0 and 2 give 3.
        int count = 1;
        for (int viewType : mViewTypeLayouts.keySet()) {
            count = Math.max(count, viewType + 1);
        }
        return count;
    }


}
