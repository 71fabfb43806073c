/*
 * Makes a fragment state pager rebuild its pages after a data change. notifyDataSetChanged records
 * the current count, and getItemPosition then answers POSITION_NONE, meaning the page is gone,
 * until that counter drops below zero, after which it gives the default answer.
 */
package com.android.basis.app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class FragmentStatePagerAdapterCompat extends FragmentStatePagerAdapter {
    private int mChildCount = 0;

    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        // With this behaviour only the current page's fragment reaches the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * After a data change, reports existing pages as gone so the pager recreates them.
     */
    @Override
    public int getItemPosition(Object object) {
        // The check comes before the decrement, so a count of 3 yields POSITION_NONE for four
        // calls, while the counter goes from 3 to 0.
        if (mChildCount >= 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
