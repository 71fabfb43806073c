/*
 * Adds an integer type, fixed at construction, to an item view model so mixed items can be told
 * apart.
 */
package com.android.basis.app.mvvm;

/**
 * 多item项ViewModel
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    private int mType;

    public MultiItemViewModel(int type, VM viewModel) {
        super(viewModel);
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
