/*
 * Runs BaseRecyclerAdapter inside a RecyclerView under Robolectric and checks binding through
 * bindData, whole-row clicks against clicks on a child view id, and growth through addData. The
 * RecyclerView is never attached to a window, so layout() measures and lays it out by hand before
 * each check.
 */
package com.android.basis.app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    @Test
    public void listIsShownAndClicksCarryThePosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerAdapter<String, BaseRecyclerAdapter.BaseViewHolder> adapter =
                new BaseRecyclerAdapter<String, BaseRecyclerAdapter.BaseViewHolder>(
                        R.layout.view_failed, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
                    @Override
                    protected void bindData(BaseViewHolder vh, String data) {
                        vh.setText(R.id.load_failed_error_message_text, data);
                    }
                };
        // Slot 0 records whole-row clicks and slot 1 records clicks on the retry button; -1 means
        // that listener never fired.
        int[] clicked = {-1, -1};
        adapter.setOnItemClickListener((view, viewId, position) -> clicked[0] = position);
        // This listener is keyed by a view id inside the row, separate from the row listener set
        // just above.
        adapter.setOnItemClickListener(R.id.load_failed_retry_button,
                (view, viewId, position) -> clicked[1] = position);
        recyclerView.setAdapter(adapter);
        layout(recyclerView);

        // All three rows fit in the 4000 px height, so each one is laid out as a child.
        assertEquals(3, recyclerView.getChildCount());
        TextView second = recyclerView.getChildAt(1).findViewById(R.id.load_failed_error_message_text);
        assertEquals("b", second.getText().toString());
        recyclerView.getChildAt(2).performClick();
        recyclerView.getChildAt(1).findViewById(R.id.load_failed_retry_button).performClick();
        // Row 2's click set clicked[0] to 2, and the later button click in row 1 left it at 2 and
        // went only to clicked[1], so the two listeners do not overlap.
        assertEquals(2, clicked[0]);
        assertEquals(1, clicked[1]);

        // addData appends to the three existing items; the next layout then shows 3 + 2 = 5 rows.
        adapter.addData(Arrays.asList("d", "e"));
        layout(recyclerView);
        assertEquals(5, recyclerView.getChildCount());
    }

    private static void layout(View view) {
        // A fixed size of 480 by 4000 px stands in for the layout pass a window would run.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }
}
