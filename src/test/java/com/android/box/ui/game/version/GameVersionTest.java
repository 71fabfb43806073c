/*
 * Walks the game version flow as a logged-in user, from the home grid into the list's three radio
 * tabs, each showing its own ranked rows. Choosing an entry opens its detail screen. There the
 * preview list opens MediaPreviewActivity, the zone page's reminder button flips a zone to booked,
 * and the comment form refuses empty text and then posts a rated comment. The Store returned by
 * backend() is read at the end to check the rating the server recorded.
 */
package com.android.box.ui.game.version;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.basis.app.adapter.SimpleFragmentStateAdapter;
import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.stubserver.Store;
import com.android.box.ui.common.mediapreview.MediaPreviewActivity;
import com.android.box.ui.game.GameScreens;
import com.android.box.ui.game.version.detail.GameVersionDetailActivity;
import com.android.box.ui.game.version.list.GameVersionActivity;
import com.android.box.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Game versions from the home grid: ranked tabs, detail with previews, zone reminder, rating and comment. */
@RunWith(RobolectricTestRunner.class)
public class GameVersionTest {

    @Test
    public void tabsRankVersionsAndTheDetailPreviewsRemindsAndTakesARatedComment() {
        Store store = TestSupport.backend();
        // Login comes first because the home grid's version button sends a logged-out user to the
        // login screen.
        TestSupport.loginAs("13800000001");
        MainActivity main = GameScreens.main();
        GameScreens.home(main).btnFuncGameVersion.performClick();
        GameVersionActivity list = GameScreens.open(main, GameVersionActivity.class);
        GameScreens.assertShows(tab(list, 0, 0), "1|冰雪传说|");
        GameScreens.assertShows(tab(list, 1, 0), "1|沙城争霸|");
        // Row 1 of tab 2 is the version ranked second in that tab, with its description and player
        // count.
        View nostalgic = tab(list, 2, 1);
        GameScreens.assertShows(nostalgic, "2|怀旧经典|怀旧经典：经典玩法，全新区服。|已有15万人在玩|");

        nostalgic.performClick();
        GameVersionDetailActivity detail = GameScreens.open(list, GameVersionDetailActivity.class);
        RecyclerView previews = detail.findViewById(R.id.recycler_preview);
        assertEquals(3, previews.getAdapter().getItemCount());
        // Rows are bound after layout, so the test waits until position 0 has a view holder before
        // clicking it.
        TestSupport.waitFor(() -> previews.findViewHolderForAdapterPosition(0) != null);
        previews.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(MediaPreviewActivity.class.getName(), preview.getComponent().getClassName());

        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Page 1 of the detail pager holds the zone list; passing false skips the scroll
        // animation.
        pager.setCurrentItem(1, false);
        View zone = GameScreens.row(GameScreens.page(pager, 1), 0);
        GameScreens.assertShows(zone, "2030-05-10 10:00|怀旧经典新区|待开区|");
        zone.findViewById(R.id.btn_status).performClick();
        // The button's text only changes after the reminder request returns, so the row is looked
        // up again on each poll.
        TestSupport.waitFor(() -> "预约中".equals(((TextView) GameScreens.row(GameScreens.page(pager, 1), 0)
                .findViewById(R.id.btn_status)).getText().toString()));

        pager.setCurrentItem(0, false);
        GameScreens.comment(detail, "", 5f);
        TestSupport.idle(100);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        GameScreens.comment(detail, "怀旧好玩", 5f);
        TestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful post the detail pager is on item 4.
        assertEquals(4, pager.getCurrentItem());
        // List equality compares elements with equals, so 5L and 5.0 are different values and the
        // stored ratings must match these number types exactly.
        assertEquals(List.of(4.5, 5L, 5.0), store.rows("versions").get(4).get("ratings"));
    }

    /** Row i of tab page, once the tab is chosen and its page has loaded. */
    private static View tab(GameVersionActivity list, int page, int i) {
        ((RadioGroup) list.findViewById(R.id.tab)).getChildAt(page).performClick();
        // The list's pages live in a ViewPager2 whose adapter is a SimpleFragmentStateAdapter.
        ViewPager2 pager = list.findViewById(R.id.view_pager);
        SimpleFragmentStateAdapter adapter = (SimpleFragmentStateAdapter) pager.getAdapter();
        // The wait ends only if createFragment(page) returns the fragment the pager already holds;
        // a new, unattached fragment would never get a view.
        TestSupport.waitFor(() -> adapter.createFragment(page).getView() != null);
        return GameScreens.row(adapter.createFragment(page).getView(), i);
    }
}
