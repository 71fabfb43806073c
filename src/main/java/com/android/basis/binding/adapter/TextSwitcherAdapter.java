package com.android.basis.binding.adapter;

import android.widget.TextSwitcher;

/**
 * TextSwitcher的数据绑定属性适配
 */
public final class TextSwitcherAdapter {

    /**
     * 设置文字内容
     *
     * @param textSwitcher 被代理的控件
     * @param value        文字内容
     */
    public static void setContentText(TextSwitcher textSwitcher, String value) {
        // Every call animates to the other child view, even when value is unchanged.
        textSwitcher.setText(value);
    }

}
