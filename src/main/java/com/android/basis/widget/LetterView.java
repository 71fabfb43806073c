/*
 * A text view that lists letters one per line and turns a touch anywhere on it into the index of
 * the letter under the finger. setLetters replaces the list and addLetters appends to it; both
 * rebuild the text. onTouchEvent splits the height between the paddings into equal slots, one per
 * letter, and reports the slot under each event to the listener, together with press and release.
 */
package com.android.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Letter view
 */
public class LetterView extends AppCompatTextView {

  public interface OnLetterListener {
    void onLetterSelected(int position, String letter);

    void onTouchDown();

    void onTouchUp();
  }

  private List<String> mLetters = new ArrayList<>();
  private OnLetterListener mLetterListener;

  public LetterView(Context context) {
    super(context);
    init(context);
  }

  public LetterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    this.setIncludeFontPadding(false);

    // The extra line spacing is read at construction and added once to the top and bottom padding
    // after the first layout. The listener removes itself so later layouts do not add it again.
    final float spacing = this.getLineSpacingExtra();
    this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        setPadding(getPaddingLeft(), (int) (getPaddingTop() + spacing),
          getPaddingRight(), (int) (getPaddingBottom() + spacing));
      }
    });
  }

  public void setLetters(String... letters) {
    mLetters.clear();

    Collections.addAll(mLetters, letters);
    this.setLetterText();
  }

  public void addLetters(String... letters) {
    Collections.addAll(mLetters, letters);
    this.setLetterText();
  }

  private void setLetterText() {
    final StringBuilder contentBuilder = new StringBuilder();

    for (int i = 0; i < mLetters.size(); i++) {
      if (i > 0) {
        contentBuilder.append("\n");
      }

      contentBuilder.append(mLetters.get(i));
    }
    this.setText(contentBuilder);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // With no letters, every touch is consumed with no callback, and the division below never runs
    // with zero slots.
    if (mLetters.isEmpty()) {
      return true;
    }

    final int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN && mLetterListener != null) {
      mLetterListener.onTouchDown();
    }

    // For a 500 px tall view with 10 px top and bottom padding and 24 letters, each slot is 20 px,
    // so y = 55 gives (55 - 10) / 20 = 2.25, which is slot 2. The cast truncates toward zero, so
    // points less than one slot above the padding still give slot 0.
    final int selection = (int) ((event.getY() - getPaddingTop()) / ((float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mLetters.size()));
    if (mLetterListener != null && selection >= 0 && selection < mLetters.size()) {
      mLetterListener.onLetterSelected(selection, mLetters.get(selection));
    }

    if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
      && mLetterListener != null) {
      mLetterListener.onTouchUp();
    }

    return true;
  }

  public void setOnLetterListener(OnLetterListener listener) {
    this.mLetterListener = listener;
  }

}
