/*
 * Checks the hot-video detail pager, opened the way the app opens it. Circles is opened on its
 * hot-video tab, the list waits for three videos, the second row is clicked, and the detail screen
 * is built from the intent that was started. Setup leaves the detail activity and the pager page
 * for position 1 in fields that each test reads. The helpers read the second video's row from the
 * backend store, so counters shown on screen can be checked against the server. The tests cover
 * autoplay and view counting, liking, swiping to load more pages, comments, shares and the
 * recommended game.
 */
package com.android.box.ui.circles.hotvideo.detail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.bean.game.GameVersionBean;
import com.android.box.stubserver.BackendServer;
import com.android.box.ui.circles.hotvideo.list.fragment.HotVideoFragment;
import com.android.box.ui.circles.main.CirclesActivity;
import com.android.box.ui.common.ShareDialogFragment;
import com.android.box.ui.common.comment.CommentSubmitDialogFragment;
import com.android.box.ui.common.comment.UrlCommentsDialogFragment;
import com.android.box.ui.game.version.detail.GameVersionDetailActivity;
import com.android.box.widget.CoverVideoPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The second battle video of the hot video tab: 12 likes, 4 shares, 200 views, recommends 传奇归来. */
@RunWith(RobolectricTestRunner.class)
public class HotVideoDetailActivityTest {
    /**
     * Rebuilt before every test; page is the item view at adapter position 1, the video that was
     * clicked.
     */
    private HotVideoDetailActivity detail;
    private View page;

    @Before
    public void openSecondVideo() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        // PARAM_TAB 1 opens Circles on the tab that hosts HotVideoFragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclesActivity.class).putExtra("PARAM_TAB", 1);
        CirclesActivity circles = Robolectric.buildActivity(CirclesActivity.class, intent).setup().get();
        HotVideoFragment list = TestSupport.findFragment(circles.getSupportFragmentManager(), HotVideoFragment.class);
        RecyclerView videos = list.requireView().findViewById(R.id.recycler);
        // The adapter's data size counts loaded videos, not laid-out rows; 3 means the first page
        // has arrived.
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().size() == 3);
        TestSupport.row(videos, 1).performClick();
        detail = Robolectric.buildActivity(HotVideoDetailActivity.class,
                TestSupport.delivered(shadowOf(circles).getNextStartedActivity())).setup().get();
        // ViewPager2's only child is its internal RecyclerView, which lets pages be looked up by
        // adapter position.
        RecyclerView pages = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.view_pager2)).getChildAt(0);
        // Page 1 is bound only after the pager lays out and scrolls to it, so the test waits
        // before reading its view holder.
        TestSupport.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        page = pages.findViewHolderForAdapterPosition(1).itemView;
    }

    private static Map<String, Object> video() {
        // Read anew on each call, so it reflects updates the server made after earlier clicks.
        return BackendServer.store().rows("hotVideos").get(1);
    }

    private static int views(int index) {
        // Casts through Number so the stored count reads as an int whatever numeric type the store
        // holds.
        return ((Number) BackendServer.store().rows("hotVideos").get(index).get("views")).intValue();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The clicked video plays at once and counts a view; the like button toggles the like. */
    @Test
    public void playsCountsViewAndTogglesLike() {
        CoverVideoPlayer player = page.findViewById(R.id.video_player);
        // Playback starts with no tap; play position 1 matches the index of the clicked video.
        TestSupport.waitFor(() -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(1, GSYVideoManager.instance().getPlayPosition());
        assertEquals(BackendServer.baseUrl() + "files/seed/clip-2.mp4", player.getUrl());
        // Worked count: the seeded 200 views become 201 after this one view.
        TestSupport.waitFor(() -> views(1) == 201);

        // The first click raises likes from 12 to 13, both on screen and in the store's dianzan;
        // the second click brings them back to 12.
        page.findViewById(R.id.tv_favour).performClick();
        TestSupport.waitFor(() -> "13".equals(text(R.id.tv_favour)));
        assertEquals(13, ((Number) video().get("dianzan")).intValue());
        page.findViewById(R.id.tv_favour).performClick();
        TestSupport.waitFor(() -> "12".equals(text(R.id.tv_favour)));
        assertEquals(12, ((Number) video().get("dianzan")).intValue());
    }

    /** Swiping up plays the next video (a view counted); reaching the last loaded one loads the next page. */
    @Test
    public void swipePlaysNextAndLoadsNextPage() {
        ViewPager2 pager = detail.findViewById(R.id.view_pager2);
        pager.beginFakeDrag();
        // A negative drag of 60% of the height moves toward the next page, and being past half a
        // page makes the pager settle there.
        pager.fakeDragBy(-pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        // The next video plays at position 2 and its views go from 300 to 301.
        TestSupport.waitFor(() -> GSYVideoManager.instance().getPlayPosition() == 2 && views(2) == 301);
        // Position 2 is the last of the three loaded videos, so reaching it loads the next page
        // and brings the item count to 4.
        TestSupport.waitFor(() -> pager.getAdapter().getItemCount() == 4);
    }

    /** Comments show the web page and take a new comment; sharing counts (to an installed QQ too); the recommended game opens its page. */
    @Test
    public void commentShareAndRecommendedGame() {
        page.findViewById(R.id.tv_comment).performClick();
        TestSupport.idle(100);
        UrlCommentsDialogFragment comments = TestSupport.findFragment(detail.getSupportFragmentManager(), UrlCommentsDialogFragment.class);
        // Tapping the comment bar opens the editor inside the comments dialog's own child fragment
        // manager, not the activity's.
        comments.requireView().findViewById(R.id.layout_comment).performClick();
        TestSupport.idle(100);
        CommentSubmitDialogFragment editor = TestSupport.findFragment(comments.getChildFragmentManager(), CommentSubmitDialogFragment.class);
        ((EditText) editor.requireView().findViewById(R.id.edit)).setText("精彩");
        editor.requireView().findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store's comment count for this video is 3 after the submit.
        assertEquals(3, ((Number) video().get("comment")).intValue());

        page.findViewById(R.id.tv_share).performClick();
        TestSupport.idle(100);
        DialogFragment share = TestSupport.findFragment(detail.getSupportFragmentManager(), ShareDialogFragment.class);
        // A WeChat share still counts on the server and the screen, 4 becoming 5, even though no
        // app is installed to receive it.
        share.requireView().findViewById(R.id.btn_share_wechat).performClick();
        TestSupport.waitFor(() -> "5".equals(text(R.id.tv_share)));
        assertEquals(5, ((Number) video().get("share")).intValue());
        // With the QQ package installed, the QQ share both counts (5 to 6) and starts an activity
        // in that package.
        TestSupport.installApp("com.tencent.mobileqq");
        page.findViewById(R.id.tv_share).performClick();
        TestSupport.idle(100);
        TestSupport.findFragment(detail.getSupportFragmentManager(), ShareDialogFragment.class)
                .requireView().findViewById(R.id.btn_share_qq).performClick();
        TestSupport.waitFor(() -> "6".equals(text(R.id.tv_share)));
        assertEquals("com.tencent.mobileqq", shadowOf(detail).getNextStartedActivity().getPackage());

        page.findViewById(R.id.layout_recommend).performClick();
        // The recommended game opens its detail screen, with the game bean passed serialized under
        // PARAM_DATA.
        Intent game = shadowOf(detail).getNextStartedActivity();
        assertEquals(GameVersionDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("传奇归来", ((GameVersionBean) game.getSerializableExtra("PARAM_DATA")).getTitle());
    }
}
