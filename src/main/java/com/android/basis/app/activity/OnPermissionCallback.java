/*
 * Receives the granted and denied permission lists after a request.
 */
package com.android.basis.app.activity;

import java.util.List;

public interface OnPermissionCallback {
    void onPermissionResult(List<String> granted, List<String> denied);
}
