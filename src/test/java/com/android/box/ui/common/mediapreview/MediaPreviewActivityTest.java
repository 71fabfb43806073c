/*
 * Checks MediaPreviewActivity, which pages through a list of pictures and videos with a position
 * indicator. open() starts it through the companion's startActivity from a plain activity, builds
 * it from the started intent, and waits until the page at the requested position is bound. One
 * test opens a game's preview media on its first picture, zooms it, swipes back to the video and
 * checks that the zoom resets and the video plays. The other opens a picture-then-video list on
 * the video and checks that it plays at once.
 */
package com.android.box.ui.common.mediapreview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.game.GameVersionBean;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.common.vo.MediaVO;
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
        // Base URL of the seeded files, used for both the video and the pictures.
        String files = BackendServer.baseUrl() + "files/seed/";
        GameVersionBean game = new GameVersionBean();
        game.setId(3);
        game.setTitle("传奇归来");
        game.setPreview_video(files + "clip-3.mp4");
        game.setPreview_video_cover_url(files + "cover-3.png");
        game.setPreview_images(Arrays.asList(files + "cover-3.png", files + "cover-4.png"));
        // toPreviewMedia gives the video first and then the two pictures, so position 1 is the
        // first picture.
        MediaPreviewActivity preview = open(new ArrayList<>(game.toPreviewMedia()), 1);
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        TextView indicator = preview.findViewById(R.id.tv_indicator);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The indicator counts from 1, so position 1 shows "2".
        assertEquals("2", indicator.getText().toString());
        TouchImageView image = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view);
        // Pictures load in the background; zooming before a drawable is set would test nothing.
        TestSupport.waitFor(() -> image.getDrawable() != null);

        // Zoomed away from 1 so that the reset after leaving the page can be seen.
        image.setZoom(2f);
        pager.beginFakeDrag(); // swiped back to the video, which starts
        // A positive drag of 60% of the width moves back to position 0, the video.
        pager.fakeDragBy(pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        // Both the zoom reset and the binding of the video page happen after the swipe, so the
        // test waits for both together.
        TestSupport.waitFor(() -> image.getCurrentZoom() == 1f && pages.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1", indicator.getText().toString());
        CoverVideoPlayer player = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_player);
        assertEquals(files + "clip-3.mp4", player.getUrl());
        assertEquals(CoverVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // The cover thumbnail also loads in the background, from the preview video's cover URL.
        TestSupport.waitFor(() -> ((ImageView) player.getThumbImageView()).getDrawable() != null);
    }

    /** Opened on a video that follows a picture (as a feedback's media are listed), the video plays at once. */
    @Test
    public void videoOpenedOnPlays() {
        String files = BackendServer.baseUrl() + "files/seed/";
        // A picture, then a video; opened at 1, which lands on the video.
        MediaPreviewActivity preview = open(new ArrayList<>(Arrays.asList(new MediaVO(1, Uri.parse(files + "cover-3.png"), null),
                new MediaVO(2, Uri.parse(files + "clip-3.mp4"), null))), 1);
        RecyclerView pages = (RecyclerView) ((ViewPager2) preview.findViewById(R.id.view_pager)).getChildAt(0);
        CoverVideoPlayer player = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_player);
        // Checked without waiting, so the video must be playing as soon as its page is bound.
        assertEquals(CoverVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    /** The preview as a screen starts it, once its page at that position is laid out. */
    private static MediaPreviewActivity open(ArrayList<MediaVO> media, int position) {
        // A bare Activity stands in as the caller, so that the start goes through the companion
        // method the app uses.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPreviewActivity.Companion.startActivity(screen, media, position);
        Intent intent = TestSupport.delivered(shadowOf(screen).getNextStartedActivity());
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        RecyclerView pages = (RecyclerView) ((ViewPager2) preview.findViewById(R.id.view_pager)).getChildAt(0);
        // Callers read view holders right away, so the page at position must be bound before this
        // returns.
        TestSupport.waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return preview;
    }
}
