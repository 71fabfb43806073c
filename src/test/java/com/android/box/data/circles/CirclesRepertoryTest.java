package com.android.box.data.circles;

import com.android.box.TestSupport;
import com.android.box.bean.circles.HotVideoBean;
import com.android.box.bean.circles.HotVideoFavourBean;
import com.android.box.bean.circles.RoomData;
import com.android.box.http.datasource.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CirclesRepertoryTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
    }

    private static HotVideoBean video(int id) {
        for (HotVideoBean video : TestSupport.result(CirclesRepertory.INSTANCE.getHotVideos(1, 1)).getData().getPage_data()) {
            if (video.getId() == id) return video;
        }
        throw new AssertionError("no video " + id);
    }

    @Test
    public void likingAHotVideoCountsAndTakingItBackUncounts() {
        assertFalse(video(2).isMineFavour());
        Result<HotVideoFavourBean> liked = TestSupport.result(CirclesRepertory.INSTANCE.hotVideoFavour(2, 1));
        assertEquals("点赞成功", liked.getMessage());
        assertEquals(2, liked.getData().getId());
        assertEquals(1, liked.getData().getFavour());
        HotVideoBean after = video(2);
        assertTrue(after.isMineFavour());
        assertEquals(13, after.getFavour_number());

        assertEquals(0, TestSupport.result(CirclesRepertory.INSTANCE.hotVideoFavour(2, 0)).getData().getFavour());
        assertEquals(12, video(2).getFavour_number());
    }

    @Test
    public void guildCreatedFromTheJsonBodyIsFoundBySearch() {
        Result<Void> created = TestSupport.result(CirclesRepertory.INSTANCE.addRoom("星火公会", "一起开荒",
                "http://localhost:18765/files/logo.png", "http://localhost:18765/files/cover.png", "66666", true, true));
        assertTrue(created.getMessage(), created.success());

        List<RoomData> found = TestSupport.result(CirclesRepertory.INSTANCE.searchRoom("星火", 1)).getData().getPage_data();
        assertEquals(1, found.size());
        assertEquals("一起开荒", found.get(0).getAim());
        assertEquals("66666", found.get(0).getYy());
        assertEquals("http://localhost:18765/files/cover.png", found.get(0).getGroup_cover_url());
    }
}
