/*
 * An edit text that shows a clear icon at its right end while it has focus and holds text, and
 * empties the text when that icon is tapped. Construction, text changes and focus changes all go
 * through checkClearButton, which toggles the icon. mShowClearIcon records whether the icon is
 * shown, so the compound drawables are set only when that state changes.
 */
package com.android.basis.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.android.basis.R;
import com.android.basis.misc.SimpleTextWatcher;

public class EditTextView extends AppCompatEditText {

  private Drawable mClearIcon;
  private boolean mShowClearIcon;

  public EditTextView(Context context) {
    super(context);
    initialize(context);
  }

  public EditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  private void initialize(Context context) {
    this.mClearIcon = ContextCompat.getDrawable(context, R.drawable.icon_close_dark);

    // setCompoundDrawables draws the drawable within its own bounds, so those bounds are set here
    // once, to its intrinsic size.
    mClearIcon.setBounds(0, 0, mClearIcon.getIntrinsicWidth(),
      mClearIcon.getIntrinsicHeight());

    this.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        checkClearButton(isFocused(), s);
      }
    });

    this.checkClearButton(isFocused(), getText());
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // A tap counts as a clear only on release. It must fall within the icon's width to the left of
    // the right padding, and within the icon's height centred vertically. For a 100 px tall view
    // and a 40 px icon, that is y strictly between 30 and 70. The event still goes on to super
    // afterwards.
    if (mShowClearIcon && event.getAction() == MotionEvent.ACTION_UP &&
      (event.getX() > (getWidth() - getPaddingRight() - mClearIcon.getIntrinsicWidth()))
      && event.getY() > (getHeight() / 2 - mClearIcon.getIntrinsicHeight() / 2)
      && event.getY() < (getHeight() / 2 + mClearIcon.getIntrinsicHeight() / 2)) {

      this.setText("");
    }

    return super.onTouchEvent(event);
  }

  @Override protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    checkClearButton(focused, getText());
  }

  private void checkClearButton(boolean isFocused, CharSequence s) {
    if (isFocused && !TextUtils.isEmpty(s)) {
      showClearButton();
    } else {
      hideClearButton();
    }
  }

  private void showClearButton() {
    if (mShowClearIcon) {
      return;
    }
    mShowClearIcon = true;
    this.setCompoundDrawables(null, null, mClearIcon, null);
  }

  private void hideClearButton() {
    if (!mShowClearIcon) {
      return;
    }
    mShowClearIcon = false;
    // Setting all four slots to null also removes any other compound drawables the view had.
    this.setCompoundDrawables(null, null, null, null);
  }
}
