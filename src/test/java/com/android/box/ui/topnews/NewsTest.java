/*
 * Tests the news list and article detail screens, reached from the main activity's top-news
 * button. openList builds NewsActivity from the intent Main starts and clicks a tab. It finds the
 * TopNewsFragment whose PARAM_TYPE equals the tab index plus one, lays out its list and waits
 * until a second page brings the data to four items. openDetail clicks the list's first row and
 * builds NewsDetailActivity from the resulting intent. The tests read the store's articles and
 * comments rows to check likes and a posted comment, and check the bottom bar and pull-to-refresh.
 */
package com.android.box.ui.topnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.TopNewsBean;
import com.android.box.data.user.local.UserSource;
import com.android.box.stubserver.Store;
import com.android.box.ui.common.comment.CommentSubmitDialogFragment;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.topnews.detail.NewsDetailActivity;
import com.android.box.ui.topnews.list.NewsActivity;
import com.android.box.ui.topnews.list.topnews.TopNewsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** News tabs, two pages, an item's detail page with its token and the like toggle. */
    @Test
    public void newsListOpensDetailWhereLikeToggles() {
        Store store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        NewsDetailActivity detail = openDetail(0);
        // The detail URL ends in the logged-in user's token, so the expected value reads the token
        // from UserSource rather than fixing it.
        assertEquals("http://localhost:18765/h5/article/detail/id/1/token/" + UserSource.INSTANCE.getToken(),
                shadowOf(detail.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        View like = endButton(detail, 1);
        TestSupport.idle(300);
        assertFalse(like.isSelected());
        // The first article's zan count reads 2 after liking and 1 after unliking, so it starts at
        // 1 and each click moves it by one.
        like.performClick();
        TestSupport.waitFor(like::isSelected);
        assertEquals(2, ((Number) store.rows("articles").get(0).get("zan")).intValue());
        like.performClick();
        TestSupport.waitFor(() -> !like.isSelected());
        assertEquals(1, ((Number) store.rows("articles").get(0).get("zan")).intValue());

        // Index 2 is the download button; its intent carries the same APK URL as the live cards'
        // download button.
        endButton(detail, 2).performClick();
        assertEquals("http://localhost:18765/files/app/box.apk", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** The comment editor refuses empty text; a comment reaches the stand-in and closes the editor. */
    @Test
    public void commentNeedsTextAndClosesWhenSent() {
        Store store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        NewsDetailActivity detail = openDetail(0);
        detail.findViewById(R.id.layout_comment).performClick();
        TestSupport.idle(100);
        // find fails the test if the editor fragment is not attached after the comment bar click
        // and the idle step.
        CommentSubmitDialogFragment editor = find(detail, CommentSubmitDialogFragment.class);
        // Submitting with the edit field untouched only shows the toast; the editor stays
        // attached, so requireView still works for the retry.
        editor.requireView().findViewById(R.id.btn_submit).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) editor.requireView().findViewById(R.id.edit)).setText("写得好");
        editor.requireView().findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.idle(100);
        assertFalse(editor.isAdded());
        // The last comments row is taken as the newest, and its target names the table and id of
        // the first article.
        Map<String, Object> comment = store.rows("comments").get(store.rows("comments").size() - 1);
        assertEquals("articles:1", comment.get("target"));
        assertEquals("写得好", comment.get("content"));
    }

    /** A public-account article loads its page as it is, without the bottom bar. */
    @Test
    public void publicAccountArticleHasNoBottomBar() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        NewsDetailActivity detail = openDetail(1);
        assertEquals("http://localhost:18765/web/gzh/5",
                shadowOf(detail.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_container).getVisibility());
    }

    /** Pulling a loaded list down asks for it again. */
    @Test
    public void pullToRefreshReloadsTheList() {
        Store store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        RecyclerView recycler = openList(0);
        // The title is changed in the store after the list loaded, so seeing it in the adapter
        // proves the refresh fetched the page again.
        store.rows("articles").get(0).put("title", "资讯热点更新");
        // The cast relies on the list's direct parent being the SmartRefreshLayout.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) recycler.getParent();
        TestSupport.waitFor(refreshLayout::autoRefresh); // a pull while a page loads is ignored: pull until it takes
        TestSupport.waitFor(() -> "资讯热点更新".equals(((TopNewsBean) ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getItem(0)).getTitle()));
    }

    /** Home's news button, then the first item of the given tab. */
    public static NewsDetailActivity openDetail(int tab) {
        RecyclerView recycler = openList(tab);
        recycler.getChildAt(0).performClick();
        // The recycler's context is the NewsActivity, whose shadow holds the detail intent.
        Intent intent = shadowOf((NewsActivity) recycler.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    /** Home's news button, then the given tab's list with its two pages loaded. */
    private static RecyclerView openList(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_func_top_news).performClick();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        ViewGroup tabs = news.findViewById(R.id.tab);
        // Three tab children are expected; the tab argument indexes them from 0.
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(tab).performClick();
        TestSupport.idle(100);
        RecyclerView list = null;
        for (Fragment f : news.getSupportFragmentManager().getFragments()) {
            // PARAM_TYPE is one-based, so tab 0 maps to type 1. The loop keeps the last match, and
            // list stays null if none matches, which makes the condition below throw a
            // NullPointerException.
            if (f instanceof TopNewsFragment && f.getArguments().getInt("PARAM_TYPE") == tab + 1) {
                list = f.requireView().findViewById(R.id.recycler);
            }
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        RecyclerView recycler = list;
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() >= 3);
        // Width is exact but height is AT_MOST 1920, and layout uses the measured height, so the
        // list is only as tall as its rows and its end is in view.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        // the list's end asks for page 2, which holds the fourth article
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size() == 4);
        return recycler;
    }

    /** The bottom bar's end buttons: chat, like, download, share. */
    public static View endButton(NewsDetailActivity detail, int index) {
        // Valid indexes are 0 to 3 in the order listed above; any other index returns null.
        return ((ViewGroup) detail.findViewById(R.id.layout_end)).getChildAt(index);
    }

    /**
     * The same lookup as LivesTabTest.find, but over the activity's support fragments, failing
     * with an AssertionError when no fragment matches.
     */
    static <T> T find(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
