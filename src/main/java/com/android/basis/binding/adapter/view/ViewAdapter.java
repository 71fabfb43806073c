package com.android.basis.binding.adapter.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * View的数据绑定属性适配
 */
public final class ViewAdapter {

    /**
     * 设置动画 visibility。
     *
     * @param view         被代理的控件
     * @param value        属性值 visibility，值：{@link View#VISIBLE}、{@link View#INVISIBLE} 、{@link View#GONE}
     * @param inAnimation  进入动画
     * @param outAnimation 退出动画
     */
    public static void getAnimVisibility(
            View view,
            int value,
            Animation inAnimation,
            Animation outAnimation) {
        // Returning on an unchanged value stops the animation replaying on every rebind.
        if (view.getVisibility() == value) {
            return;
        }
        view.setVisibility(value);
        // Any value other than VISIBLE counts as hiding and uses outAnimation.
        if (value == View.VISIBLE) {
            if (inAnimation != null) {
                view.startAnimation(inAnimation);
            }
        } else {
            if (outAnimation != null) {
                view.startAnimation(outAnimation);
            }
        }
    }

}
