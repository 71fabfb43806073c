/*
 * Tests the forgotten-password flow from Login through ForgotPassword to the mobile and email
 * retrieve screens, reading verification codes straight from the stub store. fill writes EditTexts
 * in view-tree order, and fillAndReset also clicks the first Button. retrieve requests a code,
 * waits for the countdown to prove one was issued, submits it with the new password, and checks
 * that the screen finishes and Login opens. The second test walks each screen's checks in order
 * until the server refuses.
 */
package com.android.box.ui.user.forgotpassword;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.android.basis.widget.CountdownView;
import com.android.box.TestSupport;
import com.android.box.data.user.local.UserSource;
import com.android.box.stubserver.Store;
import com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveActivity;
import com.android.box.ui.user.forgotpassword.mobileretrieve.MobileRetrieveActivity;
import com.android.box.ui.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private Store store;

    @Before
    public void setUp() {
        store = TestSupport.backend();
        UserSource.INSTANCE.logout();
    }

    /** Fills address, code, password, confirmation (as many as given). */
    private static void fill(Activity screen, String... values) {
        // Fields are taken in view-tree order, and only as many as given are written. Later fields
        // keep whatever text earlier calls left, which the step-by-step checks below depend on.
        List<EditText> fields = TestSupport.views(screen.findViewById(android.R.id.content), EditText.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }

    private static void fillAndReset(Activity screen, String... values) {
        fill(screen, values);
        // The first Button under the content view is taken as the reset button.
        TestSupport.views(screen.findViewById(android.R.id.content), Button.class).get(0).performClick();
    }

    private void retrieve(Activity screen, CountdownView codeButton, String address, String password) {
        fill(screen, address);
        codeButton.performClick();
        // The code button only disables when the code request succeeds, so by this point the store
        // holds a code for this address.
        TestSupport.waitFor(() -> !codeButton.isEnabled());
        // The address is written again along with the rest because fill always starts at the first
        // field.
        fillAndReset(screen, address, store.verifyCode(address), password, password);
        TestSupport.waitFor(screen::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestSupport.started(LoginActivity.class));
    }

    /** From Login: reset by mobile, then by email; the last password is the one that logs in. */
    @Test
    public void resetByMobileThenByEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().btnForgetPassword.performClick();
        // The intent that Login fired is passed in, so the built screen receives the same extras.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                TestSupport.started(ForgotPasswordActivity.class)).setup().get();

        forgot.getBinding().btnMobileRetrieve.performClick();
        MobileRetrieveActivity mobile = Robolectric.buildActivity(MobileRetrieveActivity.class,
                TestSupport.started(MobileRetrieveActivity.class)).setup().get();
        retrieve(mobile, mobile.getBinding().btnAcquireSmsCode, "13800000001", "newpass1");

        forgot.getBinding().btnEmailRetrieve.performClick();
        EmailRetrieveActivity email = Robolectric.buildActivity(EmailRetrieveActivity.class,
                TestSupport.started(EmailRetrieveActivity.class)).setup().get();
        retrieve(email, email.getBinding().btnAcquireEmailCode, "player1@example.com", "newpass2");

        // Logging in with the second password shows that the email reset overwrote the mobile one.
        com.android.box.ui.user.login.LoginActivityTest.login(login, "13800000001", "newpass2");
        TestSupport.waitFor(UserSource.INSTANCE::isLogin);
    }

    /** Each screen toasts its first failing check, then the server's refusal of a wrong code or an unknown address. */
    @Test
    public void retrievalScreensToastTheFirstFailingCheck() {
        MobileRetrieveActivity mobile = Robolectric.buildActivity(MobileRetrieveActivity.class).setup().get();
        // Only the address field is written, so the empty address is the first failing check.
        fillAndReset(mobile, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fillAndReset(mobile, "13800000001", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Code and password are filled but the confirmation is empty, so the confirmation check
        // fires.
        fillAndReset(mobile, "13800000001", "000000", "newpass1", "");
        assertEquals("请输入确认密码", ShadowToast.getTextOfLatestToast());
        // All local checks pass, but 000000 was never issued, so the server refuses and the screen
        // stays open.
        fillAndReset(mobile, "13800000001", "000000", "newpass1", "newpass1");
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mobile.isFinishing());

        EmailRetrieveActivity email = Robolectric.buildActivity(EmailRetrieveActivity.class).setup().get();
        fillAndReset(email, "");
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        // The address has no dot after the @ part, so the local format check fails.
        fillAndReset(email, "player1@example");
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        fillAndReset(email, "player1@example.com", "");
        assertEquals("请输入邮箱验证码", ShadowToast.getTextOfLatestToast());
        // An unknown address is refused when the code is requested, and the button stays enabled
        // with no countdown.
        fill(email, "nobody@example.com");
        email.getBinding().btnAcquireEmailCode.performClick();
        TestSupport.waitFor(() -> "该账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(email.getBinding().btnAcquireEmailCode.isEnabled());
    }
}
