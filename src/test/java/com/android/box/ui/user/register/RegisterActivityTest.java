/*
 * Tests registration against the stub backend. open must run before fill or tapRegister because it
 * caches the screen's fields and code button. The first test reaches Register from Login, requests
 * a code, submits it from the store with the agreement ticked, and checks the new users row and
 * the return to Login. The second test walks every local check in order, checks that no account
 * was added, then checks that a refused code request starts no countdown.
 */
package com.android.box.ui.user.register;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.basis.widget.CountdownView;
import com.android.box.TestSupport;
import com.android.box.stubserver.Store;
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
public class RegisterActivityTest {
    /**
     * The seeded store has no user with this number, so a code can be issued for it. 13800000001
     * below is seeded, so it gets refused.
     */
    private static final String MOBILE = "13900000009";
    private Store store;
    private RegisterActivity activity;
    private List<EditText> fields; // mobile, code, password, confirmation, email
    private CountdownView codeButton;

    @Before
    public void setUp() {
        store = TestSupport.backend();
    }

    /**
     * Caches the views that fill and the code-button checks use, and must be called before either
     * of them.
     */
    private void open(RegisterActivity registerActivity) {
        activity = registerActivity;
        fields = TestSupport.views(activity.getBinding().getRoot(), EditText.class);
        codeButton = activity.getBinding().btnAcquireSmsCode;
    }

    /**
     * Like the other screens, only the first values.length fields are written, and the rest keep
     * their text.
     */
    private void fill(String... values) {
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
    }

    private void tapRegister() {
        // The register button is found by its label because the screen holds more than one Button.
        for (Button button : TestSupport.views(activity.getBinding().getRoot(), Button.class)) {
            if ("注册".contentEquals(button.getText())) {
                button.performClick();
            }
        }
    }

    /** From Login: a code is asked (countdown on success), reg creates the account, Login opens. */
    @Test
    public void registerFromLoginCreatesTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().btnRegister.performClick();
        open(Robolectric.buildActivity(RegisterActivity.class, TestSupport.started(RegisterActivity.class)).setup().get());

        fill(MOBILE);
        codeButton.performClick();
        TestSupport.waitFor(() -> !codeButton.isEnabled());
        // A running countdown shows the seconds left, for example "59s".
        assertTrue(codeButton.getText().toString().matches("\\d+s"));
        fill(MOBILE, store.verifyCode(MOBILE), "secret1", "secret1", "new@example.com");
        TestSupport.views(activity.getBinding().getRoot(), CheckBox.class).get(0).setChecked(true);
        tapRegister();

        TestSupport.waitFor(activity::isFinishing);
        assertNotNull(TestSupport.started(LoginActivity.class));
        assertTrue(store.rows("users").stream().anyMatch(
                u -> MOBILE.equals(u.get("mobile")) && "new@example.com".equals(u.get("email"))));
    }

    /** Checks run mobile, code, passwords, email, agreement; a refused code request toasts and starts no countdown. */
    @Test
    public void registerToastsTheFirstFailingCheckAndARefusedCode() {
        open(Robolectric.buildActivity(RegisterActivity.class).setup().get());
        // Each row gives the expected toast first, then values for the fields from the mobile
        // onward. For example, row three sets a 5-character password, "12345".
        String[][] steps = {
                {"请输入手机号"},
                {"请输入验证码", MOBILE},
                {"请输入6-20位密码", MOBILE, "123456", "12345"},
                {"两次输入的密码不一致", MOBILE, "123456", "secret1", "secret2"},
                {"邮箱格式不正确", MOBILE, "123456", "secret1", "secret1", "new@"},
                {"请先阅读并同意隐私政策", MOBILE, "123456", "secret1", "secret1", "new@example.com"},
        };
        for (String[] step : steps) {
            fill(java.util.Arrays.copyOfRange(step, 1, step.length));
            tapRegister();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
        }
        // The store's six seeded users are unchanged, so no failing step created an account.
        assertEquals(6, store.rows("users").size());

        fill("13800000001");
        codeButton.performClick();
        TestSupport.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(codeButton.isEnabled());
        // On refusal the button keeps its initial label instead of showing a countdown.
        assertEquals("获取验证码", codeButton.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
