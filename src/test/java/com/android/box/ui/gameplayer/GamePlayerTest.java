/*
 * Checks the welfare centre and gain-gold screens reached from Main's function grid, and the
 * equipment recycle detail screen built directly. Logged out, the grid first sends the user to
 * login; after loginAs the same buttons open their screens. open follows the intent Main just
 * started by building the activity class it names. assertPages reads the toolbar title and, for
 * each tab, its label and the fragment class held by that pager page. The recycle test waits for
 * its list to fill before checking the first entry's image address and row texts.
 */
package com.android.box.ui.gameplayer;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.gameplayer.EquipmentRecycleBean;
import com.android.box.ui.gameplayer.gaingold.equipmentrecycledetail.EquipmentRecycleDetailActivity;
import com.android.box.ui.gameplayer.gaingold.page.EquipmentRecycleAdapter;
import com.android.box.ui.gameplayer.gaingold.page.EquipmentRecycleFragment;
import com.android.box.ui.gameplayer.welfarecenter.fragment.EmptyFragment;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.user.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Welfare centre and gain gold from the home grid; the equipment recycle detail pages. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayerTest {

    @Before
    public void setUp() {
        // Each test in this class starts with backend() set up.
        TestSupport.backend();
    }

    @Test
    public void welfareCentreAndGainGoldOpenFromHomeGridAfterLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // While no user is logged in, the gain-gold button starts LoginActivity instead of its
        // screen.
        main.findViewById(R.id.btn_func_gain_gold).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After login the buttons start their own screens, which open() builds.
        TestSupport.loginAs("13800000001");
        Activity welfare = open(main, R.id.btn_func_welfare_center);
        assertPages(welfare, "福利中心", EmptyFragment.class, "新手福利", EmptyFragment.class, "首充福利");
        Activity gold = open(main, R.id.btn_func_gain_gold);
        assertPages(gold, "赚G币", EmptyFragment.class, "装备回收", EmptyFragment.class, "赚币攻略");
    }

    /** Nothing in the app starts this screen: built as its own startActivity would. */
    @Test
    public void equipmentRecycleDetailListsRecycleItems() {
        TestSupport.loginAs("13800000001");
        // Built with no intent, as a plain startActivity on this class would supply nothing extra.
        Activity detail = Robolectric.buildActivity(EquipmentRecycleDetailActivity.class).setup().get();
        assertPages(detail, "装备回收", EquipmentRecycleFragment.class, "参考价格", EmptyFragment.class, "回收记录");

        RecyclerView recycler = detail.findViewById(R.id.recycler);
        // The adapter can be set before the data arrives, so the test waits for both the adapter
        // and at least three items.
        TestSupport.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() >= 3);
        List<EquipmentRecycleBean> items = ((EquipmentRecycleAdapter) recycler.getAdapter()).getData();
        assertEquals(3, items.size());
        assertEquals("http://localhost:18765/files/seed/cover-3.png", items.get(0).getImage_url());
        // Row views exist only once the recycler has laid out position 0.
        TestSupport.waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("烈焰战神·屠龙刀", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * Clicks a grid button on Main and builds the activity that click started.
     */
    private static Activity open(MainActivity main, int button) throws ClassNotFoundException {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Class.forName turns the component name back into a class; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Title, then per tab the fragment class its page holds and the tab label. */
    private static void assertPages(Activity activity, String title, Object... pages) {
        // Idling lets the toolbar, tabs and pager adapter be set up before they are read.
        TestSupport.idle(100);
        assertEquals(title, ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        TabLayout tab = activity.findViewById(R.id.tab);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The arguments alternate class and label, so there are length / 2 tabs; for example, 4
        // arguments mean 2 tabs, and an odd trailing argument is ignored.
        assertEquals(pages.length / 2, tab.getTabCount());
        for (int i = 0; i < pages.length / 2; i++) {
            // getItem asks the adapter for page i; the cast fails if the pager uses another
            // adapter type.
            Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(((Class<?>) pages[2 * i]).isInstance(page));
            // The label sits at the odd index following the page's class.
            assertEquals(pages[2 * i + 1], tab.getTabAt(i).getText().toString());
        }
    }
}
