/*
 * Dialog fragment base that uses a plain themed Dialog and, once started, sizes and positions its
 * window from overridable width, height and gravity hooks. Subclasses must supply the content
 * view. The size hooks default to zero, which means unused.
 */
package com.android.basis.app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.android.basis.R;
import com.android.basis.util.ScreenUtils;

public abstract class BaseFixedDialogFragment extends BaseDialogFragment {

    @StyleRes
    protected int getDialogTheme() {
        return R.style.Custom_Dialog_Transparent;
    }

    /**
     * A fixed width above zero wins; otherwise a percent above zero scales the screen width, else
     * 0.8 is used, so a screen 1080 pixels wide gives 864.
     */
    private int getContentWidth() {
        if (getFixedWidth() > 0) {
            return getFixedWidth();
        } else {
            int width = ScreenUtils.getScreenWidth(getContext());
            return getFixedWidthPercent() > 0 ? (int) (width * getFixedWidthPercent()) : (int) (width * 0.8f);
        }
    }

    /**
     * Height falls back to WRAP_CONTENT rather than a share of the screen; with the percent hook
     * returning 0.5 on a screen 2340 pixels tall it gives 1170.
     */
    private int getContentHeight() {
        if (getFixedHeight() > 0) {
            return getFixedHeight();
        } else {
            int height = ScreenUtils.getScreenHeight(getContext());
            return getFixedHeightPercent() > 0 ? (int) (height * getFixedHeightPercent()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; the transparent background
        // leaves only the content view's own drawing visible.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = getGravity();
        attributes.width = getContentWidth();
        attributes.height = getContentHeight();
        window.setAttributes(attributes);
    }

    @Override
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), getDialogTheme());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected int getFixedWidth() {
        return 0;
    }

    protected int getFixedHeight() {
        return 0;
    }

    protected float getFixedWidthPercent() {
        return 0f;
    }

    protected float getFixedHeightPercent() {
        return 0f;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }
}
