/*
 * Shows each frame of a ValueAnimator as text in a TextView. The value is formatted with a pattern
 * string, which defaults to "0.00" unless the two-argument constructor supplies one.
 */
package com.android.basis.util.animtor.format;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.android.basis.util.DataUtils;

public class TextFormatAnimatorFormat implements AnimatorFormat {

    private TextView mTextView;
    private String mTextFormat = "0.00";

    public TextFormatAnimatorFormat(TextView textView) {
        this.mTextView = textView;
    }

    public TextFormatAnimatorFormat(TextView textView, String textFormat) {
        this.mTextView = textView;
        this.mTextFormat = textFormat;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Going through toString lets both Float and Integer animated values parse as a float. A
        // non-numeric animated value throws NumberFormatException.
        float f = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        String value = DataUtils.getFormatValue(f, mTextFormat);
        mTextView.setText(value);
    }
}
