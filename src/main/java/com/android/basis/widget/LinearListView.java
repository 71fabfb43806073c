/*
 * A vertical LinearLayout that builds one child per item of a ListAdapter and rebuilds all of them
 * whenever the adapter reports a change. Item clicks work by storing the last touch point in
 * onTouchEvent. The layout's own click then calls performClick, which maps that point to the
 * topmost visible child under it and passes that child to the item listener.
 */
package com.android.basis.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

  public interface OnItemClickListener {
    void onItemClick(LinearListView parent, View view, int position, long id);
  }

  private ListAdapter mAdapter;
  private OnItemClickListener mOnItemClickListener;
  private int mSelectionPosition = -1;

  private DataSetObserver mDataSetObserver = new DataSetObserver() {

    @Override public void onChanged() {
      updateViews();
    }

    @Override public void onInvalidated() {
      updateViews();
    }
  };

  private View.OnClickListener mOnClickListener;

  private Rect mTouchFrame;
  private float mLastX;
  private float mLastY;

  public LinearListView(Context context) {
    super(context);
    this.setOrientation(VERTICAL);
  }

  public LinearListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setOrientation(VERTICAL);
  }

  public LinearListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.setOrientation(VERTICAL);
  }

  public LinearListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.setOrientation(VERTICAL);
  }

  @Override public void setOnClickListener(OnClickListener l) {
    super.setOnClickListener(this.mOnClickListener);
    this.mOnClickListener = l;
  }

  public void setOnItemClickListener(OnItemClickListener l) {
    // Registering an empty click listener makes the layout clickable, so a tap reaches
    // performClick below; the empty listener itself is never invoked there.
    if (mOnClickListener == null) {
      super.setOnClickListener(v -> {
      });
    }
    this.mOnItemClickListener = l;
  }

  public ListAdapter getAdapter() {
    return mAdapter;
  }

  public void setAdapter(ListAdapter adapter) {
    // The new adapter must not be null, because updateViews reads its count right away.
    if (mAdapter != null && this.mDataSetObserver != null) {
      mAdapter.unregisterDataSetObserver(this.mDataSetObserver);
    }

    this.mAdapter = adapter;
    this.updateViews();

    mAdapter.registerDataSetObserver(this.mDataSetObserver);
  }

  public View getSelectedView() {
    if (mSelectionPosition < 0 || mSelectionPosition >= getChildCount()) {
      return null;
    }
    return getChildAt(mSelectionPosition);
  }

  /**
   * Out-of-range positions and a missing adapter leave the selection unchanged. getSelectedView
   * checks again against the current child count.
   */
  public void setSelection(int position) {
    if (mAdapter == null) {
      return;
    }

    if (position >= 0 && position < mAdapter.getCount()) {
      this.mSelectionPosition = position;
    }
  }

  private void updateViews() {
    this.removeAllViews();
    // Every change discards all children and asks the adapter for fresh views with no view to
    // reuse.
    for (int i = 0; i < mAdapter.getCount(); i++) {
      this.addView(mAdapter.getView(i, null, this));
    }
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    // Stored on every event, so performClick, which runs from the release, sees the release
    // coordinates.
    mLastX = ev.getX();
    mLastY = ev.getY();

    return super.onTouchEvent(ev);
  }

  public int pointToPosition(int x, int y) {
    if (mTouchFrame == null) {
      mTouchFrame = new Rect();
    }
    final Rect frame = mTouchFrame;

    final int count = getChildCount();
    // Children are checked from last to first, so where hit rects overlap, the child drawn on top
    // wins. A result of -1 means no visible child contains the point.
    for (int i = count - 1; i >= 0; i--) {
      final View child = getChildAt(i);

      if (child.getVisibility() == View.VISIBLE) {
        child.getHitRect(frame);

        if (frame.contains(x, y)) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override public boolean performClick() {
    if (mOnItemClickListener != null) {
      final int position = pointToPosition((int) mLastX, (int) mLastY);
      if (position >= 0) {
        final View child = getChildAt(position);
        // The child's view id is passed as the item id. True is returned, with the click sound,
        // only when a child was hit.
        mOnItemClickListener.onItemClick(this, child, position, child.getId());

        this.playSoundEffect(SoundEffectConstants.CLICK);
        return true;
      }
    }
    return false;
  }
}
