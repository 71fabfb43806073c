/*
 * Builds one shared config object on the first instance() call and reads the Umeng app key string
 * resource from the application context at that moment; later calls return the same object.
 */
package com.android.box;

import android.content.Context;

import com.android.basis.BasisApp;

public class BoxConfigs {
    private static BoxConfigs sInstance;
    private String mUmengAppKey;

    private BoxConfigs() {

    }

    public static BoxConfigs instance() {
        if (sInstance == null) {
            sInstance = new BoxConfigs();
            sInstance.init(BasisApp.getApplication());
        }
        return sInstance;
    }

    private void init(Context context) {
        // The key is read only once, so later calls to getUmengAppKey return this cached value.
        mUmengAppKey = context.getString(R.string.umeng_app_key);
    }

    public String getUmengAppKey() {
        return mUmengAppKey;
    }
}
