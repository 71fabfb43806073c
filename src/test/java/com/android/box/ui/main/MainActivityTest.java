/*
 * Tests MainActivity as the splash opens it. The five bottom tabs each show their page. The
 * version check offers an upgrade dialog only for a newer version, and that dialog downloads with
 * progress and starts the installer. Starting Main reloads chat users for a logged-in chat client,
 * and the Mine tab badge counts group join requests. setUp resets the shared singletons that Main
 * reads at start: cached app data, the login and the in-group flag. binding() recovers Main's data
 * binding from the content view. upgradeDialog() finds the upgrade dialog only while it is
 * showing.
 */
package com.android.box.ui.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.android.basis.AppDir;
import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.UpgradeAppVersionBean;
import com.android.box.data.app.local.AppSource;
import com.android.box.data.circles.local.CirclesSource;
import com.android.box.data.user.local.UserSource;
import com.android.box.event.chat.ChatGroupEvent;
import com.android.box.databinding.MainActivityBinding;
import com.android.box.ui.common.upgrade.UpgradeAppVersionDialog;
import com.android.box.ui.main.customerservice.CustomerServiceFragment;
import com.android.box.ui.main.home.HomeFragment;
import com.android.box.ui.main.live.LivesFragment;
import com.android.box.ui.main.mine.MineFragment;
import com.android.box.ui.main.trading.TradingFragment;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.event.EaseGroupEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // Clearing cached app data means a version offer cached by an earlier test cannot satisfy
        // cachedOffer.
        TestSupport.clearAppSource();
        // a login or an open system-messages screen left by an earlier test would change Main's start
        UserSource.INSTANCE.logout();
        ChatGroupEvent.Companion.setInGroupNotify(false);
    }

    /** Main as the splash opens it. */
    private static MainActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivityBinding binding(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // findBinding returns the binding attached to the inflated root, which is the first child
        // of the content frame.
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    private static UpgradeAppVersionDialog upgradeDialog(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only an upgrade dialog that is currently showing counts; with none, the method
            // returns null.
            if (fragment instanceof UpgradeAppVersionDialog && ((UpgradeAppVersionDialog) fragment).getDialog().isShowing()) {
                return (UpgradeAppVersionDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void fiveTabsEachShowTheirPage() {
        MainActivity main = launch();
        TabLayout tabs = binding(main).tab;
        String[] titles = {"首页", "直播", "交易", "客服", "我的"};
        Class<?>[] pages = {HomeFragment.class, LivesFragment.class, TradingFragment.class,
                CustomerServiceFragment.class, MineFragment.class};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            // Each tab uses a custom view whose tv text is its title.
            assertEquals(titles[i], ((TextView) tab.getCustomView().findViewById(R.id.tv)).getText().toString());
            tab.select();
            TestSupport.idle(100);
            assertEquals(i, binding(main).viewPager.getCurrentItem());
            Fragment shown = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Of the resumed fragments, the one with a true user-visible hint is the page the
                // pager has selected; the last such match is kept.
                if (fragment.isResumed() && fragment.getUserVisibleHint()) shown = fragment;
            }
            assertEquals(pages[i], shown.getClass());
            // isShown is true only if the view and all its ancestors are visible.
            assertTrue(shown.getView().isShown());
        }
    }

    /** The version offer Main's check cached, once its answer has come. */
    private static String cachedOffer() {
        // The value arrives after a short idle; it stays null until the check's answer has been
        // stored.
        LiveData<UpgradeAppVersionBean> cached = AppSource.INSTANCE.getUpgradeAppVersion();
        TestSupport.idle(50);
        return cached.getValue() == null ? null : cached.getValue().getVersion_code();
    }

    @Test
    public void noUpgradeDialogWhenTheOfferIsNotNewer() {
        MainActivity main = launch();
        // The default offer is version "16", which is not newer, so the answer is cached but no
        // dialog follows.
        TestSupport.waitFor(() -> "16".equals(cachedOffer()));
        // Extra idle time gives a late dialog a chance to appear before asserting there is none.
        TestSupport.idle(200);
        assertNull(upgradeDialog(main));
    }

    @Test
    public void newerVersionIsOfferedDownloadedWithProgressAndInstalled() throws Exception {
        // Offering version 17 makes the check show the dialog at launch.
        TestSupport.backend().setOfferedVersion("17", false);
        MainActivity main = launch();
        TestSupport.waitFor(() -> upgradeDialog(main) != null);
        View dialog = upgradeDialog(main).getDialog().getWindow().getDecorView();
        assertEquals("1. 修复已知问题\n2. 优化体验", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());

        dialog.findViewById(R.id.btn_upgrade).performClick();
        ProgressBar progress = dialog.findViewById(R.id.progress);
        // Clicking upgrade swaps the button for the progress bar.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_upgrade).getVisibility());
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; polling stops once the
        // install intent has been started.
        TestSupport.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent is started only when progress has reached 100.
        assertEquals(100, progress.getProgress());
        File apk = new File(AppDir.getPublicDir(), "new_version.apk");
        assertTrue(install[0].getData().toString().endsWith("new_version.apk"));
        // The saved APK must hold exactly the bytes the backend serves for app/box.apk.
        assertArrayEquals(TestSupport.backend().file("app/box.apk").bytes, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void startReloadsTheChatUsersOfALoggedInChatClient() {
        EMClientRepository chat = new EMClientRepository();
        // Logging out first clears any earlier chat session; the login's LiveData is observed so
        // that the request actually runs.
        chat.logout(true);
        chat.loginToServer("user1", "chat-token-1", true).observeForever(r -> { });
        TestSupport.idle(50);
        DemoHelper.getInstance().addFetchUserId("box_user_1");
        // The queued user is not loaded before Main starts, so the later assertion can only pass
        // through launch().
        assertFalse(DemoHelper.getInstance().getAllUserList().containsKey("box_user_1"));
        launch();
        assertTrue(DemoHelper.getInstance().getAllUserList().containsKey("box_user_1"));
        // The chat client is logged out again so later tests do not start with a chat session.
        chat.logout(true);
    }

    @Test
    public void mineBadgeCountsJoinRequestsAndCapsAt99() {
        // The join-request mark is cleared so the badge starts hidden.
        CirclesSource.INSTANCE.clearGroupNotifyMark();
        MainActivity main = launch();
        TabLayout tabs = binding(main).tab;
        TextView badge = tabs.getTabAt(4).getCustomView().findViewById(R.id.tv_news_mark);
        TestSupport.waitFor(() -> badge.getVisibility() == View.GONE);
        // requests that arrive together (as after a login) each count
        for (int i = 1; i <= 3; i++) {
            // The three requests come from different applicants, and each one raises the count.
            EaseGroupEvent.getEvent().getCallback().onRequestToJoinReceived("g1", "公会", "applicant" + i, "");
        }
        TestSupport.waitFor(() -> "3".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Counts above 99 show as "99+"; for example, 150 shows "99+" and 3 shows "3".
        CirclesSource.INSTANCE.getGroupNotifyCountData().setValue(150);
        assertEquals("99+", badge.getText().toString());
        // A count of zero hides the badge again.
        CirclesSource.INSTANCE.getGroupNotifyCountData().setValue(0);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
