package com.android.box.data.app;

import com.android.box.TestSupport;
import com.android.box.bean.home.FeedbackBean;
import com.android.box.http.datasource.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppRepertoryTest {

    @Test
    public void feedbackIsSentWithItsMediaAndListedBackFirst() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        List<String> images = Arrays.asList("http://localhost:18765/files/a.png", "http://localhost:18765/files/b.png");
        List<String> videos = Collections.singletonList("http://localhost:18765/files/c.mp4");

        Result<Void> sent = TestSupport.result(AppRepertory.INSTANCE.serviceFeedback(2, "充值未到账", images, videos));
        assertTrue(sent.getMessage(), sent.success());

        List<FeedbackBean> history = TestSupport.result(AppRepertory.INSTANCE.serviceFeedbackHistory()).getData();
        FeedbackBean latest = history.get(0);
        assertEquals("充值未到账", latest.getContent());
        assertEquals(2, latest.getType());
        assertEquals(FeedbackBean.STATUS_UNREVIEWED, latest.getStatus());
        assertEquals(images, latest.getImage_urls());
        assertEquals(videos, latest.getVideo_urls());
        assertEquals("希望增加夜间模式", history.get(history.size() - 1).getContent());
    }
}
