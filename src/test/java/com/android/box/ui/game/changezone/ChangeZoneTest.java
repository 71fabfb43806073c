/*
 * Opens the change-zone screen from the home grid and checks its two tabs. On the new-zone tab,
 * rows open a version detail; on the zone-merge tab, rows carry unread marks. The options-menu
 * item that marks everything read is shown only on the merge tab. Tests switch tabs through the
 * RadioGroup and look rows up again through the pager, so they see rows rebound after read
 * changes.
 */
package com.android.box.ui.game.changezone;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.data.user.local.UserSource;
import com.android.box.ui.common.ShareDialogFragment;
import com.android.box.ui.game.GameScreens;
import com.android.box.ui.game.changezone.combinezonedetail.CombineZoneDetailActivity;
import com.android.box.ui.game.changezone.newzonedetail.NewZoneDetailActivity;
import com.android.box.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change zone from the home grid: new zones and their detail, zone merges with read marks. */
@RunWith(RobolectricTestRunner.class)
public class ChangeZoneTest {
    private ChangeZoneActivity activity;

    @Before
    public void setUp() {
        // The Store is not kept because these tests check only what the screens show.
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = GameScreens.main();
        GameScreens.home(main).btnFuncChangeZone.performClick();
        activity = GameScreens.open(main, ChangeZoneActivity.class);
    }

    /**
     * The row is looked up afresh on each call, since marking a row read rebinds it.
     */
    private View row(int page, int i) {
        return GameScreens.row(GameScreens.page((ViewPager) activity.findViewById(R.id.view_pager), page), i);
    }

    private boolean allReadShown() {
        return shadowOf(activity).getOptionsMenu().findItem(R.id.menu_setup_all_read).isVisible();
    }

    @Test
    public void newZoneOpensItsVersionDetail() {
        // The all-read menu item is hidden while the new-zone tab is shown.
        assertFalse(allReadShown());
        GameScreens.assertShows(row(0, 0), "烈焰战神|烈焰战神：经典玩法，全新区服。|2030-01-10 10:00|");
        row(0, 0).performClick();
        NewZoneDetailActivity detail = GameScreens.open(activity, NewZoneDetailActivity.class);
        // The detail header shows the version's name, intro and player count, and its second page
        // lists the zone opening times.
        GameScreens.assertShows(detail.getWindow().getDecorView(), "烈焰战神|烈焰战神：经典玩法，全新区服。|已有3万人在玩|");
        ViewPager pager = detail.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        GameScreens.assertShows(GameScreens.row(GameScreens.page(pager, 1), 0), "2030-01-10 10:00|烈焰战神新区|");
    }

    @Test
    public void combineZonesMarkReadOneByOneOrAll() {
        ((RadioGroup) activity.findViewById(R.id.tab)).getChildAt(1).performClick();
        TestSupport.idle(100);
        // Switching to the merge tab shows the all-read item; row 0 starts read and row 1 unread.
        assertTrue(allReadShown());
        assertEquals(View.GONE, row(1, 0).findViewById(R.id.iv_unread).getVisibility());
        assertEquals(View.VISIBLE, row(1, 1).findViewById(R.id.iv_unread).getVisibility());

        // Clicking the unread row clears its mark and opens the detail, which loads merge id 2
        // with the token.
        row(1, 1).performClick();
        TestSupport.idle(100);
        assertEquals(View.GONE, row(1, 1).findViewById(R.id.iv_unread).getVisibility());
        CombineZoneDetailActivity detail = GameScreens.open(activity, CombineZoneDetailActivity.class);
        assertEquals("http://localhost:18765/h5/merger/detail/id/2/token/" + UserSource.INSTANCE.getToken(),
                shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        // End button 0 of the merge detail opens the share dialog, titled after that merge batch.
        GameScreens.endButton(detail, 0).performClick();
        TestSupport.idle(100);
        assertEquals("第2批区服合并公告", GameScreens.fragment(detail, ShareDialogFragment.class).getShareData().getTitle());

        // Marking everything read also clears the mark on row 2, which was never opened.
        shadowOf(activity).clickMenuItem(R.id.menu_setup_all_read);
        TestSupport.waitFor(() -> "已全部标为已读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, row(1, 2).findViewById(R.id.iv_unread).getVisibility());
    }
}
