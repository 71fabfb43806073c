/*
 * Starts activities by class, returns to a home activity stored at start-up, and hands intents to
 * other apps. Launches into other apps go through startOutside, which adds NEW_TASK for
 * non-Activity contexts and returns false instead of crashing when no app handles the intent.
 * startHomeActivity needs initHomeActivity to have run first, and it launches from the application
 * context.
 */
package com.android.basis.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.basis.BasisApp;

/**
 * 页面跳转与外部应用
 */
public class IntentUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_CHAT_URL = "mqqwpa://im/chat?chat_type=wpa&uin=";

    /**
     * 首页，由 {@link #initHomeActivity} 在启动时设置
     */
    private static Class<? extends Activity> sHomeActivity;

    private IntentUtils() {
    }

    public static void initHomeActivity(Class<? extends Activity> homeActivity) {
        sHomeActivity = homeActivity;
    }

    /**
     * 回到首页：清除其上的页面，首页已存在时复用
     */
    public static void startHomeActivity() {
        Context context = BasisApp.getApplication();
        Intent intent = new Intent(context, sHomeActivity);
        // CLEAR_TOP removes activities above an existing home instance, and SINGLE_TOP delivers
        // the intent to it through onNewIntent instead of recreating it; NEW_TASK is needed
        // because the application context starts it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static Intent getIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    /**
     * 把 intent 指向 cls 并返回同一个 intent，其 extras 和 flags 保留
     */
    public static Intent getIntent(Context context, Class<?> cls, Intent intent) {
        // setClass replaces any component already set on the intent.
        intent.setClass(context, cls);
        return intent;
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(getIntent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Intent intent) {
        context.startActivity(getIntent(context, cls, intent));
    }

    /**
     * 用浏览器打开地址，空地址不处理
     */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startOutside(context, intent);
    }

    /**
     * 打开与该 QQ 号的会话
     */
    public static void openQQChat(Context context, String qq) {
        // The number is appended unencoded to the chat URI prefix; if no installed app handles
        // that scheme, startOutside swallows the failure.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(QQ_CHAT_URL + qq));
        startOutside(context, intent);
    }

    /**
     * 打开微信
     *
     * @return 微信未安装时为 false
     */
    public static boolean openWeChat(Context context) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            return false;
        }
        return startOutside(context, intent);
    }

    private static boolean startOutside(Context context, Intent intent) {
        // An Activity can start into its own task; any other Context needs NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
