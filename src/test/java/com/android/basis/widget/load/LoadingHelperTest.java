/*
 * Drives LoadingHelper in both of its hosts. With a plain view, attach() wraps the target in a
 * LoadView placed where the target was, and each state swaps the single overlay above the target.
 * With a BaseQuickAdapter, the empty view is shown only while there is no data and the helper is
 * attached. setUp registers the loading, empty and failed layouts before any helper is made.
 */
package com.android.basis.widget.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadingHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The three layouts used for the loading, empty and failed states; each test relies on
        // their view ids.
        LoadingHelper.setConfig(R.layout.view_loading, R.layout.view_empty, R.layout.view_failed);
    }

    @Test
    public void statesReplaceEachOtherAroundTheTarget() {
        FrameLayout parent = new FrameLayout(activity);
        TextView target = new TextView(activity);
        parent.addView(target);
        LoadingHelper helper = new LoadingHelper(activity);
        int[] retries = {0};
        helper.setLoadFailedRetryClickListener(v -> retries[0]++);
        helper.attach(target);
        LoadView loadView = (LoadView) helper.getLoadView();
        // attach() puts the LoadView at the target's index in the parent and makes the target its
        // first child.
        assertSame(loadView, parent.getChildAt(0));
        assertSame(target, loadView.getChildAt(0));

        helper.showLoading();
        // Two children: the target plus the loading overlay.
        assertEquals(2, loadView.getChildCount());

        helper.loadFailed("网络错误");
        // Still two children, so the failed view replaced the loading view instead of stacking on
        // it.
        assertEquals(2, loadView.getChildCount());
        TextView message = loadView.findViewById(R.id.load_failed_error_message_text);
        // loadFailed's argument becomes the failed view's message text.
        assertEquals("网络错误", message.getText().toString());
        loadView.findViewById(R.id.load_failed_retry_button).performClick();
        // The retry button on the failed layout calls the listener set before attach().
        assertEquals(1, retries[0]);

        // the failed state survives a save and restore into a fresh view tree
        SparseArray<Parcelable> state = new SparseArray<>();
        // Saves the view states of the whole tree, LoadView included, keyed by view id.
        parent.saveHierarchyState(state);
        FrameLayout newParent = new FrameLayout(activity);
        newParent.addView(new TextView(activity));
        LoadingHelper restored = new LoadingHelper(activity);
        // The new helper is attached before the restore, so its LoadView is in the tree to receive
        // the saved state.
        restored.attach(newParent.getChildAt(0));
        newParent.restoreHierarchyState(state);
        // After the restore, the new LoadView shows the failed layout without loadFailed ever
        // being called on it.
        assertNotNull(restored.getLoadView().findViewById(R.id.load_failed_retry_button));

        helper.loadEmpty();
        // The empty state takes the failed view's place, so only the empty layout's ids remain.
        assertNull(loadView.findViewById(R.id.load_failed_error_message_text));
        assertNotNull(loadView.findViewById(R.id.load_empty_retry_button));

        helper.loadSuccess();
        // Success removes the overlay and leaves only the target.
        assertEquals(1, loadView.getChildCount());
    }

    @Test
    public void adapterShowsTheLoadViewOnlyWhileEmptyAndAttached() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_failed, new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.load_failed_error_message_text, item);
                    }
                };
        recyclerView.setAdapter(adapter);
        LoadingHelper helper = new LoadingHelper(activity);
        // In adapter mode the helper works through the adapter's empty view, not by wrapping a
        // view.
        helper.attach(adapter);
        helper.loadEmpty();
        layout(recyclerView);
        // With no items, the empty layout is the only child the RecyclerView lays out.
        assertEquals(1, recyclerView.getChildCount());
        assertNotNull(recyclerView.findViewById(R.id.load_empty_retry_button));

        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        layout(recyclerView);
        assertEquals(2, adapter.getItemCount());
        // Two data rows replace the empty view, so its retry button is gone.
        assertNull(recyclerView.findViewById(R.id.load_empty_retry_button));

        helper.detach(adapter);
        adapter.setNewData(new ArrayList<>());
        layout(recyclerView);
        // After detach, empty data no longer brings the empty view back, and nothing is laid out.
        assertEquals(0, recyclerView.getChildCount());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }
}
