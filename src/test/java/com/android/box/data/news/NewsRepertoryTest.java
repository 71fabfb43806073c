package com.android.box.data.news;

import com.android.box.TestSupport;
import com.android.box.bean.BasePageBean;
import com.android.box.bean.TopNewsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsRepertoryTest {

    /** Four type-1 articles at three a page: a full first page, then the last one ends paging. */
    @Test
    public void newsPagesUntilTheLastPage() {
        TestSupport.backend();
        BasePageBean<TopNewsBean> first = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 1)).getData();
        assertEquals(3, first.getPage_data().size());
        assertEquals("资讯热点第1期", first.getPage_data().get(0).getTitle());
        assertEquals("2030-02-01 12:00", first.getPage_data().get(0).getPublish_time());
        assertFalse(first.isLoadMoreEnd());

        BasePageBean<TopNewsBean> last = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 2)).getData();
        assertEquals(1, last.getPage_data().size());
        assertTrue(last.isLoadMoreEnd());
        BasePageBean<TopNewsBean> beyond = TestSupport.result(NewsRepertory.INSTANCE.getTopNews(1, 3)).getData();
        assertTrue(beyond.getPage_data().isEmpty() && beyond.isLoadMoreEnd());
    }
}
