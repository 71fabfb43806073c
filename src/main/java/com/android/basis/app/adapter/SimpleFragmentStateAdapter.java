/*
 * Backs a ViewPager2 with a list of fragments and a separate, optional list of titles, matched
 * only by position. FragmentStateAdapter declares no title method, so titles are served through
 * getPageTitle from IPageTitle. The fragment manager and lifecycle passed in are handed to
 * FragmentStateAdapter. The lists are filled through a constructor or the add methods and read
 * back through getItemCount and createFragment.
 */
package com.android.basis.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的适配器，设置标题和用于填充的 Fragment
 *
 */
public class SimpleFragmentStateAdapter extends FragmentStateAdapter implements IPageTitle {

    private List<String> mPageTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public SimpleFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    public SimpleFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        // The caller's list object is kept, so adds and cleanFragment also change that list.
        mFragments = fragmentList;
    }

    public SimpleFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<String> pageTitles, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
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
        mFragments.add(fragment);
    }

    /**
     * 使用 {title,Fragment} 初始化适配器
     */
    public void addFragment(String title, Fragment fragment) {
        mPageTitles.add(title);
        // The title and fragment are appended together; untitled adds elsewhere shift later titles
        // to lower indexes than their fragments.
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
        // Both bounds are checked, so a position past the titles, or a negative one, yields null.
        if (position < mPageTitles.size() && position >= 0) {
            return mPageTitles.get(position);
        }
        return null;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one. A position outside the list
        // throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the fragment list only; the number of titles does not affect it.
        return mFragments.size();
    }
}
