/*
 * Feeds an AdapterView such as a ListView from an in-memory list, inflating one fixed layout per
 * row and handing each row to the subclass's bindData. getView reuses a recycled row by fetching
 * the ViewHolder stored as its tag, updates the holder's position, then binds the item at that
 * position. The add, remove and replace methods change mData and then call notifyDataSetChanged so
 * the list redraws. ViewHolder caches child views by id and wires child click and long-click
 * handlers that report through the adapter's two listener fields, so those listeners are set on
 * the adapter, not the holder.
 */
package com.android.basis.app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDataAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * Either a list created here, the list given to the constructor, or the list last passed to
     * setNewData(List); a caller's list is kept by reference rather than copied, so changes made
     * through the caller's reference show up here.
     */
    protected List<T> mData;
    private int mLayoutResId;
    /**
     * Read by every ViewHolder when a click happens, so setting or replacing it takes effect for
     * rows already bound.
     */
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    public BaseDataAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public BaseDataAdapter(Context context, int layoutId, List<T> list) {
        mContext = context;
        mLayoutResId = layoutId;
        mData = list;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }


    public OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a new row is inflated and given a holder; a recycled row already carries the holder
        // created for it here, stored under a fixed tag key.
        if (convertView == null) {
            convertView = View.inflate(mContext, mLayoutResId, null);
            vh = new ViewHolder(this, convertView);
            convertView.setTag(R.id.item_view_holder_tag_id, vh);
        } else {
            vh = (ViewHolder) convertView.getTag(R.id.item_view_holder_tag_id);
        }
        // Set on every call because a recycled holder still carries the position of the row it
        // showed before; the child click handlers report this value.
        vh.setAdapterPosition(position);
        bindData(vh, getItemData(position));
        return convertView;
    }


    /**
     * Null is ignored and no redraw is requested.
     */
    public void addDate(T data) {
        if (data != null) {
            mData.add(data);
            notifyDataSetChanged();
        }
    }


    public void addDate(List<T> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addDate(T[] data) {
        if (data != null && data.length > 0) {
            Collections.addAll(mData, data);
            notifyDataSetChanged();
        }
    }

    /**
     * A null list empties the current list in place; any other list, even an empty one, replaces
     * it by reference.
     */
    public void setNewData(List<T> data) {
        if (data == null) {
            mData.clear();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike the list version, an empty array also clears; a non-empty array is copied into a new
     * list, so later changes to the array do not reach the adapter.
     */
    public void setNewData(T[] data) {
        if (data == null || data.length == 0) {
            mData.clear();
        } else {
            List<T> list = new ArrayList<T>();
            Collections.addAll(list, data);
            mData = list;
        }
        notifyDataSetChanged();
    }


    public void remove(int position) {
        // position must lie in 0..getCount()-1, otherwise List.remove throws before any redraw.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void remove(T data) {
        // Removes only the first equal element; when none matches the list is unchanged but a
        // redraw is still requested.
        mData.remove(data);
        notifyDataSetChanged();
    }


    public void removeAll() {
        mData.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItemData(int position) {
        return mData.get(position);
    }


    /**
     * Called on every getView for new and recycled rows alike, so it must set every view it
     * changes on any row, or values left from a previous item remain visible.
     */
    protected abstract void bindData(ViewHolder helper, T item);


    public static class ViewHolder {
        private final SparseArray<View> mViews;
        private View mItemView;
        private BaseDataAdapter mAdapter;
        private int mPosition;

        public ViewHolder(BaseDataAdapter adapter, View itemView) {
            mViews = new SparseArray<>();
            mAdapter = adapter;
            mItemView = itemView;
        }

        public int getAdapterPosition() {
            return mPosition;
        }

        public void setAdapterPosition(int position) {
            this.mPosition = position;
        }

        public View getItemView() {
            return mItemView;
        }

        /**
         * Looks up a child view of the item, caching it by id.
         */
        public <V extends View> V getView(@IdRes int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                // A missing id stores null, so the lookup is repeated on every later call for that
                // id.
                view = mItemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (V) view;
        }


        public void setText(@IdRes int viewId, String value) {
            ((TextView) getView(viewId)).setText(value);
        }

        public void setText(@IdRes int viewId, @StringRes int strId) {
            ((TextView) getView(viewId)).setText(strId);
        }

        public void setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
            ((ImageView) getView(viewId)).setImageResource(imageResId);
        }

        public void setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
            getView(viewId).setBackgroundColor(color);
        }

        /**
         * Meant to be called from bindData; each call replaces any earlier click handler on those
         * views, so repeated binds do not stack handlers.
         */
        public void addOnClickListener(@IdRes final int... viewIds) {
            for (final int viewId : viewIds) {
                getView(viewId).setOnClickListener(v -> {
                    // The adapter's listener is read when the click happens; with no listener the
                    // click does nothing.
                    if (mAdapter.getOnItemChildClickListener() != null) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, position);
                    }
                });
            }
        }


        public void addOnLongClickListener(@IdRes final int... viewIds) {
            for (final int viewId : viewIds) {
                // Returns the listener's result, so true consumes the long click; with no listener
                // or a NO_POSITION position it returns false and leaves the event to other
                // handlers.
                getView(viewId).setOnLongClickListener(v -> {
                    if (mAdapter.getOnItemChildLongClickListener() != null) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return false;
                        }
                        return mAdapter.getOnItemChildLongClickListener().onItemChildClick(mAdapter, v, position);
                    }
                    return false;
                });
            }
        }


    }


    public interface OnItemChildClickListener {
        void onItemChildClick(BaseDataAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildClick(BaseDataAdapter adapter, View view, int position);
    }


}
