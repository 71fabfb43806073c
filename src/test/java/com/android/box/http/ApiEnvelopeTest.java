package com.android.box.http;

import android.content.Intent;

import com.android.box.TestSupport;
import com.android.box.bean.GiftBean;
import com.android.box.data.app.AppRepertory;
import com.android.box.data.news.NewsRepertory;
import com.android.box.data.user.UserRepertory;
import com.android.box.data.user.local.UserSource;
import com.android.box.http.datasource.Result;
import com.android.box.http.datasource.ResultCode;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.user.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reply envelope {code, msg, data} as the repositories turn it into results. */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    @Test
    public void serverErrorCarriesItsMessage() {
        Result<?> refused = TestSupport.result(UserRepertory.INSTANCE.login("13800000001", "wrong"));
        assertEquals(ResultCode.ERROR, refused.getCode());
        assertEquals("账号或密码错误", refused.getMessage());
    }

    @Test
    public void invalidTokenToastsLogsOutAndOpensLogin() {
        UserSource.INSTANCE.saveToken("expired");
        Result<GiftBean> refused = TestSupport.result(AppRepertory.INSTANCE.getGift());
        assertEquals(ResultCode.ERROR_TOKEN_INVALID, refused.getCode());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSource.INSTANCE.isLogin());
        // Main first (back stack cleared to it), then Login on top: the latest start comes first here
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void httpErrorAndTransportFailureBecomeFailedResults() {
        TestSupport.backend().failNextRequest(503);
        Result<?> httpError = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1));
        assertEquals(ResultCode.ERROR, httpError.getCode());
        assertEquals("HTTP 503", httpError.getMessage());

        BackendServer.stop();
        try {
            Result<?> down = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1));
            assertEquals(ResultCode.ERROR, down.getCode());
            assertEquals("网络不给力哦，请检查一下网络连接吧~", down.getMessage());
        } finally {
            BackendServer.start();
        }
        assertTrue(TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1)).success());
    }
}
