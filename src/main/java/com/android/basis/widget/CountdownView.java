/*
 * Counts down once a second on the view's own message queue by posting itself as the Runnable.
 */
package com.android.basis.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：start 后禁用并每秒显示剩余秒数，结束时恢复原文字并重新可用
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    /**
     * 倒计时总秒数
     */
    private int mTotalTime = 60;
    private int mCurrentTime;
    private CharSequence mOriginalText;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 以秒为单位设置倒计时长度
     */
    public void setTotalTime(int totalTime) {
        mTotalTime = totalTime;
    }

    /**
     * 开始倒计时，进行中再次调用会从头开始
     */
    public void start() {
        // Dropping any pending tick keeps a restart from running two chains at once.
        removeCallbacks(this);
        // The text is saved only when null, so a restart mid-count keeps the text from before the
        // first start instead of a count such as "12s".
        if (mOriginalText == null) {
            mOriginalText = getText();
        }
        mCurrentTime = mTotalTime;
        setEnabled(false);
        run();
    }

    @Override
    public void run() {
        if (mCurrentTime <= 0) {
            setText(mOriginalText);
            mOriginalText = null;
            setEnabled(true);
            return;
        }
        setText(mCurrentTime + "s");
        // With 60 seconds, the view shows 60s down to 1s and restores on the next tick, 60 seconds
        // after start; a total of 0 or less restores at once.
        mCurrentTime--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks; the view then stays disabled, showing its last count, until start is
        // called again.
        removeCallbacks(this);
    }
}
