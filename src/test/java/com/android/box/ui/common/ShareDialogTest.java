package com.android.box.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.ui.topnews.NewsTest;
import com.android.box.ui.topnews.detail.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /** Job 28: each share target from a news page; WeChat and QQ are not installed on this host. */
    @Test
    public void shareTargetsReportMissingApps() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        NewsDetailActivity detail = NewsTest.openDetail(0);
        assertEquals("您还未安装微信客户端！", share(detail, R.id.btn_share_wechat));
        assertEquals("您还未安装微信客户端！", share(detail, R.id.btn_share_moments));
        assertEquals("分享到QQ好友错误", share(detail, R.id.btn_share_qq));
        assertEquals("分享到QQ空间错误", share(detail, R.id.btn_share_qzone));
    }

    private static String share(NewsDetailActivity detail, int button) {
        ShadowToast.reset();
        NewsTest.endButton(detail, 3).performClick();
        TestSupport.idle(100);
        ShareDialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) {
                dialog = (ShareDialogFragment) f;
            }
        }
        assertEquals("http://localhost:18765/h5/article/detail/id/1/share", dialog.getShareData().getJumpUrl());
        dialog.requireView().findViewById(button).performClick();
        TestSupport.idle(100);
        assertFalse(dialog.isAdded());
        return ShadowToast.getTextOfLatestToast();
    }
}
