/*
 * Tests the login screen against the stub backend after clearing both the app and chat logins. The
 * static login helper types into the first two EditTexts and taps the first Button, and the
 * forgotten-password test reuses it. The first test reaches Login through a Home button that needs
 * a login. It then checks the kept token and chat ids, the chat login and nickname push, the login
 * event and the return to Main. The second test checks the local validation order and the server's
 * refusal.
 */
package com.android.box.ui.user.login;

import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.android.box.TestSupport;
import com.android.box.bean.user.LoginBean;
import com.android.box.data.user.local.UserSource;
import com.android.box.event.user.UserInfoEventBus;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.main.home.HomeFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.repositories.EMClientRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        UserSource.INSTANCE.logout();
        new EMClientRepository().logout(true);
    }

    /** Types into the login form and taps the login button. */
    public static void login(LoginActivity activity, String mobile, String password) {
        // Fields are in view-tree order: mobile first, password second.
        List<EditText> fields = TestSupport.views(activity.getBinding().getRoot(), EditText.class);
        fields.get(0).setText(mobile);
        fields.get(1).setText(password);
        TestSupport.views(activity.getBinding().getRoot(), Button.class).get(0).performClick();
    }

    /** From Home's login check: token and chat ids kept, chat login (a first login pushes the nickname), user info, login event, Main. */
    @Test
    public void loginFromHomeKeepsTheLoginAndOpensMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // This Home button opens Login because setUp left no user logged in.
        home.getBinding().btnFuncWelfareCenter.performClick();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                TestSupport.started(LoginActivity.class)).setup().get();
        List<LoginBean> events = new ArrayList<>();
        Observer<LoginBean> observer = events::add;
        // observeForever is used since the test has no lifecycle owner. The observer is removed
        // afterwards so later events don't land in this list.
        UserInfoEventBus.getLoginEvent().observeForever(observer);

        login(activity, "13800000003", "abcdef");
        // Both conditions are awaited because the user info arrives from a separate request and
        // may land after the screen finishes.
        TestSupport.waitFor(() -> activity.isFinishing() && UserSource.INSTANCE.getUser() != null);
        UserInfoEventBus.getLoginEvent().removeObserver(observer);

        assertNotNull(TestSupport.started(MainActivity.class));
        assertTrue(UserSource.INSTANCE.isLogin());
        assertEquals("user3", UserSource.INSTANCE.getChatUsername());
        assertEquals("chat-token-3", UserSource.INSTANCE.getChatToken());
        assertEquals("13800000003", UserSource.INSTANCE.getUser().getMobile());
        assertEquals("玩家三", events.get(0).getNickname());
        assertEquals("user3", EMClient.getInstance().getCurrentUser());
        // The nickname reaches the chat user info only because this is the account's first chat
        // login.
        assertEquals("玩家三", TestSupport.chatUserInfo("user3").getNickName());
    }

    /** The mobile is checked before the password; then the server's refusal is toasted and nothing is kept. */
    @Test
    public void loginToastsTheFirstFailingCheckThenTheServerRefusal() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "", "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the length check.
        login(activity, "1380000000", "");
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        // The mobile is valid, and a five-character password fails the 6-20 rule.
        login(activity, "13800000001", "12345");
        assertEquals("请输入6-20位密码", ShadowToast.getTextOfLatestToast());

        // Seven characters pass the local checks, so only the server can reject the wrong
        // password.
        login(activity, "13800000001", "1234567");
        TestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!UserSource.INSTANCE.isLogin() && !activity.isFinishing());
        assertNull(TestSupport.started(MainActivity.class));
    }
}
