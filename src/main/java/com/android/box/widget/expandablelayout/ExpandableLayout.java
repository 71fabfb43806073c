package com.android.box.widget.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that folds its content away and unfolds it again by animating its height. It starts
 * folded (gone); the content keeps its own height, this layout shows a share of it.
 */
public class ExpandableLayout extends FrameLayout {

    private static final long DURATION = 300L;

    // 0 folded, 1 unfolded; in between while animating
    private float mExpansion = 0f;
    private boolean mExpanded = false;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * The state the last expand or collapse asked for, also while its animation still runs.
     */
    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expanded, boolean animate) {
        if (expanded == mExpanded) {
            return;
        }
        mExpanded = expanded;
        float target = expanded ? 1f : 0f;
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (animate) {
            // Starts from the current share, so a reversed toggle continues from where it stands.
            mAnimator = ValueAnimator.ofFloat(mExpansion, target);
            mAnimator.setDuration(DURATION);
            mAnimator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
            mAnimator.start();
        } else {
            setExpansion(target);
        }
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * mExpansion));
    }
}
