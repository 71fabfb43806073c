package com.android.box.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.android.box.R;
import com.android.box.databinding.CommonBottom2Binding;
import com.android.box.ui.common.comment.CommentSubmitDialogFragment;
import com.bumptech.glide.Glide;

/**
 * Bottom bar of the detail screens: a comment entry (the user's avatar and a hint) that opens the
 * comment editor, followed by the buttons the screen adds at the end (like, share, download...).
 * The editor needs a fragment manager; without one the entry does nothing.
 */
public class BottomBar extends FrameLayout {

    /**
     * Receives the rating (0 when rating is off) and the text of the comment editor.
     */
    public interface OnEditSubmitListener {
        void onSubmit(float score, String content);
    }

    private final CommonBottom2Binding mBinding;
    private FragmentManager mFragmentManager;
    private OnEditSubmitListener mEditSubmitListener;
    private boolean mScoreEnable;
    private CommentSubmitDialogFragment mEditTextDialog;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CommonBottom2Binding.inflate(LayoutInflater.from(context), this, true);
        mBinding.layoutComment.getRoot().setOnClickListener(v -> showEditTextDialog());
    }

    public BottomBar setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public BottomBar setEditSubmitListener(OnEditSubmitListener listener) {
        mEditSubmitListener = listener;
        return this;
    }

    /**
     * Whether the comment editor also asks for a rating; read each time the editor opens.
     */
    public void setScoreEnable(boolean scoreEnable) {
        mScoreEnable = scoreEnable;
    }

    public void setAvatarUrl(String url) {
        Glide.with(this).load(url)
                .placeholder(R.drawable.common_ic_avatar_default)
                .error(R.drawable.common_ic_avatar_default)
                .circleCrop()
                .into(mBinding.layoutComment.ivAvatar);
    }

    /**
     * Adds an image button at the end, styled like the other end buttons.
     */
    public BottomBar addEndImageButton(Context context, @DrawableRes int resId, View.OnClickListener listener) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.drawable.btn_bg_transparent2);
        imageView.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.bottom_bar_min_width));
        imageView.setImageResource(resId);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return addEndView(imageView, listener);
    }

    /**
     * Adds a text button at the end, with the given margin around it.
     */
    public BottomBar addEndButton(Context context, @StringRes int textId, int margin, View.OnClickListener listener) {
        return addEndButton(context, context.getText(textId), margin, listener);
    }

    public BottomBar addEndButton(Context context, CharSequence text, int margin, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setBackgroundResource(R.drawable.common_bg_button);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, R.color.white));
        int padding = getResources().getDimensionPixelSize(R.dimen.bottom_bar_min_width) / 4;
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        mBinding.layoutEnd.addView(button, params);
        return this;
    }

    /**
     * Adds the view at the end, full height, and sends its clicks to the listener.
     */
    public BottomBar addEndView(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        mBinding.layoutEnd.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Closes the comment editor after a comment went through, emptying it for the next one.
     */
    public void dismissEditTextDialog() {
        if (mEditTextDialog != null && mEditTextDialog.isAdded()) {
            if (mEditTextDialog.getView() != null) {
                mEditTextDialog.clearEdit();
            }
            mEditTextDialog.dismiss();
        }
    }

    private void showEditTextDialog() {
        if (mFragmentManager == null) {
            return;
        }
        if (mEditTextDialog == null) {
            mEditTextDialog = new CommentSubmitDialogFragment();
            mEditTextDialog.setOnEditSubmitListener((score, content) -> {
                if (mEditSubmitListener != null) {
                    mEditSubmitListener.onSubmit(score, content);
                }
            });
        }
        if (mEditTextDialog.isAdded()) {
            return;
        }
        mEditTextDialog.setScoreEnableParam(mScoreEnable);
        mEditTextDialog.show(mFragmentManager);
    }
}
