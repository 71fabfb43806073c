/*
 * Styles one character range of its parent's shared SpannableStringBuilder. Each style setter adds
 * a span over [mStart, mEnd) and returns itself for chaining, and setup returns to the parent. An
 * empty range, as setPart produces when it finds no match, turns all five setters into no-ops.
 */
package com.android.box.util.text;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.android.basis.BasisApp;

public class PartSpanStyler {
    private int mStart;
    private int mEnd;
    private final TextSpanStyler mParent;

    public PartSpanStyler(TextSpanStyler parent) {
        this.mParent = parent;
    }

    /**
     * No bounds check here; a range past the content length makes the later setSpan call throw.
     */
    void setRange(int start, int end) {
        mStart = start;
        mEnd = end;
    }

    public PartSpanStyler setTextColor(@ColorInt int color) {
        if (mStart == mEnd) return this;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either boundary later is not covered, so an
        // appendText right after this part stays unstyled.
        mParent.mContent.setSpan(foregroundColorSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public PartSpanStyler setTextColorRes(@ColorRes int colorId) {
        if (mStart == mEnd) return this;
        // The colour is resolved now through the application resources, not when the text is
        // drawn.
        int color = BasisApp.getApplication().getResources().getColor(colorId);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        mParent.mContent.setSpan(foregroundColorSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public PartSpanStyler setBackgroundColor(@ColorInt int color) {
        if (mStart == mEnd) return this;
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(color);
        mParent.mContent.setSpan(backgroundColorSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public PartSpanStyler setBackgroundColorRes(@ColorRes int colorId) {
        if (mStart == mEnd) return this;
        int color = BasisApp.getApplication().getResources().getColor(colorId);
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(color);
        mParent.mContent.setSpan(backgroundColorSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }


    /**
     * Clicks are delivered only because into sets LinkMovementMethod on the target TextView.
     */
    public PartSpanStyler setClick(@NonNull final ClickableSpan span) {
        if (mStart == mEnd) return this;
        mParent.mContent.setSpan(span, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }


    public TextSpanStyler setup() {
        return mParent;
    }
}
