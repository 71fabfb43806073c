/*
 * Lets a listener act on the back key before the input method sees it, by calling
 * onSoftInputClose.
 */
package com.android.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 兼容相关方法
 *
 */
public class EditTextCompat extends AppCompatEditText{

  private OnSoftInputCloseListener mSoftInputCloseListener;

  public EditTextCompat(Context context) {
    super(context);
  }

  public EditTextCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextCompat(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public boolean onKeyPreIme(int keyCode, KeyEvent event) {

    // Only the key release is taken; the press still goes to the default handling. Returning true
    // keeps the release from reaching the input method.
    if (mSoftInputCloseListener != null
      && keyCode == KeyEvent.KEYCODE_BACK
      && event.getAction() == KeyEvent.ACTION_UP) {
      mSoftInputCloseListener.onSoftInputClose();
      return true;
    }

    return super.onKeyPreIme(keyCode, event);
  }

  public void setSoftInputCloseListener(OnSoftInputCloseListener listener) {
    this.mSoftInputCloseListener = listener;
  }

  public interface OnSoftInputCloseListener {
    void onSoftInputClose();
  }
}
