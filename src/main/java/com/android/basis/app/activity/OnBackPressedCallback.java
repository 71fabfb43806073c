/*
 * Single-method callback for Back presses that reports a boolean result.
 */
package com.android.basis.app.activity;

public interface OnBackPressedCallback {
    boolean onBackPressed();
}
