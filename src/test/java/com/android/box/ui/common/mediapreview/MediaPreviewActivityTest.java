package com.android.box.ui.common.mediapreview;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.game.GameVersionBean;
import com.android.box.stubserver.BackendServer;
import com.android.box.widget.CoverVideoPlayer;
import com.ortiz.touchview.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaPreviewActivityTest {

    /** A game's previews (a video, then two pictures), opened at the one tapped, page in a pager with an indicator; a zoomed picture left behind is reset. */
    @Test
    public void gamePreviewsInPagerWithIndicator() {
        TestSupport.backend();
        String files = BackendServer.baseUrl() + "files/seed/";
        GameVersionBean game = new GameVersionBean();
        game.setId(3);
        game.setTitle("传奇归来");
        game.setPreview_video(files + "clip-3.mp4");
        game.setPreview_video_cover_url(files + "cover-3.png");
        game.setPreview_images(Arrays.asList(files + "cover-3.png", files + "cover-4.png"));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPreviewActivity.Companion.startActivity(screen, new ArrayList<>(game.toPreviewMedia()), 1);
        Intent intent = TestSupport.delivered(shadowOf(screen).getNextStartedActivity());
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        TextView indicator = preview.findViewById(R.id.tv_indicator);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        TestSupport.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2", indicator.getText().toString());
        TouchImageView image = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view);
        TestSupport.waitFor(() -> image.getDrawable() != null);

        image.setZoom(2f);
        pager.setCurrentItem(0);
        TestSupport.waitFor(() -> image.getCurrentZoom() == 1f && pages.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1", indicator.getText().toString());
        CoverVideoPlayer player = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_player);
        assertEquals(files + "clip-3.mp4", player.getUrl());
        TestSupport.waitFor(() -> ((ImageView) player.getThumbImageView()).getDrawable() != null);
    }
}
