/*
 * Serves fragments and optional titles to a ViewPager from two lists that are matched only by
 * position. Construction passes only the fragment manager to FragmentStatePagerAdapterCompat.
 * Pages are added through a constructor or the add methods, and read back through getCount,
 * getItem and getPageTitle.
 */
package com.android.basis.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的适配器，设置标题和用于填充的 Fragment
 *
 */
public class SimpleFragmentStatePagerAdapter extends FragmentStatePagerAdapterCompat {

    private List<String> mPageTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public SimpleFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public SimpleFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The caller's list is kept by reference, not copied.
        mFragments = fragmentList;
    }

    public SimpleFragmentStatePagerAdapter(FragmentManager fm, List<String> pageTitles, List<Fragment> fragmentList) {
        super(fm);
        mPageTitles = pageTitles;
        mFragments = fragmentList;
    }

    /**
     * 清除适配器状态
     */
    public void cleanFragment() {
        mPageTitles.clear();
        mFragments.clear();
    }

    /**
     * 使用 Fragment 初始化适配器
     */
    public void addFragment(Fragment fragment) {
        // No title is added here. For example, after addFragment(f0) and then addFragment("B",
        // f1), getPageTitle(0) returns "B" and getPageTitle(1) returns null.
        mFragments.add(fragment);
    }

    /**
     * 使用 {title,Fragment} 初始化适配器
     */
    public void addFragment(String title, Fragment fragment) {
        mPageTitles.add(title);
        mFragments.add(fragment);
    }

    /**
     * 使用 {date,Fragment} 初始化适配器
     */
    public void addFragments(List<Fragment> fragmentList) {
        mFragments.addAll(fragmentList);
    }

    /**
     * 使用 {title&date,Fragment} 初始化适配器
     */
    public void addFragments(List<String> pageTitles, List<Fragment> fragmentList) {
        mPageTitles.addAll(pageTitles);
        mFragments.addAll(fragmentList);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The range check makes a missing title come back as null.
        if (position < mPageTitles.size() && position >= 0) {
            return mPageTitles.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Unlike getPageTitle there is no range check, so a bad position throws
        // IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
