/*
 * Shows a countdown as HH:MM:SS text and puts back the text the view had before once the count
 * reaches zero. A setter fixes the remaining milliseconds, and start() copies that into the
 * running count and posts this view as a Runnable. Each run() shows the count, steps it down to
 * the previous whole second and reposts itself with that delay. Callbacks are removed on cancel,
 * restart and detach, so a stale tick does not keep running.
 */
package com.android.basis.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.basis.util.DataUtils;

import java.util.Date;

/**
 * 倒计时View
 */
public final class CountdownTextView extends AppCompatTextView implements Runnable {

  public static class CountdownFormat {

    /**
     * Milliseconds are rounded up to whole seconds, so 61500 ms becomes 62 s and shows 00:01:02.
     * Hours are not wrapped at 24.
     */
    protected String getFormatDate(long totalTimestamp) {
      long currentTimestamp = totalTimestamp / 1000;
      if (totalTimestamp % 1000 != 0) {
        currentTimestamp += 1;
      }
      int second = (int) (currentTimestamp % (60));
      int minute = (int) (currentTimestamp % (60 * 60)) / 60;
      int hour = (int) currentTimestamp / (60 * 60);

      return DataUtils.getFormatValue(hour,"00") + ":" + DataUtils.getFormatValue(minute,"00") + ":" + DataUtils.getFormatValue(second,"00");
    }
  }

  private long mTotalTimestamp = 60L;
  /**
   * Remaining milliseconds of the running count. Zero or less means no count is running, and
   * start() uses that to decide whether to save the current text.
   */
  private long mCurrentTimestamp;
  private CountdownFormat mCountdownFormat = new CountdownFormat();

  public CountdownTextView(Context context) {
    super(context);
  }

  public CountdownTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setCountdownFormat(CountdownFormat format) {
    this.mCountdownFormat = format;
  }

  /**
   * 设置结束时间
   *
   * @param date date
   */
  public void setEndDate(Date date) {
    // The value is clamped at zero, so a past end date makes start() do nothing.
    this.mTotalTimestamp = Math.max(0, date.getTime() - System.currentTimeMillis());
  }

  /**
   * 结束时间戳
   *
   * @param endTimestamp endTimestamp
   */
  public void setEndTimestamp(long endTimestamp) {
    this.mTotalTimestamp = Math.max(0, endTimestamp - System.currentTimeMillis());
  }

  /**
   * 以毫秒为单位设置总共需要倒计时的长度
   *
   * @param totalTimestamp totalTimestamp
   */
  public void setTotalTimestamp(int totalTimestamp) {
    this.mTotalTimestamp = totalTimestamp;
  }

  /**
   * 开始倒计时
   */
  public void start() {
    // A zero length means there is nothing to count, so no text is saved and no run is posted.
    if (mTotalTimestamp == 0) {
      return;
    }
    // The text is saved here so run() can put it back when the count reaches zero. An unfinished
    // count keeps the text saved when it began.
    removeCallbacks(this);
    if (this.mCurrentTimestamp <= 0) {
      this.mOriginalText = getText();
    }
    this.mCurrentTimestamp = mTotalTimestamp;
    post(this);
  }

  /** 取消计时 */
  public void cancel() {
    removeCallbacks(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeCallbacks(this);
  }

  private CharSequence mOriginalText;

  @Override public void run() {
    final long currentTimestamp = this.mCurrentTimestamp;
    if (currentTimestamp <= 0) {
      cancel();
      setText(mOriginalText);
      return;
    }
    setText(mCountdownFormat.getFormatDate(currentTimestamp));

    // On a whole second the count drops by one second after a one-second delay. Otherwise it first
    // drops by the leftover fraction. For example, 2300 ms shows 00:00:03, waits 300 ms to reach
    // 2000, then ticks once per second down to zero, where the saved text returns.
    if (this.mCurrentTimestamp % 1000 == 0) {
      this.mCurrentTimestamp = mCurrentTimestamp - 1000;
      postDelayed(this, 1000);
    } else {
      final long delayed = this.mCurrentTimestamp % 1000;
      this.mCurrentTimestamp = mCurrentTimestamp - delayed;
      postDelayed(this, delayed);
    }
  }
}
