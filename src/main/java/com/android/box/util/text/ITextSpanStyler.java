/*
 * Fluent contract for styled text: select or append a range, style it, then render it into a
 * TextView.
 */
package com.android.box.util.text;

import android.widget.TextView;

public interface ITextSpanStyler {
    PartSpanStyler setPart(CharSequence part);

    PartSpanStyler setPart(int start, int end);

    PartSpanStyler appendPart(CharSequence part);

    TextSpanStyler appendText(CharSequence part);

    void into(TextView textView);
}
