/*
 * Reserves a strip exactly as tall as the status bar.
 */
package com.android.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.basis.util.BarUtils;

/**
 * 占位视图，高度等于状态栏高度，用于透明状态栏下的页面顶部
 */
public class StatusBarPlaceholderView extends View {

    public StatusBarPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by an EXACTLY spec of BarUtils.getStatusBarHeight, so the
        // layout's height attributes have no effect; width is measured as usual.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(BarUtils.getStatusBarHeight(getContext()), MeasureSpec.EXACTLY));
    }
}
