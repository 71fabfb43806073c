/*
 * Builds a fragment pager from a list of page descriptions, each holding a fragment class,
 * optional arguments and an optional title. The addFragment variants only append a description;
 * getItem creates a fresh fragment from the description each time the pager asks, and getPageTitle
 * reads its title. cleanFragment empties the list and notifies the pager so it drops the pages.
 */
package com.android.basis.app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class NewFragmentPagerAdapter extends FragmentStatePagerAdapterCompat {
    private List<PagerData> mPagers = new ArrayList<>();

    /**
     * Adding does not notify the pager, so pages added after the adapter is attached need a call
     * to notifyDataSetChanged.
     */
    public void addFragment(Class<? extends Fragment> clazz) {
        PagerData data = new PagerData();
        data.fragmentClass = clazz;
        mPagers.add(data);
    }

    public void addFragment(Class<? extends Fragment> clazz, Bundle args) {
        PagerData data = new PagerData();
        data.args = args;
        data.fragmentClass = clazz;
        mPagers.add(data);
    }

    public void addFragment(String pageTitle, Class<? extends Fragment> clazz) {
        PagerData data = new PagerData();
        data.pageTitle = pageTitle;
        data.fragmentClass = clazz;
        mPagers.add(data);
    }

    public void addFragment(String pageTitle, Class<? extends Fragment> clazz, Bundle args) {
        PagerData data = new PagerData();
        data.pageTitle = pageTitle;
        data.args = args;
        data.fragmentClass = clazz;
        mPagers.add(data);
    }

    public void cleanFragment() {
        mPagers.clear();
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null for pages added without a title.
        return mPagers.get(position).pageTitle;
    }

    public NewFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Creates a new instance on every call rather than reusing one.
        return mPagers.get(position).newFragment();
    }

    @Override
    public int getCount() {
        return mPagers.size();
    }


    private static class PagerData {
        public Class<? extends Fragment> fragmentClass;
        public Bundle args;
        public String pageTitle;


        Fragment newFragment() {
            try {
                // The class needs a public no-argument constructor; args stays null when none were
                // given.
                Fragment fragment = fragmentClass.newInstance();
                fragment.setArguments(args);
                return fragment;
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
            // Reached only when reflection throws one of the caught exceptions: the stack trace is
            // printed and an empty Fragment is shown in place of the page.
            return new Fragment();
        }

    }
}
