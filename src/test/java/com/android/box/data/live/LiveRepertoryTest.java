package com.android.box.data.live;

import com.android.box.TestSupport;
import com.android.box.bean.live.LiveBean;
import com.android.box.bean.live.LivesBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LiveRepertoryTest {

    @Test
    public void categoriesAndTheLivesOfOne() {
        TestSupport.backend();
        List<String> categories = TestSupport.result(LiveRepertory.INSTANCE.getLiveFrom()).getData().getLive_category();
        assertEquals(Arrays.asList("官方推荐", "热门主播"), categories);

        LivesBean2 lives = TestSupport.result(LiveRepertory.INSTANCE.getLivesByType(categories.get(1))).getData();
        assertEquals(1, lives.getOfficial_lives().size());
        assertEquals(3, lives.getLives().size());
        LiveBean official = lives.getOfficial_lives().get(0);
        assertEquals("热门主播直播1", official.getTitle());
        assertEquals("主播5", official.getAnchor_name());
        assertEquals("http://localhost:18765/files/seed/cover-5.png", official.getCover_image_url());
    }
}
