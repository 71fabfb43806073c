package com.android.box;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.android.basis.util.PreferencesUtils;
import com.android.box.data.app.local.AppSource;
import com.android.box.data.user.local.UserSource;
import com.android.box.http.datasource.Result;
import com.android.box.stubserver.BackendServer;
import com.android.box.stubserver.Store;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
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

    /**
     * Empties AppSource's store (policy flag, cached configs and version offer) as on a fresh install:
     * the singleton keeps the store of the first test's app for the whole JVM.
     */
    public static void clearAppSource() {
        try {
            Field store = AppSource.class.getDeclaredField("mPreferences$delegate");
            store.setAccessible(true);
            ((PreferencesUtils) ((kotlin.Lazy<?>) store.get(null)).getValue()).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Observes a repository call and returns its first result that is not loading. */
    public static <T> Result<T> result(LiveData<Result<T>> call) {
        AtomicReference<Result<T>> settled = new AtomicReference<>();
        call.observeForever(r -> {
            if (r != null && !r.isLoading()) settled.compareAndSet(null, r);
        });
        waitFor(() -> settled.get() != null);
        return settled.get();
    }
}
