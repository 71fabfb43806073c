/*
 * Keeps a RadioGroup and a ViewPager or ViewPager2 in step both ways, matching each button to a
 * page by its child index. Checking a button moves the pager, and selecting a page checks the
 * button through check. Each side skips the call when it is already in the target state, which
 * stops the two listeners from calling each other in a loop. The overloads that take a style
 * rebuild the buttons from the adapter first, so the adapter must be set before they are called.
 */
package com.android.basis.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.StyleRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.basis.app.adapter.IPageTitle;

/**
 * 用 RadioGroup 作为 ViewPager 的标签：选中第 N 个按钮切到第 N 页，翻页时选中对应按钮
 */
public class TabUtils {

    private TabUtils() {
    }

    /**
     * 关联布局中已有的按钮
     */
    public static void setupViewPager(RadioGroup radioGroup, ViewPager viewPager) {
        // This replaces any earlier checked-change listener on the group; indexOfChecked returns
        // -1 for an id that is not a child, including the -1 sent when the check is cleared, and
        // that case is ignored.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = indexOfChecked(group, checkedId);
            if (index >= 0 && viewPager.getCurrentItem() != index) {
                viewPager.setCurrentItem(index);
            }
        });
        // The page listener is added rather than replaced, so each call on the same pager adds
        // another one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                check(radioGroup, position);
            }
        });
        // Checks the button for the page already showing, because no page event fires for it.
        check(radioGroup, viewPager.getCurrentItem());
    }

    /**
     * 按适配器的页面标题创建 style 样式的按钮(须先设置适配器)，再关联
     */
    public static void setupViewPager(RadioGroup radioGroup, ViewPager viewPager, @StyleRes int style) {
        PagerAdapter adapter = viewPager.getAdapter();
        radioGroup.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addButton(radioGroup, adapter.getPageTitle(i), style);
        }
        setupViewPager(radioGroup, viewPager);
    }

    /**
     * ViewPager2 版本，标题取自实现 {@link IPageTitle} 的适配器
     */
    public static void setupViewPager2(RadioGroup radioGroup, ViewPager2 viewPager, @StyleRes int style) {
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        radioGroup.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // Adapters that do not implement IPageTitle get buttons with no text.
            CharSequence title = adapter instanceof IPageTitle ? ((IPageTitle) adapter).getPageTitle(i) : null;
            addButton(radioGroup, title, style);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = indexOfChecked(group, checkedId);
            if (index >= 0 && viewPager.getCurrentItem() != index) {
                viewPager.setCurrentItem(index);
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                check(radioGroup, position);
            }
        });
        check(radioGroup, viewPager.getCurrentItem());
    }

    private static void addButton(RadioGroup radioGroup, CharSequence title, @StyleRes int style) {
        RadioButton button = new RadioButton(radioGroup.getContext(), null, 0, style);
        // Each button needs a distinct id, because indexOfChecked maps the checked id back to a
        // child index.
        button.setId(View.generateViewId());
        button.setText(title);
        radioGroup.addView(button, new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static int indexOfChecked(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: selecting page 2 checks child 2; the group listener finds index 2, sees the current
     * item is already 2 and stops there. A position past the last child is ignored.
     */
    private static void check(RadioGroup radioGroup, int position) {
        if (position < radioGroup.getChildCount()) {
            View child = radioGroup.getChildAt(position);
            if (child instanceof RadioButton && !((RadioButton) child).isChecked()) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }
}
