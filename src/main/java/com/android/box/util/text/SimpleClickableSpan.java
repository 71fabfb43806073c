/*
 * Clickable span base that keeps ClickableSpan's default drawing but turns the underline off;
 * subclasses supply onClick.
 */
package com.android.box.util.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class SimpleClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
