/*
 * Writes each animated value of a ValueAnimator into a TextView as its plain toString text, with
 * no number formatting applied.
 */
package com.android.basis.util.animtor.format;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class TextIntAnimatorFormat implements AnimatorFormat {

    private TextView mTextView;

    public TextIntAnimatorFormat(TextView textView) {
        this.mTextView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        mTextView.setText(valueAnimator.getAnimatedValue().toString());
    }

}
