package com.android.box.util.text;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.android.basis.BasisApp;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一个带格式的文本封装类
 * 对{@link TextView}的方法进行封装
 * 提供简单的高级用法而不用许多的追加
 */
public class TextSpanStyler implements ITextSpanStyler {
    /**
     * Package-private so PartSpanStyler can attach spans directly.
     */
    final SpannableStringBuilder mContent = new SpannableStringBuilder();
    private int mSpanClickBackgroundColor;

    public interface ClickableSpanListener {
        /**
         * 当点击一个链接时回调
         *
         * @param span 点击的 clickable span
         */
        void onClick(ClickableSpan span, View view);
    }

    public static ITextSpanStyler newInstance(CharSequence content) {
        TextSpanStyler styler = new TextSpanStyler();
        // Null or empty content leaves the builder empty.
        if (!TextUtils.isEmpty(content)) styler.mContent.append(content);
        return styler;
    }

    private Pair<Integer, Integer> getPartRange(CharSequence sub) {
        String string = mContent.toString();
        // indexOf finds the first match only, e.g. content "abcabc" with part "bc" gives [1, 3).
        int indexOfSub = string.indexOf(sub.toString());
        if (indexOfSub == -1) return null;
        return new Pair<>(indexOfSub, indexOfSub + sub.length());
    }

    @Override
    public PartSpanStyler setPart(CharSequence part) {
        Pair<Integer, Integer> range = getPartRange(part);
        PartSpanStyler partSpanStyler = new PartSpanStyler(this);
        if (range == null) {
            // 找不到时使用空区间，后续样式设置不生效
            partSpanStyler.setRange(0, 0);
            return partSpanStyler;
        }
        partSpanStyler.setRange(range.first, range.second);
        return partSpanStyler;
    }

    @Override
    public PartSpanStyler setPart(int start, int end) {
        PartSpanStyler partSpanStyler = new PartSpanStyler(this);
        // The range is not checked here. SpannableStringBuilder.setSpan throws when a style is
        // applied outside the text.
        partSpanStyler.setRange(start, end);
        return partSpanStyler;
    }

    @Override
    public PartSpanStyler appendPart(CharSequence part) {
        // Taken before appending, so the range covers exactly the new text: length 5 plus "abc"
        // gives [5, 8).
        int start = mContent.length();
        int end = start + part.length();
        mContent.append(part);
        PartSpanStyler partSpanStyler = new PartSpanStyler(this);
        partSpanStyler.setRange(start, end);
        return partSpanStyler;
    }

    @Override
    public TextSpanStyler appendText(CharSequence text) {
        mContent.append(text);
        return this;
    }

    public void setSpanClickBackgroundColor(@ColorInt int color) {
        this.mSpanClickBackgroundColor = color;
    }

    public void setSpanClickBackgroundColorRes(@ColorRes int colorRes) {
        this.mSpanClickBackgroundColor = ContextCompat.getColor(BasisApp.getApplication(), colorRes);
    }

    @Override
    public void into(TextView textView) {
        if (mSpanClickBackgroundColor == 0) {
            mSpanClickBackgroundColor = Color.TRANSPARENT;//点击时设置背景色
        }
        // ClickableSpans receive taps only with LinkMovementMethod set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The highlight is the colour shown behind a span while it is pressed.
        textView.setHighlightColor(mSpanClickBackgroundColor);
        textView.setText(mContent);
    }

    private static void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                         final URLSpan urlSpan, final ClickableSpanListener listener) {
        // Copies the URL span's start, end and flags, so the new clickable span covers exactly the
        // same link text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        clickableHtmlBuilder.setSpan(new ClickableSpan() {
            public void onClick(View view) {
                // Call the listener that was set
                listener.onClick(urlSpan, view);
            }
        }, start, end, flags);
    }

    /**
     * Sets a HTML text to the given {@link TextView}. It also makes links clickable, so that
     * <code>
     * <a href=’http://example.com’>Text</a>
     * </code>
     * will become a clickable link.
     *
     * @param textView      The text view to set the text to
     * @param html          The HTML text to set
     * @param clickListener A callback {@link ClickableSpanListener}, that is called when a link has been clicked
     */
    public static void setHtmlClickable(TextView textView, String html, ClickableSpanListener clickListener) {
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Html.fromHtml turns <a> tags into URLSpans, which getClickableHtml then routes to
        // clickListener.
        textView.setText(getClickableHtml(Html.fromHtml(html), clickListener));
    }

    /**
     * 把文本中形如 scheme://... 的链接包装成 &lt;a&gt; 标签
     */
    private static String toHtml(String rawText) {
        if (TextUtils.isEmpty(rawText)) {
            return "";
        }

        Matcher matcher = Pattern.compile("[a-zA-z]+://[^\\s]*").matcher(rawText);
        // A set ensures each distinct link is replaced once. Replacing a repeated link twice would
        // wrap its already wrapped copies again.
        Set<String> links = new HashSet<>();
        while (matcher.find()) {
            links.add(matcher.group());
        }


        for (String link : links) {
            // %1$s reuses the one argument for both the href and the visible text.
            rawText = rawText.replace(link, String.format("<a href='%1$s'>%1$s</a>", link));
        }

        return rawText;
    }

    /**
     * @param spanned       A spannable that possibly already contains url spans
     * @param clickListener A callback {@link ClickableSpanListener}, that is called when a link has been clicked
     * @return A spannable with all {@link URLSpan} text made clickable
     */
    private static CharSequence getClickableHtml(Spanned spanned, final ClickableSpanListener clickListener) {
        final SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spanned);
        // Gets all URLSpans from a text
        final URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spanned.length(), URLSpan.class);

        for (final URLSpan urlSpan : urls) {
            setLinkClickable(clickableHtmlBuilder, urlSpan, clickListener);
        }
        return clickableHtmlBuilder;
    }
}
