/*
 * Exercises the Mine tab, the main activity's last tab, against the local backend. setUp clears
 * both the app login and the chat client login. Each test then logs in or seeds a token, and calls
 * openMine, which builds MainActivity and selects the tab. openMine must run before nickname or
 * binding are used, because selectMine stores the fragment's binding in the shared field. The
 * tests cover the screens the tab opens, the day-long user-info cache, reactions to user events
 * and the notify badge, and a token the server rejects.
 */
package com.android.box.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.basis.app.web.WebActivity;
import com.android.box.TestSupport;
import com.android.box.bean.user.LoginBean;
import com.android.box.bean.user.UserInfoBean;
import com.android.box.data.circles.local.CirclesSource;
import com.android.box.data.user.local.UserSource;
import com.android.box.databinding.MainActivityBinding;
import com.android.box.databinding.MainMineFragmentBinding;
import com.android.box.event.chat.ChatGroupEvent;
import com.android.box.event.chat.ChatGroupEventBus;
import com.android.box.event.user.UserInfoEventBus;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.mine.setting.SettingActivity;
import com.android.box.ui.user.edit.UserEditActivity;
import com.android.box.ui.user.login.LoginActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeim.section.message.SystemMsgsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Reassigned by each openMine call; a second call replaces the earlier activity reference.
     */
    private MainActivity main;
    /**
     * Binding of the MineFragment that selectMine found last; it must be refreshed after
     * re-selecting the tab, since the fragment's view can be created again.
     */
    private MainMineFragmentBinding binding;

    @Before
    public void setUp() {
        TestSupport.backend();
        // Both logouts run first so a login left by another test does not carry over into this
        // one.
        UserSource.INSTANCE.logout();
        new EMClientRepository().logout(true);
    }

    /** Main's last tab (Mine). */
    private void openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectMine();
    }

    private void selectMine() {
        MainActivityBinding mainBinding = main.getBinding();
        // The Mine tab is picked by position as the last one, so tabs added before it do not
        // change the lookup.
        mainBinding.tab.getTabAt(mainBinding.tab.getTabCount() - 1).select();
        TestSupport.idle(100);
        // findFirst().get() throws NoSuchElementException if no MineFragment is attached after the
        // idle step.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        binding = mine.getBinding();
    }

    private String nickname() {
        return binding.tvNickname.getText().toString();
    }

    /**
     * Clicks the view and checks that the application's next started intent targets the given
     * class. Because that intent is removed from the queue, each call consumes exactly one start;
     * the intent is returned so callers can read its extras.
     */
    private static Intent opens(View view, Class<? extends Activity> type) {
        view.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The tab shows the user from getUserInfo and opens its screens. */
    @Test
    public void mineShowsTheUserAndOpensItsScreens() {
        TestSupport.loginAs("13800000001");
        openMine();
        TestSupport.waitFor(() -> "玩家一".equals(nickname()));
        opens(binding.ibtnSetting, SettingActivity.class);
        opens(binding.cardUser, UserEditActivity.class);
        opens(binding.tvNickname, UserEditActivity.class);
        opens(binding.btnAllRoom, CirclesActivity.class);
        opens(binding.btnGroupApply, SystemMsgsActivity.class);
        // The web pages are matched by URL suffix only, so the host in param_url is not pinned
        // here.
        assertTrue(opens(binding.btnUserAgreement, WebActivity.class).getStringExtra("param_url")
                .endsWith("/h5/agreement"));
        assertTrue(opens(binding.btnPrivacyPolicy, WebActivity.class).getStringExtra("param_url")
                .endsWith("/h5/privacy"));
    }

    /** The user info is kept a day: a fresh copy is shown as it is, an older one is asked again. */
    @Test
    public void userInfoIsCachedForADay() {
        TestSupport.loginAs("13800000001");
        // The fetch time is now, so this copy is within the one-day window and its nickname is
        // expected on screen without a fresh request replacing it.
        UserInfoBean cached = new UserInfoBean(System.currentTimeMillis(), 1, "13800000001", "缓存的名字", "", "");
        UserSource.INSTANCE.saveUser(cached);
        openMine();
        // A fixed idle instead of waitFor, because the check is that the cached name is still
        // shown afterwards.
        TestSupport.idle(500);
        assertEquals("缓存的名字", nickname());

        // 86_400_000 ms is 24 hours; subtracting another 1000 ms puts the copy one second past the
        // window, so the backend's nickname must replace it.
        cached.setFetchTimeMillis(System.currentTimeMillis() - 86_400_000L - 1000);
        UserSource.INSTANCE.saveUser(cached);
        openMine();
        TestSupport.waitFor(() -> "玩家一".equals(nickname()));
    }

    /** Login, logout and user-change events and the group-notify count reach the tab. */
    @Test
    public void mineFollowsUserEventsAndTheNotifyBadge() {
        TestSupport.loginAs("13800000001");
        openMine();
        TestSupport.waitFor(() -> "玩家一".equals(nickname()));
        UserInfoEventBus.getLogoutEvent().post(null);
        TestSupport.idle(50);
        assertEquals("", nickname());
        // Home's tab drops Mine's view; coming back creates it again, still without the user
        main.getBinding().tab.getTabAt(0).select();
        TestSupport.idle(100);
        // Re-selecting refreshes binding, because the old binding belongs to the dropped view.
        selectMine();
        assertEquals("", nickname());
        UserInfoEventBus.getLoginEvent().post(new LoginBean("t", "c", "user1", "登录的名字", "", "0"));
        TestSupport.idle(50);
        assertEquals("登录的名字", nickname());
        UserInfoEventBus.getUserInfoChangeEvent().post(new UserInfoBean(0, 1, "", "改过的名字", "", ""));
        TestSupport.idle(50);
        assertEquals("改过的名字", nickname());

        // 150 is over 99 and shows capped as 99+, 7 shows as is, and 0 hides the badge; the checks
        // follow setValue directly with no idle step.
        CirclesSource.INSTANCE.getGroupNotifyCountData().setValue(150);
        assertEquals("99+", binding.tvNewsMark.getText().toString());
        CirclesSource.INSTANCE.getGroupNotifyCountData().setValue(7);
        assertEquals("7", binding.tvNewsMark.getText().toString());
        CirclesSource.INSTANCE.getGroupNotifyCountData().setValue(0);
        assertEquals(View.GONE, binding.tvNewsMark.getVisibility());
        // The flag is cleared before an apply-join event for group g1 is posted; the badge, hidden
        // by the zero count just before, is then expected visible again.
        ChatGroupEvent.Companion.setInGroupNotify(false);
        ChatGroupEventBus.getChatGroupChangeEvent().post(new ChatGroupEvent("g1", ChatGroupEvent.ACTION_APPLY_JOIN, "user2"));
        TestSupport.idle(50);
        assertEquals(View.VISIBLE, binding.tvNewsMark.getVisibility());
    }

    /** Main's first calls with a token the server no longer knows get -100: toast, logout (chat too), Login. */
    @Test
    public void invalidTokenToastsLogsOutAndOpensLogin() {
        // A token the backend does not know, together with a logged-in chat client, so the test
        // can see both sessions end.
        UserSource.INSTANCE.saveToken("expired-token");
        new EMClientRepository().loginToServer("user1", "chat-token-1", true);
        openMine();
        // The rejection is detected through its toast text; the logout and screen checks run only
        // after it.
        TestSupport.waitFor(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        assertFalse(UserSource.INSTANCE.isLogin());
        assertNotNull(TestSupport.started(LoginActivity.class));
        assertNotNull(TestSupport.started(MainActivity.class)); // started before Login, so Main is under it
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertEquals("", nickname());
    }
}
