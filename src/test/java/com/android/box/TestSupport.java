package com.android.box;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.util.PreferencesUtils;
import com.android.box.chat.BoxUserProfileProvider;
import com.android.box.data.app.local.AppSource;
import com.android.box.data.user.local.UserSource;
import com.android.box.http.datasource.Result;
import com.android.box.stubserver.BackendServer;
import com.android.box.stubserver.Store;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

import org.robolectric.RuntimeEnvironment;

import com.hyphenate.easeim.common.repositories.EMClientRepository;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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

    /** Signs the chat client in as a seeded account (its chat_id and chat_token) as the app's login does; signs out whoever was in. */
    public static void chatLoginAs(String mobile) {
        new EMClientRepository().logout(true);
        BoxUserProfileProvider.getProvider().setCurrentUserInvalid();
        for (Map<String, Object> user : BackendServer.store().rows("users")) {
            if (mobile.equals(user.get("mobile"))) {
                new EMClientRepository().loginToServer(String.valueOf(user.get("chat_id")), String.valueOf(user.get("chat_token")), true);
            }
        }
    }

    /** The first fragment of that type under the fragment manager, nested ones included; null when none. */
    public static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = findFragment(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view of a recycler view's row, scrolled into view. */
    public static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        idle(50);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The intent as the system hands it to the activity it starts: marshalled through a Parcel, so its
     * extras are copies (Robolectric passes the sender's objects themselves), read with the app's class loader.
     */
    public static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(TestSupport.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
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

    /** Installs an app of that package on the device (for the SDKs that hand over to one). */
    public static void installApp(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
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
