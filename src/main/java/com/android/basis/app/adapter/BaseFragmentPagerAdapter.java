/*
 * Pages a ViewPager through a list of data items, creating one fragment per item on demand through
 * the subclass's onCreateFragment. mFragments is a cache kept index-aligned with mData: getItem
 * pads gaps with nulls and stores each new fragment in its slot, removals drop the matching slot,
 * and replacing or clearing the data empties the cache. Every change calls notifyDataSetChanged,
 * which the parent class uses to make the pager drop and recreate its pages.
 */
package com.android.basis.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapterCompat {
    private List<T> mData = new ArrayList<>();
    /**
     * May be shorter than mData; slots past its end or holding null have no fragment yet.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appending leaves the cache as is, since existing indexes keep the same items.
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

    public void setNewData(List<T> data) {
        if (data == null) {
            mData.clear();
        } else {
            mData = data;
        }
        mFragments.clear();
        notifyDataSetChanged();
    }

    public void setNewData(T[] data) {
        if (data == null || data.length == 0) {
            mData.clear();
        } else {
            List<T> list = new ArrayList<T>();
            Collections.addAll(list, data);
            mData = list;
        }
        mFragments.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        // Removing the same slot shifts later fragments down along with their items; a position
        // past the cache's end has nothing to drop.
        if (position < mFragments.size()) {
            mFragments.remove(position);
        }
        notifyDataSetChanged();
    }

    public void remove(T data) {
        // indexOf finds the first equal item; an item not present returns early with no redraw.
        int position = mData.indexOf(data);
        if (position < 0) {
            return;
        }
        mData.remove(position);
        if (position < mFragments.size()) {
            mFragments.remove(position);
        }
        notifyDataSetChanged();
    }

    public void removeAll() {
        mData.clear();
        mFragments.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItemData(int position) {
        return mData.get(position);
    }

    /**
     * Returns the data item, not a fragment, or null for a position at or past the end.
     */
    public T getItemFragment(int position) {
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Example: with a cache of size 1 and position 3, slots 1 to 3 are padded with null, a
        // fragment is created and stored at 3, and a later call for 3 returns it directly.
        if (getOrFillFragment(position) == null) {
            Fragment fragment = onCreateFragment(position);
            mFragments.set(position, fragment);
        }
        return mFragments.get(position);
    }

    /**
     * Returns the cached fragment, or pads the cache with nulls up to the position and returns null.
     */
    private Fragment getOrFillFragment(int position) {
        if (position < mFragments.size()) {
            return mFragments.get(position);
        } else {
            for (int i = mFragments.size(); i <= position; i++) {
                mFragments.add(null);
            }
        }
        return null;
    }

    protected abstract Fragment onCreateFragment(int position);
}
