/*
 * Drives the appointment flow from the home screen's "more" button to the first game's detail
 * page, then checks zone reminders, rating, commenting, sharing and the personal list, both on
 * screen and in the Store rows. setUp logs in, opens MainActivity, clicks through to the list,
 * checks its first row and opens that row's detail. Every test therefore starts on the detail page
 * with the list activity still alive underneath. The helpers read rows either from that list or
 * from a detail tab page, and they switch the pager first so the page loads before its rows are
 * read.
 */
package com.android.box.ui.game.appointment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.data.user.local.UserSource;
import com.android.box.stubserver.Store;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.common.ShareDialogFragment;
import com.android.box.ui.common.comment.CommentSubmitDialogFragment;
import com.android.box.ui.game.GameScreens;
import com.android.box.ui.game.appointment.detail.AppointmentDetailActivity;
import com.android.box.ui.game.appointment.detail.AppointmentDetailViewModel;
import com.android.box.ui.game.appointment.list.AppointmentActivity;
import com.android.box.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Game appointments from the home "more": list, detail tabs, reminders, rating and comment. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    private Store store;
    private AppointmentActivity list;
    private AppointmentDetailActivity detail;

    @Before
    public void setUp() {
        store = TestSupport.backend();
        // Logging in before MainActivity starts lets later URLs carry UserSource's token, which
        // the comment page assertion compares against.
        TestSupport.loginAs("13800000001");
        MainActivity main = GameScreens.main();
        GameScreens.home(main).btnGameAppointmentMore.performClick();
        list = GameScreens.open(main, AppointmentActivity.class);
        // Asserting on the first row before clicking it also waits for the list to load, because
        // row() blocks until row 0 is bound and laid out.
        GameScreens.assertShows(listRow(), "星辰online|星辰online：全新预约，开服提醒。|101人已预约|");
        listRow().performClick();
        // The list activity is kept open under the detail, so later listRow() calls show how
        // detail actions change the list.
        detail = GameScreens.open(list, AppointmentDetailActivity.class);
    }

    /**
     * Row 0 is looked up afresh on each call instead of being held, because a reload can rebind or
     * replace the row view.
     */
    private View listRow() {
        return GameScreens.row(list.getWindow().getDecorView(), 0);
    }

    /** Row i of detail tab page, which loads once it is shown. */
    private View detailRow(int page, int i) {
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Pages load only once shown, so the pager is moved without animation before row() waits
        // for that page's data; pages 1 and 3 are the ones whose rows carry a status button.
        pager.setCurrentItem(page, false);
        return GameScreens.row(GameScreens.page(pager, page), i);
    }

    /**
     * The id must name a TextView inside row; if it does not, this throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void remindTogglesUpdateTheZoneTheDetailAndTheList() {
        // In the starting state the first zone is reminded and the list shows the game as
        // appointed, so cancelling this reminder should change both screens.
        View zone = detailRow(1, 0);
        assertEquals("星辰online一区", text(zone, R.id.tv_game_zone));
        assertEquals("预约中", text(zone, R.id.btn_status));
        assertEquals("已预约", text(listRow(), R.id.btn_appointment));

        zone.findViewById(R.id.btn_status).performClick();
        // The waitFor condition fetches the row again on each poll, because the tab reloads after
        // the toggle.
        TestSupport.waitFor(() -> "待开区".equals(text(detailRow(1, 0), R.id.btn_status)));
        // With no zone reminded any more, both the detail's bottom button and the list row go back
        // to the plain appointment label.
        assertEquals("预约", ((TextView) detail.findViewById(R.id.btn_appointment)).getText().toString());
        assertEquals("预约", text(listRow(), R.id.btn_appointment));

        // an opened zone takes no reminder; a battle does
        detailRow(1, 1).findViewById(R.id.btn_status).performClick();
        // A fixed idle is used instead of waitFor because nothing is expected to change: the
        // opened zone keeps its status.
        TestSupport.idle(300);
        assertEquals("已开区", text(detailRow(1, 1), R.id.btn_status));
        // Reminding the row on page 3 makes the game appointed again, and the list row reflects
        // this.
        detailRow(3, 0).findViewById(R.id.btn_status).performClick();
        TestSupport.waitFor(() -> "预约中".equals(text(detailRow(3, 0), R.id.btn_status)));
        assertEquals("已预约", text(listRow(), R.id.btn_appointment));
    }

    @Test
    public void rateAndCommentThenShareAndJoinGroup() {
        // The first submit has empty text, so the editor must reject it with a toast while the
        // rating bar stays shown, since the user has not rated yet.
        CommentSubmitDialogFragment editor = GameScreens.comment(detail, "", 4f);
        TestSupport.idle(100);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.getBinding().rating.getVisibility());
        editor.getBinding().edit.setText("期待开服");
        editor.getBinding().btnSubmit.performClick();
        TestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // After a successful comment the detail switches to page 4, whose WebView loads the
        // comment page for id 1 with the token appended.
        assertEquals(4, pager.getCurrentItem());
        assertEquals("http://localhost:18765/h5/clothes/comment/id/1/token/" + UserSource.INSTANCE.getToken(),
                shadowOf((WebView) GameScreens.page(pager, 4).findViewById(R.id.web_view)).getLastLoadedUrl());
        Map<String, Object> game = store.rows("appointments").get(0);
        // List.equals compares elements with equals, so the expected list spells out a Long 4 and
        // a Double 4.0.
        assertEquals(List.of(4L, 4.0), game.get("ratings"));
        List<Map<String, Object>> comments = store.rows("comments");
        assertEquals("期待开服", comments.get(comments.size() - 1).get("content"));

        // rated once: the editor now asks for no rating
        AppointmentDetailViewModel model = new ViewModelProvider(detail).get(AppointmentDetailViewModel.class);
        // The test waits both for the first editor to close and for the view model to turn scoring
        // off; otherwise the second editor could read stale state.
        TestSupport.waitFor(() -> !editor.isAdded() && Boolean.FALSE.equals(model.isScoreEnableData().getValue()));
        assertEquals(View.GONE, GameScreens.comment(detail, "", 0).getBinding().rating.getVisibility());

        // End buttons are indexed in the order the screen added them: button 1 opens the share
        // dialog and button 2 starts CirclesActivity.
        GameScreens.endButton(detail, 1).performClick();
        TestSupport.idle(100);
        ShareDialogFragment share = GameScreens.fragment(detail, ShareDialogFragment.class);
        assertNotNull(share);
        assertEquals("http://localhost:18765/h5/clothes/guide/id/1/share", share.getShareData().getJumpUrl());
        GameScreens.endButton(detail, 2).performClick();
        assertEquals(CirclesActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineMenuListsOnlyTheGamesWithAReminder() {
        detailRow(1, 0).findViewById(R.id.btn_status).performClick();
        TestSupport.waitFor(() -> "待开区".equals(text(detailRow(1, 0), R.id.btn_status)));

        // The menu opens a second AppointmentActivity; since the first game's only reminder was
        // just cancelled, only the other game should be listed.
        shadowOf(list).clickMenuItem(R.id.menu_mine_appointments);
        AppointmentActivity mine = GameScreens.open(list, AppointmentActivity.class);
        View root = mine.getWindow().getDecorView();
        GameScreens.assertShows(root, "我的预约|");
        GameScreens.assertShows(GameScreens.row(root, 0), "战神觉醒|");
        // texts() covers the whole window, so the cancelled game's name must be absent everywhere,
        // not only in row 0.
        assertFalse(GameScreens.texts(root).contains("星辰online"));
    }
}
