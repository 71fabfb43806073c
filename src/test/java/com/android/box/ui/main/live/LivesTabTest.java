/*
 * Drives the main screen's second pager page through Robolectric against the backend on port
 * 18765. It logs in, finds the lives fragment and its first page fragment, and lays the card list
 * out by hand so its child views exist. It then clicks each card button and reads the intent that
 * button starts. The clipboard, the toast, the detail screen's web view and share dialog, and the
 * store's lives row are checked in turn.
 */
package com.android.box.ui.main.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.databinding.MainLivesFragmentBinding;
import com.android.box.stubserver.Store;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.common.ShareDialogFragment;
import com.android.box.ui.live.LiveDetailActivity;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.main.live.page.LivePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LivesTabTest {

    /** Categories as tabs, a page of official and anchor cards, card buttons, live detail. */
    @Test
    public void livesTabListsCategoriesAndOpensLiveDetail() {
        Store store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the pager page holding LivesFragment; the fragment manager is searched only
        // after this switch and the idle step.
        main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        TestSupport.idle(100);
        LivesFragment livesFragment = find(main.getSupportFragmentManager().getFragments(), LivesFragment.class);
        MainLivesFragmentBinding lives = livesFragment.getBinding();
        // The tab count must reach 2 before the second tab's title can be read, since getTabAt(1)
        // is null while fewer tabs exist.
        TestSupport.waitFor(() -> lives.tab.getTabCount() == 2);
        assertEquals("热门主播", lives.tab.getTabAt(1).getText().toString());

        LivePageFragment page = find(livesFragment.getChildFragmentManager().getFragments(), LivePageFragment.class);
        RecyclerView recycler = page.getBinding().recycler;
        // Four cards are required in the adapter first; the child views read below exist only
        // after the measure and layout that follow.
        TestSupport.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 4);
        // The explicit 1080x1920 exact measure and layout make the RecyclerView create its card
        // views, so getChildAt returns views instead of null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        assertEquals("官方推荐直播1", this.<TextView>view(recycler, 0, R.id.tv_title).getText().toString());
        // Child 1 is the second card, an anchor card; each of its buttons is clicked below and
        // checked through the next intent the main activity started.
        View card = recycler.getChildAt(1);
        assertEquals("主播2", this.<TextView>view(recycler, 1, R.id.tv_anchor_name).getText().toString());

        card.findViewById(R.id.ibtn_qq).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // start caused by the click just before it.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10002", shadowOf(main).getNextStartedActivity().getDataString());
        card.findViewById(R.id.ibtn_download).performClick();
        assertEquals("http://localhost:18765/files/app/box.apk", shadowOf(main).getNextStartedActivity().getDataString());
        card.findViewById(R.id.btn_join_circles).performClick();
        assertEquals(CirclesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // WeChat opens only when installed; then the anchor's WeChat id is copied
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Both the activity and a MAIN/LAUNCHER filter are registered in the shadow package
        // manager, so a launcher query for the com.tencent.mm package finds it.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        card.findViewById(R.id.ibtn_wechat).performClick();
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_anchor2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("主播\"主播2\"微信号已复制", ShadowToast.getTextOfLatestToast());

        // The first card's click starts the detail activity; that started intent is passed to a
        // new controller so the detail screen receives the same extras.
        recycler.getChildAt(0).performClick();
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = detail.findViewById(R.id.web_view);
        assertEquals("http://localhost:18765/web/live/1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().contains("MicroMessenger"));
        // Opening the detail is expected to raise the first lives row's views count in the store
        // to 1.
        TestSupport.waitFor(() -> ((Number) store.rows("lives").get(0).get("views")).intValue() == 1);
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        TestSupport.idle(100);
        ShareDialogFragment share = find(detail.getSupportFragmentManager().getFragments(), ShareDialogFragment.class);
        assertEquals("http://localhost:18765/web/live/1", share.getShareData().getJumpUrl());
    }

    /**
     * Returns the view with the given id inside the child at the given index; the child index is
     * only valid after the layout above.
     */
    private <T extends View> T view(RecyclerView recycler, int child, int id) {
        return recycler.getChildAt(child).findViewById(id);
    }

    /**
     * Returns the first fragment of the class in list order; when none matches, the test fails
     * with an AssertionError naming the class rather than getting null.
     */
    static <T> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
