/*
 * Checks the share dialog opened from a news detail page, first with no share apps installed and
 * then with QQ installed. share() opens the dialog from the page's fourth end button, checks the
 * link it carries, clicks one target and checks that the dialog closed. It then returns the latest
 * toast, which is null when none was shown, because toasts are reset first. startedInQQ drains the
 * application's started-activity queue until it finds an intent aimed at the QQ package.
 */
package com.android.box.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.topnews.NewsTest;
import com.android.box.ui.topnews.detail.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    /**
     * Used both to install the package and to pick out the intents handed to it.
     */
    private static final String QQ = "com.tencent.mobileqq";

    /** Each share target from a news page; WeChat and QQ are not installed on this host. */
    @Test
    public void shareTargetsReportMissingApps() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        NewsDetailActivity detail = NewsTest.openDetail(0);
        // WeChat and Moments give the same not-installed toast; the QQ targets fail with their own
        // messages.
        assertEquals("您还未安装微信客户端！", share(detail, R.id.btn_share_wechat));
        assertEquals("您还未安装微信客户端！", share(detail, R.id.btn_share_moments));
        assertEquals("分享到QQ好友错误", share(detail, R.id.btn_share_qq));
        assertEquals("分享到QQ空间错误", share(detail, R.id.btn_share_qzone));
    }

    /** With QQ installed, QQ and Qzone hand the page's title, link and picture to it, and nothing is toasted. */
    @Test
    public void qqAndQzoneHandTheShareToInstalledQQ() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        // Installed before the news page opens.
        TestSupport.installApp(QQ);
        NewsDetailActivity detail = NewsTest.openDetail(0);
        String cover = BackendServer.baseUrl() + "files/seed/cover-2.png";
        // A null toast means the QQ share raised no error.
        assertNull(share(detail, R.id.btn_share_qq));
        Intent qq = startedInQQ();
        // The "to" extra tells QQ from Qzone apart; QQ takes the picture as one string, while
        // Qzone takes it as a one-item list.
        assertEquals("qq", qq.getStringExtra("to"));
        assertEquals("资讯热点第1期", qq.getStringExtra("title"));
        assertEquals("http://localhost:18765/h5/article/detail/id/1/share", qq.getStringExtra("targetUrl"));
        assertEquals(cover, qq.getStringExtra("imageUrl"));
        assertNull(share(detail, R.id.btn_share_qzone));
        Intent qzone = startedInQQ();
        assertEquals("qzone", qzone.getStringExtra("to"));
        assertEquals("资讯热点第1期", qzone.getStringExtra("title"));
        assertEquals(Collections.singletonList(cover), qzone.getStringArrayListExtra("imageUrl"));
    }

    private static Intent startedInQQ() {
        Intent intent;
        // Each call removes an intent from the queue, so intents started before the QQ one are
        // skipped for good; an empty queue ends in the AssertionError.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (QQ.equals(intent.getPackage())) return intent;
        }
        throw new AssertionError("nothing was handed to QQ");
    }

    private static String share(NewsDetailActivity detail, int button) {
        // Cleared so that a toast from an earlier share cannot be returned for this one.
        ShadowToast.reset();
        // End button 3 of the news page opens the share dialog.
        NewsTest.endButton(detail, 3).performClick();
        TestSupport.idle(100);
        ShareDialogFragment dialog = null;
        // Keeps the last share dialog listed in the fragment manager.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) {
                dialog = (ShareDialogFragment) f;
            }
        }
        assertEquals("http://localhost:18765/h5/article/detail/id/1/share", dialog.getShareData().getJumpUrl());
        dialog.requireView().findViewById(button).performClick();
        TestSupport.idle(100);
        // Whatever the outcome, clicking a target closes the dialog.
        assertFalse(dialog.isAdded());
        return ShadowToast.getTextOfLatestToast();
    }
}
