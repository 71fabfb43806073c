/*
 * Tests the settings screen with a user logged into both the app and the chat client, which setUp
 * arranges before every test. open builds SettingActivity and continues only once the avatar holds
 * a bitmap, so the user's data has loaded before any click. One test writes a file into the cache
 * directory, then checks the shown size, clearing, the version text and the About and user edit
 * screens. The other test observes the logout event and checks that both logins end and Login
 * opens.
 */
package com.android.box.ui.mine.setting;

import android.graphics.drawable.BitmapDrawable;

import androidx.lifecycle.Observer;

import com.android.box.TestSupport;
import com.android.box.data.user.local.UserSource;
import com.android.box.databinding.MineSettingActivityBinding;
import com.android.box.event.user.UserInfoEventBus;
import com.android.box.ui.about.AboutActivity;
import com.android.box.ui.user.edit.UserEditActivity;
import com.android.box.ui.user.login.LoginActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.repositories.EMClientRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;
    private MineSettingActivityBinding binding;

    @Before
    public void setUp() {
        TestSupport.backend();
        UserSource.INSTANCE.logout();
        new EMClientRepository().logout(true);
        TestSupport.loginAs("13800000001");
        new EMClientRepository().loginToServer("user1", "chat-token-1", true);
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        binding = activity.getBinding();
        // The avatar becoming a BitmapDrawable is taken as the sign that the screen has finished
        // loading the user.
        TestSupport.waitFor(() -> binding.ivUserAvatar.getDrawable() instanceof BitmapDrawable);
    }

    /** The cache size is shown and cleared; the version shows here and on About; Edit opens user edit. */
    @Test
    public void settingsClearTheCacheAndOpenAboutAndUserEdit() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "some-cache");
        // 40960 zero bytes is 40 KB, so the shown size must parse to at least 40 once the KB
        // suffix is dropped; other cache files can only make it larger.
        Files.write(cached.toPath(), new byte[40960]);
        open();
        // The size text must be digits, a dot, exactly two decimals and KB, in a form such as
        // 40.00KB.
        TestSupport.waitFor(() -> binding.tvAppCacheSize.getText().toString().matches("\\d+\\.\\d\\dKB"));
        assertTrue(Double.parseDouble(binding.tvAppCacheSize.getText().toString().replace("KB", "")) >= 40);
        binding.btnCleanAppCache.performClick(); // nothing else touches the cache while this runs
        TestSupport.waitFor(() -> "清除缓存完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        // After clearing, the text switches to the 0K form instead of the two-decimal KB form.
        assertEquals("0K", binding.tvAppCacheSize.getText().toString());
        assertEquals("V1.9.6", binding.tvVersion.getText().toString());

        binding.btnEdit.performClick();
        assertNotNull(TestSupport.started(UserEditActivity.class));
        binding.btnAbout.performClick();
        // The intent Settings started is replayed into a new controller to build About, so its
        // version line can be read.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                TestSupport.started(AboutActivity.class)).setup().get();
        assertEquals("Box V1.9.6", about.getBinding().tvAppInfo.getText().toString());
    }

    /** Logout clears the login, posts the logout event, logs the chat client out and opens Login. */
    @Test
    public void logoutClearsTheLoginAndOpensLogin() {
        open();
        // A one-element array lets the lambda count posts, since a captured local int cannot be
        // changed.
        int[] logouts = {0};
        Observer<Void> observer = v -> logouts[0]++;
        UserInfoEventBus.getLogoutEvent().observeForever(observer);
        binding.btnLogout.performClick();
        TestSupport.idle(50);
        // The forever observer is removed before the assertions, so it does not stay registered on
        // the shared event after the test.
        UserInfoEventBus.getLogoutEvent().removeObserver(observer);
        // Exactly one logout post is expected from one click.
        assertEquals(1, logouts[0]);
        assertFalse(UserSource.INSTANCE.isLogin());
        assertEquals("", UserSource.INSTANCE.getChatUsername());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertNotNull(TestSupport.started(LoginActivity.class));
    }
}
