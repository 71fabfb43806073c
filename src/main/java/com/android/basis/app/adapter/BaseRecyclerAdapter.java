/*
 * Backs a RecyclerView with an in-memory list, inflating one layout per row and passing each
 * holder and item to the subclass's bindData. Additions report the exact inserted ranges, while
 * replacements and removals redraw everything. Click handling has two levels, one listener for the
 * whole row and a map of listeners keyed by child view id; onBindViewHolder attaches both to the
 * holder on every bind, and the holder calls them with the view, its id and its current position.
 * BaseViewHolder caches child views by id and offers setters for text, images and background
 * colour.
 */
package com.android.basis.app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Replaced by a caller's list when a non-empty one is passed to the constructor or setNewData,
     * and the adapter then shares that list.
     */
    protected List<T> mData = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    protected OnItemLongClickListener mItemLongClickListener;
    /**
     * Holders receive this map object itself and look listeners up at click time, so replacing the
     * listener for an id already wired takes effect without rebinding, while a newly added id is
     * wired only on the next bind.
     */
    protected Map<Integer, OnItemClickListener> mItemClickListeners = new HashMap<>();
    protected Map<Integer, OnItemLongClickListener> mItemLongClickListeners = new HashMap<>();
    protected int mItemLayoutRes;
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    protected Context mContext;

    public BaseRecyclerAdapter(int layout) {
        mItemLayoutRes = layout;
    }

    public BaseRecyclerAdapter(int layout, List<T> data) {
        mItemLayoutRes = layout;
        if (data != null && !data.isEmpty()) {
            mData = data;
        }
    }

    public BaseRecyclerAdapter(int layout, T[] data) {
        mItemLayoutRes = layout;
        if (data != null && data.length > 0) {
            Collections.addAll(mData, data);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addData(T data) {
        if (data != null) {
            mData.add(data);
            // Reports only the new last position; going from 4 to 5 items notifies an insert at 4.
            notifyItemInserted(mData.size() - 1);
        }
    }


    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            // The range starts at the old size: with 5 items and 3 added, the size becomes 8 and
            // the insert is reported at 5 for 3 items.
            notifyItemRangeInserted(mData.size() - data.size(), data.size());
        }
    }

    public void addData(T[] data) {
        if (data != null && data.length > 0) {
            Collections.addAll(mData, data);
            notifyItemRangeInserted(mData.size() - data.length, data.length);
        }
    }

    public void setNewData(List<T> data) {
        // Both null and empty clear the current list in place; a non-empty list is kept by
        // reference, not copied.
        if (data == null || data.isEmpty()) {
            mData.clear();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    public void setNewData(T[] data) {
        if (data == null || data.length <= 0) {
            mData.clear();
        } else {
            List<T> list = new ArrayList<>();
            Collections.addAll(list, data);
            mData = list;
        }
        notifyDataSetChanged();
    }


    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // position must be valid or List.remove throws; the whole list is redrawn rather than one
        // removal being animated.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void remove(T data) {
        // Removes the first equal item only; a redraw is requested even when nothing matched.
        mData.remove(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItemData(int position) {
        return mData.get(position);
    }

    /**
     * The id must exist in every row's layout, since each bind looks up that view and sets a
     * handler on it.
     */
    public void setOnItemClickListener(@IdRes int id, OnItemClickListener listener) {
        mItemClickListeners.put(id, listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@IdRes int id, OnItemLongClickListener listener) {
        mItemLongClickListeners.put(id, listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = View.inflate(parent.getContext(), mItemLayoutRes, null);
        // The cast is unchecked, so a subclass whose VH is a more specific holder type must
        // override this method, or the cast fails later where the subclass uses the holder as its
        // own type.
        return (VH) new BaseViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(VH vh, int position) {
        // Listeners are attached on every bind because holders are recycled across positions; a
        // null whole-row listener is skipped rather than set.
        if (mItemClickListener != null) {
            vh.setOnItemClickListener(mItemClickListener);
        }
        if (mItemLongClickListener != null) {
            vh.setOnItemLongClickListener(mItemLongClickListener);
        }
        // Child listeners are attached after the whole-row ones and before bindData, so bindData
        // can still replace a handler on the same view.
        vh.setOnItemClickListeners(mItemClickListeners);
        vh.setOnItemLongClickListeners(mItemLongClickListeners);
        bindData(vh, mData.get(position));
    }

    @Override
    public final void onBindViewHolder(VH vh, int position, List<Object> payloads) {
        if (mItemClickListener != null) {
            vh.setOnItemClickListener(mItemClickListener);
        }
        if (mItemLongClickListener != null) {
            vh.setOnItemLongClickListener(mItemLongClickListener);
        }
        vh.setOnItemClickListeners(mItemClickListeners);
        vh.setOnItemLongClickListeners(mItemLongClickListeners);
        bindData(vh, mData.get(position), payloads);
    }

    /**
     * Ignores the payloads by default and does a full bind; override to apply partial updates.
     */
    protected void bindData(VH vh, T data, List<Object> payloads) {
        bindData(vh, data);
    }

    protected abstract void bindData(VH vh, T data);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();
        private View mItemView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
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
                view = mItemView.findViewById(viewId);
                // A missing id stores null, so the lookup is repeated on every later call for that
                // id.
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

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mItemView.setOnClickListener(v -> {
                // getAdapterPosition is read when the click happens, so it reflects moves since
                // the bind and can be NO_POSITION (-1) while the row is being removed; v.getId()
                // is the row view's own id.
                onItemClickListener.onItemClick(v, v.getId(), getAdapterPosition());
            });
        }


        public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
            // Returns the listener's result, where true marks the long click as consumed.
            mItemView.setOnLongClickListener(v -> onItemLongClickListener
                    .onItemLongClick(v, v.getId(), getAdapterPosition()));
        }


        public void setOnItemClickListeners(Map<Integer, OnItemClickListener> listeners) {
            for (final int id : listeners.keySet()) {
                // The listener is fetched from the map at click time, and the captured id lets
                // each handler report its own view id.
                getView(id).setOnClickListener(v -> {
                    listeners.get(id).onItemClick(v, id, getAdapterPosition());
                });
            }
        }


        public void setOnItemLongClickListeners(Map<Integer, OnItemLongClickListener> listeners) {
            for (final int id : listeners.keySet()) {
                getView(id).setOnLongClickListener(v -> listeners
                        .get(id).onItemLongClick(v, id, getAdapterPosition()));
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int viewId, int position);
    }


    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int viewId, int position);
    }


}
