/*
 * Groups ValueAnimator update listeners that turn animated values into view text.
 */
package com.android.basis.util.animtor.format;

import android.animation.ValueAnimator;

public interface AnimatorFormat extends ValueAnimator.AnimatorUpdateListener {
}
