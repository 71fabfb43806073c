package com.android.box;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.box.data.user.local.UserSource;
import com.android.box.stubserver.BackendServer;
import com.android.box.stubserver.Store;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in, a login, and waiting for the app's network and disk threads. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in (once) with a fresh store. */
    public static Store backend() {
        BackendServer.start();
        BackendServer.reset();
        return BackendServer.store();
    }

    /** Logs in as a seeded account the way the app keeps a login: the token in UserSource. */
    public static void loginAs(String mobile) {
        UserSource.INSTANCE.saveToken(BackendServer.store().issueToken(mobile));
    }

    /** Runs the main looper (its clock moves on too) until the condition holds, or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle(50);
        }
    }

    /** Lets the app's threads and the main looper run for about the given time. */
    public static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of a type under root, in layout order (for bound views that have no id). */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Takes started activities off the queue up to the first of the given class; null when none. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** A user's info as the chat client stand-in holds it (needs a chat login). */
    public static EMUserInfo chatUserInfo(String user) {
        EMUserInfo[] info = new EMUserInfo[1];
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{user},
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        info[0] = value.get(user);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        throw new AssertionError(errorMsg);
                    }
                });
        return info[0];
    }
}
