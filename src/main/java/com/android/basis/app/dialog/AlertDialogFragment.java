/*
 * Builds an AlertDialog from a title and message stored in the fragment arguments. A positive or
 * negative button is added only when a click listener for it has been set. Button texts also live
 * in the arguments, while the listeners live in plain fields. An optional create listener sees the
 * built dialog before it is handed to the fragment.
 */
package com.android.basis.app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public class AlertDialogFragment extends BaseDialogFragment {

    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_MESSAGE = "PARAM_MESSAGE";
    public static final String PARAM_POSITIVE_BUTTON = "PARAM_POSITIVE_BUTTON";
    public static final String PARAM_NEGATIVE_BUTTON = "PARAM_NEGATIVE_BUTTON";

    public static AlertDialogFragment newInstance(String title, String message) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_MESSAGE, message);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnDialogCreateListener {
        void onDialogCreate(AlertDialog dialog);
    }

    private OnDialogCreateListener mOnDialogCreateListener;

    public AlertDialogFragment setOnDialogCreateListener(OnDialogCreateListener listener) {
        mOnDialogCreateListener = listener;
        return this;
    }

    /**
     * Sets a positive button with the given text and an empty listener, so a click only does the
     * AlertDialog default of dismissing.
     */
    public AlertDialogFragment setSingleButtonDialogFragment(String buttonText) {
        return setOnPositiveClickListener(buttonText, fragment -> {

        });
    }

    /**
     * Keeps any button text already stored in the arguments, so only the listener is replaced.
     */
    public AlertDialogFragment setOnPositiveClickListener(OnDialogClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    public AlertDialogFragment setOnNegativeClickListener(OnDialogClickListener listener) {
        mOnNegativeClickListener = listener;
        return this;
    }

    /**
     * Writes into the bundle that newInstance set, so this must be called on an instance made
     * through newInstance, before the dialog is created.
     */
    public AlertDialogFragment setOnPositiveClickListener(String buttonText, OnDialogClickListener listener) {
        getArguments().putString(PARAM_POSITIVE_BUTTON, buttonText);
        mOnPositiveClickListener = listener;
        return this;
    }

    public AlertDialogFragment setOnNegativeClickListener(String buttonText, OnDialogClickListener listener) {
        getArguments().putString(PARAM_NEGATIVE_BUTTON, buttonText);
        mOnNegativeClickListener = listener;
        return this;
    }

    public interface OnDialogClickListener {
        void onClick(AlertDialogFragment dialog);
    }

    private OnDialogClickListener mOnPositiveClickListener;
    private OnDialogClickListener mOnNegativeClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        AlertDialog.Builder builder = (new AlertDialog.Builder(getContext())).setTitle(bundle.getString(PARAM_TITLE)).setMessage(bundle.getString(PARAM_MESSAGE));
        if (mOnPositiveClickListener != null) {
            // Uses the stored text when a text-taking setter ran, otherwise the fixed default
            // label; the listener receives this fragment, not the DialogInterface.
            builder.setPositiveButton(bundle.containsKey(PARAM_POSITIVE_BUTTON) ? bundle.getString(PARAM_POSITIVE_BUTTON) : "确定", (dialog, which) -> {
                mOnPositiveClickListener.onClick(AlertDialogFragment.this);
            });
        }
        if (mOnNegativeClickListener != null) {
            builder.setNegativeButton(bundle.containsKey(PARAM_NEGATIVE_BUTTON) ? bundle.getString(PARAM_NEGATIVE_BUTTON) : "取消", (dialog, which) -> {
                mOnNegativeClickListener.onClick(AlertDialogFragment.this);
            });
        }
        AlertDialog dialog = builder.create();
        // Runs after create but before the fragment shows the dialog, letting the caller adjust it
        // first.
        if (mOnDialogCreateListener != null) {
            mOnDialogCreateListener.onDialogCreate(dialog);
        }
        return dialog;
    }

}
