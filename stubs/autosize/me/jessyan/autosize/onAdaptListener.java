/*
 * Stand-in for me.jessyan.autosize.onAdaptListener (AndroidAutoSize, not served here):
 * told before and after each activity's screen is adapted.
 */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
