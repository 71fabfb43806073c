/*
 * Checks that the two paged list components, RefreshPageComponent and PageComponent, fill a
 * RecyclerView page by page through BaseQuickPageAdapter. Every page request goes through
 * news(page), which records the page number in requestedPages before asking NewsRepertory for it.
 * Each test builds a component as an anonymous subclass, calls initialize and then requestData,
 * and hands the adapter to showsEveryPageThenStops. That helper expects exactly pages 1, 2 and 3,
 * four rows on screen, and a row click that reaches the adapter's item listener. A third test
 * keeps the refresh result pending to show that scrolling to the end during a refresh asks for
 * nothing.
 */
package com.android.box.basis.page;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.TestSupport;
import com.android.box.bean.BasePageBean;
import com.android.box.bean.TopNewsBean;
import com.android.box.data.news.NewsRepertory;
import com.android.box.http.datasource.Result;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The list bases the screens page through: a news list of four items, three a page, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PageComponentTest {
    /**
     * The order of page numbers the components asked for, appended by news(page) and by the
     * overrides in the refresh test. JUnit makes a new instance for each test method, so each test
     * starts with an empty list.
     */
    private final List<Integer> requestedPages = new ArrayList<>();
    private FragmentActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The backend is brought up before the activity is built, so the first request from a
        // component has something to reach.
        TestSupport.backend();
        // setup() runs the activity through create, start and resume, so it can host views and act
        // as the lifecycle owner passed to initialize.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        // Without a layout manager the RecyclerView lays out no children, and the getChildCount
        // assertions would find none.
        list.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * The refresh path also comes through here with page 1, so requestedPages holds one entry per
     * request whichever component made it. The first argument to getTopNews is fixed at 1, and
     * only the page varies.
     */
    private LiveData<Result<BasePageBean<TopNewsBean>>> news(int page) {
        requestedPages.add(page);
        return NewsRepertory.INSTANCE.getTopNews(1, page);
    }

    /**
     * Binds each item's title to text1 of the platform's simple_list_item_1 row, which is the view
     * showsEveryPageThenStops reads back.
     */
    private static BaseQuickAdapter<TopNewsBean, BaseViewHolder> newsAdapter() {
        return new BaseQuickPageAdapter<TopNewsBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, TopNewsBean item) {
                holder.setText(android.R.id.text1, item.getTitle());
            }
        };
    }

    @Test
    public void refreshShowsTheFirstPageAndScrollingLoadsTheRestUntilTheEnd() {
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(activity);
        refreshLayout.addView(list);
        // The list sits inside the refresh layout, and that layout becomes the content view, so
        // the rows are really laid out in the activity window.
        activity.setContentView(refreshLayout);
        // acquireRefreshData supplies the first page and acquirePageData supplies the pages after
        // it. Both go through news(), so the expected sequence is still 1, 2, 3.
        RefreshPageComponent<TopNewsBean> component = new RefreshPageComponent<TopNewsBean>() {
            @Override
            protected LiveData<Result<BasePageBean<TopNewsBean>>> acquireRefreshData() {
                return news(1);
            }

            @Override
            protected LiveData<Result<BasePageBean<TopNewsBean>>> acquirePageData(int page) {
                return news(page);
            }

            @Override
            protected BaseQuickAdapter<TopNewsBean, BaseViewHolder> createAdapter() {
                return newsAdapter();
            }
        };
        // initialize must come before requestData, because the component needs the activity,
        // refresh layout and list before it can observe results and fill the adapter.
        component.initialize(activity, refreshLayout, list);
        component.requestData();
        showsEveryPageThenStops(component.getAdapter());
    }

    @Test
    public void pageComponentPagesTheSameWay() {
        // There is no refresh layout here, so the list itself is the content view and initialize
        // takes only the activity and the list.
        activity.setContentView(list);
        PageComponent<TopNewsBean> component = new PageComponent<TopNewsBean>() {
            @Override
            protected LiveData<Result<BasePageBean<TopNewsBean>>> acquirePageData(int page) {
                return news(page);
            }

            @Override
            protected BaseQuickAdapter<TopNewsBean, BaseViewHolder> createAdapter() {
                return newsAdapter();
            }
        };
        component.initialize(activity, list);
        component.requestData();
        showsEveryPageThenStops(component.getAdapter());
        // a new request after the end (a new search) pages from the start again
        component.requestData();
        // Six entries means the second run asked for pages 1, 2 and 3 again, giving 1, 2, 3, 1, 2,
        // 3 in that order.
        TestSupport.waitFor(() -> requestedPages.size() == 6);
        assertEquals(Arrays.asList(1, 2, 3, 1, 2, 3), requestedPages);
    }

    /** A list seeded with rows, as the video pages are, asks for no page while its refresh runs, though its end comes into view. */
    @Test
    public void theEndShownDuringARefreshAsksForNoPage() {
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(activity);
        refreshLayout.addView(list);
        activity.setContentView(refreshLayout);
        // No value is ever posted to this LiveData, so the refresh stays in progress for the whole
        // test. Page requests would get the same pending result.
        MutableLiveData<Result<BasePageBean<TopNewsBean>>> pending = new MutableLiveData<>();
        RefreshPageComponent<TopNewsBean> component = new RefreshPageComponent<TopNewsBean>() {
            @Override
            protected LiveData<Result<BasePageBean<TopNewsBean>>> acquireRefreshData() {
                requestedPages.add(1);
                return pending;
            }

            @Override
            protected LiveData<Result<BasePageBean<TopNewsBean>>> acquirePageData(int page) {
                requestedPages.add(page);
                return pending;
            }

            @Override
            protected BaseQuickAdapter<TopNewsBean, BaseViewHolder> createAdapter() {
                BaseQuickAdapter<TopNewsBean, BaseViewHolder> adapter = newsAdapter();
                // Thirty copies of one empty bean make the list longer than the window, so its
                // last row is off screen until the test scrolls to it.
                adapter.setNewData(new ArrayList<>(Collections.nCopies(30, new TopNewsBean())));
                return adapter;
            }
        };
        component.initialize(activity, refreshLayout, list);
        component.requestData();
        // Waits until the refresh has asked for page 1, so the scroll below happens while that
        // refresh is still running.
        TestSupport.waitFor(() -> requestedPages.size() == 1);
        list.scrollToPosition(29);
        // Idling gives the scroll time to lay out, and gives a load-more request time to fire if
        // the component were going to make one.
        TestSupport.idle(500);
        // The last laid-out child being adapter position 29 proves the end of the list really came
        // into view.
        assertEquals(29, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
        // Only the refresh's page 1 is recorded; reaching the end requested no further page.
        assertEquals(List.of(1), requestedPages);
    }

    /** The window lays out every row; binding the last one asks for the next page, until a page comes back empty. */
    private void showsEveryPageThenStops(BaseQuickAdapter<TopNewsBean, BaseViewHolder> adapter) {
        // A one-element array so the click lambda can write the position it receives.
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        // Waits on both counts together: three requests and four rows. Three items a page gives 3
        // items on page 1, 1 on page 2, and none on page 3.
        TestSupport.waitFor(() -> requestedPages.size() == 3 && adapter.getData().size() == 4);
        // A short idle lets the layout settle after the last data arrives, before the children are
        // counted.
        TestSupport.idle(300);
        assertEquals(Arrays.asList(1, 2, 3), requestedPages);

        // Four laid-out children means every loaded row fits in the window at once.
        assertEquals(4, list.getChildCount());
        // The fourth row shows the last item's title as the backend returns it.
        assertEquals("资讯热点第4期", ((TextView) list.getChildAt(3).findViewById(android.R.id.text1)).getText().toString());
        // Clicking the second child must report position 1 through the listener set above.
        list.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }
}
