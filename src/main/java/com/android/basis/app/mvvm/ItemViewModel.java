/*
 * Holds the BaseViewModel given at construction, for subclasses to reach shared state.
 */
package com.android.basis.app.mvvm;

/**
 * 通用的item项ViewModel
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
