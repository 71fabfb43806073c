/*
 * Checks that the app's web screens load their expected URL and open a share dialog carrying that
 * URL. assertLoads reads the last URL loaded into the screen's web_view through Robolectric's
 * WebView shadow. assertShares clicks the share menu item and looks for a ShareDialogFragment. The
 * screens are reached from the trading tab, from Home's player-rank card, and from an intent built
 * with share data. The last check recreates the share screen to see that an open dialog keeps its
 * share.
 */
package com.android.box.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.basis.app.web.WebActivity;
import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.basis.web.WebShareActivity;
import com.android.box.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The jump URL is both the page loaded and the link the share dialog must carry.
     */
    private static final ShareDialogFragment.ShareData SHARE =
            new ShareDialogFragment.ShareData("标题", "", "http://localhost:18765/files/seed/cover-1.png",
                    "http://localhost:18765/web/gzh/5");

    /** The trading tab's button opens the trading page. */
    @Test
    public void tradingTabOpensTheTradingPage() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 of Home's pager holds the trading button.
        main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(2);
        TestSupport.idle(100);
        main.findViewById(R.id.btn_lzst_trading).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity trading = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertLoads(trading, "http://localhost:18765/trading/lzst");
        // The toolbar shows the title the trading button passed along.
        assertEquals("龙之神途", trading.getToolbarTitle().toString());
    }

    /**
     * TencentWebActivity (the home player rank card, a public-account page) and
     * WebShareActivity load their URL and share it from the menu.
     */
    @Test
    public void webScreensLoadTheirUrlAndShareIt() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-item array lets the lambda hand the started intent out.
        Intent[] next = new Intent[1];
        // The click is repeated in each wait round until an activity start is recorded, so the
        // test does not depend on when the rank card becomes clickable.
        TestSupport.waitFor(() -> {
            main.findViewById(R.id.player_rank_container).performClick();
            return (next[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        FragmentActivity tencent = Robolectric.buildActivity(TencentWebActivity.class, next[0]).setup().get();
        assertLoads(tencent, "http://localhost:18765/web/rank/1");
        assertShares(tencent, "http://localhost:18765/web/rank/1");

        // setShareData attaches SHARE to the intent made by getIntent, which carries the title and
        // the URL to load.
        Intent intent = WebShareActivity.setShareData(WebShareActivity.getIntent("网页", SHARE.getJumpUrl()), SHARE);
        ActivityController<WebShareActivity> web = Robolectric.buildActivity(WebShareActivity.class, intent).setup();
        assertLoads(web.get(), SHARE.getJumpUrl());
        assertShares(web.get(), SHARE.getJumpUrl());
        // the open share dialog comes back with its share when the screen is recreated, as on a rotation
        web.recreate();
        // After recreate, web.get() is the new activity instance, and the dialog is looked up in
        // its fragment manager.
        assertEquals(SHARE.getJumpUrl(), TestSupport.findFragment(web.get().getSupportFragmentManager(),
                ShareDialogFragment.class).getShareData().getJumpUrl());
    }

    private static void assertLoads(FragmentActivity activity, String url) {
        assertEquals(url, shadowOf(activity.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static void assertShares(FragmentActivity activity, String url) {
        // Triggers the options item directly, with no menu being shown.
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        TestSupport.idle(100);
        // Returns at the first share dialog found; finding none ends in the AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) {
                assertEquals(url, ((ShareDialogFragment) f).getShareData().getJumpUrl());
                return;
            }
        }
        throw new AssertionError("no share dialog");
    }
}
