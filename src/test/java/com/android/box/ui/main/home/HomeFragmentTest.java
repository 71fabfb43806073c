/*
 * Tests Main's home tab against the rows seeded in the Store. It covers every section filling,
 * notices rotating, pull-to-refresh reloading changed rows and recomputing countdowns, and each
 * item and "more" button opening its screen, with the function grid requiring login. It also
 * covers empty lists hiding their cards, and the gift dialog's copy succeeding or toasting a
 * refusal. openHome must run before any helper, because it sets the home and binding fields they
 * read. setUp logs out, so a test is logged out unless it calls loginAs. opens reads the
 * application's shadow, where starts from any context in the app are recorded.
 */
package com.android.box.ui.main.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.GiftBean;
import com.android.box.bean.game.GameVersionBean;
import com.android.box.bean.home.BriefTopNews;
import com.android.box.bean.home.HomeModuleBean;
import com.android.box.data.app.AppRepertory;
import com.android.box.data.user.local.UserSource;
import com.android.box.databinding.MainHomeFragmentBinding;
import com.android.box.http.datasource.Result;
import com.android.box.stubserver.Store;
import com.android.box.ui.circles.hotvideo.detail.HotVideoDetailActivity;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.common.TencentWebActivity;
import com.android.box.ui.game.appointment.detail.AppointmentDetailActivity;
import com.android.box.ui.game.appointment.list.AppointmentActivity;
import com.android.box.ui.game.breakrules.BreakRulesActivity;
import com.android.box.ui.game.championship.list.ChampionshipActivity;
import com.android.box.ui.game.changezone.ChangeZoneActivity;
import com.android.box.ui.game.changezone.newzonedetail.NewZoneDetailActivity;
import com.android.box.ui.game.playerrank.list.PlayerRankActivity;
import com.android.box.ui.game.version.detail.GameVersionDetailActivity;
import com.android.box.ui.game.version.list.GameVersionActivity;
import com.android.box.ui.gameplayer.gaingold.GainGoldActivity;
import com.android.box.ui.gameplayer.welfarecenter.WelfareCenterActivity;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.topnews.detail.NewsDetailActivity;
import com.android.box.ui.topnews.list.NewsActivity;
import com.android.box.ui.user.login.LoginActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The seeded rows are returned as live maps; editing one changes what the backend answers on
     * the next load.
     */
    private Store store;
    /**
     * Set by openHome; null until it has run.
     */
    private HomeFragment home;
    private MainHomeFragmentBinding binding;

    @Before
    public void setUp() {
        store = TestSupport.backend();
        // Each test starts logged out, which the login checks on the grid and the new-zone join
        // button depend on.
        UserSource.INSTANCE.logout();
    }

    /** Main's first tab, loaded from the backend stand-in. */
    private void openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first HomeFragment among Main's fragments; get() throws if the home tab has not been
        // created.
        home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        binding = home.getBinding();
        // Both the news list and the banner must have data before the test goes on, so the
        // assertions do not run ahead of the load.
        TestSupport.waitFor(() -> binding.recyclerNews.getAdapter().getItemCount() > 0
                && binding.banner.getRealCount() > 0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts the notice switcher holds (the one shown is the last one set). */
    private List<String> notices() {
        // TestSupport.views collects the switcher's TextViews, which hold both the shown notice
        // and the one set before it.
        return TestSupport.views(binding.switcherNotify, TextView.class).stream().map(HomeFragmentTest::text)
                .collect(Collectors.toList());
    }

    private static View item(RecyclerView recycler, int id) {
        // Takes the first laid-out row; id 0 means the row itself rather than a view inside it.
        View row = recycler.getChildAt(0);
        return id == 0 ? row : row.findViewById(id);
    }

    /** Clicks the view; the next activity started must be of the given class. */
    private static Intent opens(View view, Class<? extends Activity> type) {
        view.performClick();
        // The application's shadow is used because the start may come from the fragment or the
        // activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private GiftDialog giftDialog() {
        // Idling lets the dialog's show transaction commit into the home fragment's child manager.
        TestSupport.idle(100);
        return (GiftDialog) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftDialog).findFirst().get();
    }

    /** indexUp and indexDown fill every part, notices rotate every 15 s; pull-to-refresh asks both again. */
    @Test
    public void homeShowsBothPartsAndPullToRefreshReloads() {
        openHome();
        assertEquals(store.rows("banners").size(), binding.banner.getRealCount());
        assertTrue(notices().contains(store.rows("notices").get(0).get("content")));
        // Advancing the main looper by 15 seconds makes the switcher show the second notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(notices().contains(store.rows("notices").get(1).get("content")));
        Map<String, Object> appointment = store.rows("appointments").get(0);
        assertEquals(appointment.get("title"), text(binding.appointmentInclude.gameAppointmentTvName));
        // With more than a day to go, the countdown is written as days followed by HH:mm:ss, for
        // example "3天04:05:06".
        assertTrue(text(binding.appointmentInclude.appointmentTvOpenZoneCountdown).matches("\\d+天\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(4, binding.recyclerGameRecommend.getAdapter().getItemCount());
        assertEquals(3, binding.recyclerNewGameZone.getAdapter().getItemCount());
        assertEquals(4, binding.recyclerHotVideos.getAdapter().getItemCount());
        assertEquals(store.rows("playerRanks").get(0).get("title"), text(binding.playerRankTvSession));
        BriefTopNews news = ((BaseQuickAdapter<BriefTopNews, ?>) binding.recyclerNews.getAdapter()).getData().get(0);
        assertEquals(store.rows("articles").get(0).get("title"), news.getTitle());

        // under a day the countdown has no day part
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // These edits change the seeded row, so the refresh answers with the new title and times.
        appointment.put("title", "刷新后的预约");
        // kc_time is 2 hours away, so the countdown reads 02:00:00 or, a moment later, 01:59:xx;
        // the pattern accepts 01 or 02 for that reason.
        appointment.put("kc_time", LocalDateTime.now().plusHours(2).format(format));
        // kq_time is 25 h 2 min away, giving "1天01:02:xx", or "1天01:01:xx" once seconds have
        // passed.
        appointment.put("kq_time", LocalDateTime.now().plusHours(25).plusMinutes(2).format(format));
        // autoRefresh starts the pull-to-refresh; the wait ends when the new title is shown and
        // the layout's state is back to None.
        binding.refreshLayout.autoRefresh();
        TestSupport.waitFor(() -> "刷新后的预约".equals(text(binding.appointmentInclude.gameAppointmentTvName))
                && binding.refreshLayout.getState() == RefreshState.None);
        assertTrue(text(binding.appointmentInclude.appointmentTvBateCountdown).matches("0[12]:\\d\\d:\\d\\d"));
        assertTrue(text(binding.appointmentInclude.appointmentTvOpenZoneCountdown).matches("1天01:0[12]:\\d\\d"));
    }

    /** Every item and "more" opens its screen; the grid checks the login where the code does. */
    @Test
    public void itemsMoreButtonsAndTheGridOpenTheirScreens() {
        openHome();
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child, whose
        // first child is the first banner page.
        RecyclerView bannerPages = (RecyclerView) binding.banner.getViewPager2().getChildAt(0);
        opens(bannerPages.getChildAt(0), GameVersionDetailActivity.class);
        opens(binding.btnGameRecommendMore, GameVersionActivity.class);
        Intent detail = opens(item(binding.recyclerGameRecommend, 0), GameVersionDetailActivity.class);
        assertTrue(detail.getSerializableExtra("PARAM_DATA") instanceof GameVersionBean);
        opens(item(binding.recyclerGameRecommend, R.id.game_recommend_btn_chatroom), CirclesActivity.class);
        item(binding.recyclerGameRecommend, R.id.game_recommend_btn_download).performClick();
        // The download button starts a plain ACTION_VIEW intent instead of an app screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        opens(binding.btnGameAppointmentMore, AppointmentActivity.class);
        opens(binding.appointmentInclude.appointmentContainer, AppointmentDetailActivity.class);
        opens(binding.btnNewGameZoneMore, ChangeZoneActivity.class);
        opens(item(binding.recyclerNewGameZone, 0), NewZoneDetailActivity.class);
        // Logged out, the new-zone join button sends the user to login.
        opens(item(binding.recyclerNewGameZone, R.id.btn_join_group), LoginActivity.class);
        opens(binding.btnHotVideoMore, CirclesActivity.class);
        opens(item(binding.recyclerHotVideos, 0), HotVideoDetailActivity.class);
        opens(binding.btnPlayerRankMore, PlayerRankActivity.class);
        opens(binding.playerRankContainer, TencentWebActivity.class);
        opens(binding.topNewsBtnMore, NewsActivity.class);
        opens(item(binding.recyclerNews, 0), NewsDetailActivity.class);

        View[] checked = {binding.btnFuncWelfareCenter, binding.btnFuncGainGold, binding.btnFuncChampionship,
                binding.btnFuncBreakRules, binding.btnFuncGameVersion, binding.btnFuncCircles};
        // Each of these six grid buttons starts LoginActivity while no one is logged in.
        for (View button : checked) {
            opens(button, LoginActivity.class);
        }
        // Top news and change zone open without a login check.
        opens(binding.btnFuncTopNews, NewsActivity.class);
        opens(binding.btnFuncChangeZone, ChangeZoneActivity.class);
        TestSupport.loginAs("13800000001");
        // screens is index-aligned with checked: screens[i] is what checked[i] opens after login.
        Class<?>[] screens = {WelfareCenterActivity.class, GainGoldActivity.class, ChampionshipActivity.class,
                BreakRulesActivity.class, GameVersionActivity.class, CirclesActivity.class};
        for (int i = 0; i < checked.length; i++) {
            opens(checked[i], screens[i].asSubclass(Activity.class));
        }
        // After login the same join button opens CirclesActivity.
        opens(item(binding.recyclerNewGameZone, R.id.btn_join_group), CirclesActivity.class);
    }

    /** An empty appointment or rank list hides its card; a later refresh that has them shows the card again. */
    @Test
    public void emptyListsHideTheirCardsUntilARefreshBringsThem() {
        openHome();
        HomeViewModel model = home.getViewModel(HomeViewModel.class);
        // The loaded result is kept so it can be restored after the empty one.
        Result<HomeModuleBean> loaded = model.getModuleData().getValue();
        // setValue on the main thread reaches active observers at once, so the cards are already
        // hidden when the next line checks them.
        model.getModuleData().setValue(Result.success(new HomeModuleBean()));
        assertEquals(View.GONE, binding.appointmentInclude.appointmentContainer.getVisibility());
        assertEquals(View.GONE, binding.playerRankContainer.getVisibility());
        // Restoring the loaded result shows both cards again, so hiding them is not permanent.
        model.getModuleData().setValue(loaded);
        assertEquals(View.VISIBLE, binding.appointmentInclude.appointmentContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.playerRankContainer.getVisibility());
    }

    /** Copy asks grantCode, shows the code, copies it and toasts. */
    @Test
    public void giftCopyShowsAndCopiesTheCode() {
        // Login comes before openHome so the gift request is made as this user.
        TestSupport.loginAs("13800000001");
        openHome();
        binding.appointmentInclude.appointmentBtnGiftCode.performClick();
        GiftDialog dialog = giftDialog();
        // Copy sends the grantCode request; the toast confirms the code has arrived and been
        // copied.
        dialog.getBinding().btnCopy.performClick();
        TestSupport.waitFor(() -> "助手码已复制".equals(ShadowToast.getTextOfLatestToast()));
        String code = text(dialog.getBinding().tvGiftCode);
        assertTrue(code.startsWith("GIFT-"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A refused grantCode toasts the server's message and shows no code. */
    @Test
    public void giftFailureToastsTheServerMessage() {
        // "1380000000" + i gives the four players 13800000002 to 13800000005, and each takes one
        // of the four seeded codes.
        for (int i = 2; i <= 5; i++) { // four other players take the four seeded codes
            TestSupport.loginAs("1380000000" + i);
            LiveData<Result<GiftBean>> gift = AppRepertory.INSTANCE.getGift();
            // Observing the LiveData makes the request run; the wait ends once it has stopped
            // loading.
            gift.observeForever(result -> { });
            TestSupport.waitFor(() -> gift.getValue() != null && !gift.getValue().isLoading());
        }
        TestSupport.loginAs("13800000001");
        openHome();
        // This time the dialog is opened from the first new-zone row's gift button.
        item(binding.recyclerNewGameZone, R.id.btn_gift_code).performClick();
        GiftDialog dialog = giftDialog();
        String before = text(dialog.getBinding().tvGiftCode);
        dialog.getBinding().btnCopy.performClick();
        // With every code taken, the server refuses and its message is shown as a toast.
        TestSupport.waitFor(() -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the code text as it was before the click.
        assertEquals(before, text(dialog.getBinding().tvGiftCode));
        // The dialog is still there after the refusal.
        assertNotNull(dialog.getDialog());
    }
}
