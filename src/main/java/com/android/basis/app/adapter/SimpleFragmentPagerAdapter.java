/*
 * Backs a ViewPager with a list of fragments and a separate, optional list of titles, matched only
 * by position. Callers fill both lists through a constructor or the add methods, and the pager
 * reads them back through getCount, getItem and getPageTitle.
 */
package com.android.basis.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的适配器，设置标题和用于填充的 Fragment
 *
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> mPageTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public SimpleFragmentPagerAdapter(FragmentManager fm) {
        // Only the page on screen reaches RESUMED; the other attached fragments stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list object is stored as is, so later add or clean calls change that same
        // list.
        mFragments = fragmentList;
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<String> pageTitles, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
        // Adds no title, so the two lists can differ in length. For example, after addFragment(f0)
        // and then addFragment("B", f1), titles are [B], so getPageTitle(0) is "B" and
        // getPageTitle(1) is null.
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
        // A position with no title returns null rather than throwing.
        if (position < mPageTitles.size() && position >= 0) {
            return mPageTitles.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // There is no bounds check here, so a position outside the list throws
        // IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

}
