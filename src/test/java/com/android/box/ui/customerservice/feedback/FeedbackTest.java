/*
 * Checks the feedback form, history and detail screens against the backend store. openFeedback
 * reaches the form through the button on Home's feedback tab. binding() gets the form's data
 * binding, and pick() drives the media picker through its permission request and a returned
 * result. layout() measures lists that Robolectric has not laid out, and find() looks up a
 * fragment by class. A submit first uploads the picked media to storage and then posts the
 * feedback with the returned URLs. The form resets on success and is kept as it is when an upload
 * fails.
 */
package com.android.box.ui.customerservice.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.databinding.MainCustomerServiceFeedbackActivityBinding;
import com.android.box.stubserver.Store;
import com.android.box.ui.common.upload.UploadProgressDialog;
import com.android.box.ui.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Empty text refused; picked media go to storage first, then Service/complain; the form resets. */
    @Test
    public void feedbackUploadsMediaThenSubmitsAndResets() throws IOException {
        // The returned Store is used both to read feedback rows and to make a request fail.
        Store store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        FeedbackActivity activity = openFeedback();
        MainCustomerServiceFeedbackActivityBinding binding = binding(activity);

        // Empty content is refused with a toast before any request is made.
        binding.btnCommit.performClick();
        assertEquals("投诉反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        File picked = pick(activity, binding, true);
        // One picture plus one clip plus the add tile makes 3 items.
        assertEquals(3, binding.recyclerPreview.getAdapter().getItemCount());
        binding.rbtnComplaint.setChecked(true);
        // The spaces around the text are trimmed before it is stored.
        binding.etContent.setText("  充值未到账  ");
        // The new row is expected at index before, just after the rows already seeded.
        int before = store.rows("feedback").size();
        binding.btnCommit.performClick();
        // Runs the pending transaction so the upload progress dialog is already attached when find
        // looks for it.
        activity.getSupportFragmentManager().executePendingTransactions();
        find(activity, UploadProgressDialog.class);
        TestSupport.waitFor(() -> store.rows("feedback").size() == before + 1);
        Map<String, Object> row = store.rows("feedback").get(before);
        assertEquals("充值未到账", row.get("content"));
        // The complaint option is stored as type 2.
        assertEquals(2, ((Number) row.get("type")).intValue());
        String url = (String) ((List<?>) row.get("images")).get(0);
        assertTrue(url, url.startsWith("http://localhost:18765/files/yh") && url.endsWith(".png"));
        // Stripping the files prefix gives the store key, and equal bytes prove that the picked
        // PNG itself was uploaded.
        assertArrayEquals(Files.readAllBytes(picked.toPath()),
                store.file(url.substring("http://localhost:18765/files/".length())).bytes);
        // String.valueOf of the stored list gives its bracketed form, so the pattern expects
        // exactly one mp4 URL.
        assertTrue(String.valueOf(row.get("video")).matches("\\[http://localhost:18765/files/\\S+\\.mp4]"));

        TestSupport.waitFor(() -> "提交成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        // After success, the text is cleared, the feedback option is checked again and only the
        // add tile remains.
        assertEquals("", binding.etContent.getText().toString());
        assertTrue(binding.rbtnFeedback.isChecked());
        assertEquals(1, binding.recyclerPreview.getAdapter().getItemCount());
    }

    /** A failed storage upload toasts and sends no feedback. */
    @Test
    public void failedUploadToastsAndSendsNothing() throws IOException {
        Store store = TestSupport.backend();
        TestSupport.loginAs("13800000001");
        FeedbackActivity activity = openFeedback();
        MainCustomerServiceFeedbackActivityBinding binding = binding(activity);
        pick(activity, binding, false);
        binding.etContent.setText("截图见附件");
        // The next request is the image upload, so the failure stops the submit before any
        // feedback is posted.
        store.failNextRequest(500);
        binding.btnCommit.performClick();
        TestSupport.waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // Extra idle time would let a wrongly sent feedback arrive before the count is checked.
        TestSupport.idle(200);
        // Still 2, the seeded rows, the same two the history test lists.
        assertEquals(2, store.rows("feedback").size());
        // On failure the typed text is kept.
        assertEquals("截图见附件", binding.etContent.getText().toString());
    }

    /** The history lists the user's feedback with status texts; detail shows reason and media. */
    @Test
    public void historyShowsStatusesAndDetailShowsReasonAndMedia() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        FeedbackActivity form = openFeedback();
        binding(form).btnFeedbackHistory.performClick();
        FeedbackHistoryActivity history = Robolectric.buildActivity(FeedbackHistoryActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler);
        // The two seeded feedback rows of this user.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Lays the list out by hand so that getChildAt returns its rows.
        layout(list);
        assertEquals("审核拒绝", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("审核通过", text(list.getChildAt(1), R.id.tv_status));

        list.getChildAt(0).performClick();
        FeedbackDetailActivity rejected = Robolectric.buildActivity(FeedbackDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // Looked up from the decor view, so the search covers the whole window.
        assertEquals("客服回复太慢", text(rejected.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("已核实处理", text(rejected.getWindow().getDecorView(), R.id.tv_reason));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.tv_reason).getVisibility());
        list.getChildAt(1).performClick();
        FeedbackDetailActivity accepted = Robolectric.buildActivity(FeedbackDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // The approved feedback has one media item in its preview list.
        assertEquals(1, accepted.<RecyclerView>findViewById(R.id.recycler_preview).getAdapter().getItemCount());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The feedback tab's button, the way the app opens the form. */
    static FeedbackActivity openFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 of Home's pager holds the feedback button.
        main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(3);
        Intent[] next = new Intent[1];
        // The click is repeated in each wait round until a start is recorded, so the test does not
        // depend on when the button becomes ready.
        TestSupport.waitFor(() -> {
            main.findViewById(R.id.btn_feedback).performClick();
            return (next[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        return Robolectric.buildActivity(FeedbackActivity.class, next[0]).setup().get();
    }

    static MainCustomerServiceFeedbackActivityBinding binding(FeedbackActivity activity) {
        // findBinding on any view inside the form's layout returns the binding for that layout;
        // rgroup_type is simply one such view.
        return androidx.databinding.DataBindingUtil.findBinding(activity.findViewById(R.id.rgroup_type));
    }

    /** Taps the add tile, grants the permissions and hands the picker's result back with one PNG (and a clip). */
    static File pick(FeedbackActivity activity, MainCustomerServiceFeedbackActivityBinding binding, boolean clip) throws IOException {
        layout(binding.recyclerPreview);
        TestSupport.idle(850); // the picker ignores a second open within 800 ms
        // The first child of the preview list is the add tile when nothing has been picked yet.
        binding.recyclerPreview.getChildAt(0).findViewById(R.id.layout_add).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 0 is PERMISSION_GRANTED; the array grants three permissions, so it must match the number
        // requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        // The picker is started for a result, and that same intent is answered below.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8×8 PNG, so the uploaded bytes can be compared with it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        if (clip) {
            File video = new File(activity.getCacheDir(), "clip.mp4");
            // Only the clip's path and mime type go into the result; its bytes are written so the
            // file exists at that path.
            Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
            picked.add(new LocalMedia());
            picked.get(1).setPath(video.getAbsolutePath());
            picked.get(1).setMimeType("video/mp4");
        }
        // putIntentResult packs the list the way the picker returns it, and RESULT_OK makes the
        // form accept it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return file;
    }

    static void layout(View view) {
        // The width is exactly 1080 and the height at most 1920; layout then uses the measured
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Returns the first fragment of the given class in the activity's manager, and fails with the
     * class name when there is none.
     */
    static <T> T find(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
