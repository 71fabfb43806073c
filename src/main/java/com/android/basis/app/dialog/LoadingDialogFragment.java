/*
 * Shows a loading dialog from a layout that neither back nor an outside touch can cancel;
 * newInstance stores the message under the alert dialog's message key.
 */
package com.android.basis.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.basis.R;

public class LoadingDialogFragment extends BaseDialogFragment {
    public static LoadingDialogFragment newInstance(String msg) {
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AlertDialogFragment.PARAM_MESSAGE, msg);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // The view is inflated without a parent, so the layout root's own layout parameters are
        // not applied.
        return inflater.inflate(R.layout.dialog_loading, null);
    }

}
