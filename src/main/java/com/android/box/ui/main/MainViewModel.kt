/*
 * Holds the main pager's selected tab index, written by MainActivity on each page change.
 */
package com.android.box.ui.main

import androidx.lifecycle.ViewModel

import com.android.basis.app.mvvm.SingleLiveEvent

/**
 * 主页面viewmodel
 */
class MainViewModel : ViewModel() {
    val mainTabData = SingleLiveEvent<Int>()
}
