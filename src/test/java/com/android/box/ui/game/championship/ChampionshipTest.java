/*
 * Opens the championship list from the home grid and checks its team and person tabs,
 * pull-to-refresh, and the detail page that a row opens. The detail test toggles the like and
 * checks the stored count, submits a comment through the bottom-bar editor and opens the share
 * dialog. Each test starts from setUp with a logged-in user on ChampionshipActivity. It reads the
 * Store rows to see what each action changed.
 */
package com.android.box.ui.game.championship;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.FavourBean;
import com.android.box.data.user.local.UserSource;
import com.android.box.http.datasource.Result;
import com.android.box.stubserver.Store;
import com.android.box.ui.common.ShareDialogFragment;
import com.android.box.ui.common.comment.CommentSubmitDialogFragment;
import com.android.box.ui.game.GameScreens;
import com.android.box.ui.game.championship.detail.ChampionshipDetailActivity;
import com.android.box.ui.game.championship.detail.ChampionshipDetailViewModel;
import com.android.box.ui.game.championship.list.ChampionshipActivity;
import com.android.box.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The championship list (team and person tabs) from the home grid, and its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ChampionshipTest {
    private Store store;
    private ChampionshipActivity list;

    @Before
    public void setUp() {
        store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        MainActivity main = GameScreens.main();
        GameScreens.home(main).btnFuncChampionship.performClick();
        list = GameScreens.open(main, ChampionshipActivity.class);
    }

    /**
     * The page is reached through the pager's adapter, and the call waits until its fragment has a
     * view.
     */
    private View page(int i) {
        return GameScreens.page((ViewPager) list.findViewById(R.id.view_pager), i);
    }

    @Test
    public void tabsListTeamsAndPersonsAndAnItemOpensItsPageWithTheToken() {
        // Tab 0 lists team matches and tab 1 person matches; clicking the RadioGroup's second
        // child switches the pager to the person page.
        GameScreens.assertShows(GameScreens.row(page(0), 0), "战队赛第1场|战队名:战队1|");
        ((RadioGroup) list.findViewById(R.id.tab)).getChildAt(1).performClick();
        GameScreens.assertShows(GameScreens.row(page(1), 0), "个人赛第5场|角色名:选手5|");
        // pulling the loaded list down asks for it again
        store.rows("championships").get(0).put("title", "战队赛更新");
        SmartRefreshLayout refreshLayout = page(0).findViewById(R.id.refresh_layout);
        TestSupport.waitFor(refreshLayout::autoRefresh); // a pull while a page loads is ignored: pull until it takes
        TestSupport.waitFor(() -> GameScreens.texts(GameScreens.row(page(0), 0)).startsWith("战队赛更新|"));

        GameScreens.row(page(0), 0).performClick();
        ChampionshipDetailActivity detail = GameScreens.open(list, ChampionshipDetailActivity.class);
        WebView web = detail.findViewById(R.id.web_view);
        // The detail loads the contest page for id 1 with the user's token, and it shows the
        // bottom bar that the next test drives.
        assertEquals("http://localhost:18765/h5/contest/detail/id/1/token/" + UserSource.INSTANCE.getToken(),
                shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_container).getVisibility());
    }

    @Test
    public void detailTogglesTheLikeCommentsAndShares() {
        GameScreens.row(page(0), 0).performClick();
        ChampionshipDetailActivity detail = GameScreens.open(list, ChampionshipDetailActivity.class);
        View like = GameScreens.endButton(detail, 1);
        Map<String, Object> row = store.rows("championships").get(0);
        // the like state the page asked for on opening
        LiveData<Result<FavourBean>> favour = new ViewModelProvider(detail).get(ChampionshipDetailViewModel.class).getFavourReps();
        // The like state requested on opening must have arrived before the toggles, so the clicks
        // start from the settled state rather than racing that reply.
        TestSupport.waitFor(() -> favour.getValue() != null && !favour.getValue().isLoading());
        assertFalse(like.isSelected());
        like.performClick();
        TestSupport.waitFor(like::isSelected);
        // Each toggle changes the stored zan count by one: 1 becomes 2 on like and goes back to 1
        // on unlike, and the button's selected state follows each change.
        assertEquals(2L, ((Number) row.get("zan")).longValue());
        like.performClick();
        TestSupport.waitFor(() -> !like.isSelected());
        assertEquals(1L, ((Number) row.get("zan")).longValue());

        // Rating 0 is passed because only the text is under test here; the empty first submit must
        // raise the empty-content toast.
        CommentSubmitDialogFragment editor = GameScreens.comment(detail, "", 0);
        TestSupport.idle(100);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        editor.getBinding().edit.setText("精彩的比赛");
        editor.getBinding().btnSubmit.performClick();
        TestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success the editor is removed and the comment becomes the last row of the comments
        // table.
        assertFalse(editor.isAdded());
        assertEquals("精彩的比赛", last(store, "comments").get("content"));

        GameScreens.endButton(detail, 2).performClick();
        TestSupport.idle(100);
        ShareDialogFragment share = GameScreens.fragment(detail, ShareDialogFragment.class);
        assertNotNull(share);
        // The share dialog is titled after the championship whose row was clicked.
        assertEquals("战队赛第1场", share.getShareData().getTitle());
    }

    /**
     * Returns the last row of the named table; if the table is empty, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static Map<String, Object> last(Store store, String table) {
        return store.rows(table).get(store.rows(table).size() - 1);
    }
}
