package com.android.box

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.umeng.analytics.MobclickAgent

/**
 * Registered by App. Umeng runs in manual page mode (see App.initUmeng), so every screen's start
 * and end is reported here, named after its activity class.
 */
class BoxActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        MobclickAgent.onPageStart(activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        MobclickAgent.onPageEnd(activity.javaClass.simpleName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
