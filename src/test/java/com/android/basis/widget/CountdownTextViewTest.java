/*
 * Checks that calling start() again during a CountdownTextView countdown restarts the count but
 * keeps the text from before the first start as the text it ends on.
 */
package com.android.basis.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountdownTextViewTest {

    /** Home starts its countdowns again on each refresh; they end on the text from before the first start. */
    @Test
    public void startingAgainWhileCountingEndsOnTheTextItBeganWith() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownTextView view = new CountdownTextView(activity);
        activity.setContentView(view);
        view.setText("Get code");
        view.setTotalTimestamp(2000);
        view.start();
        // Running the queued main-looper work shows the first tick, 2000 ms displayed as
        // "00:00:02".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:02", view.getText().toString());
        view.start();
        // Five seconds is well past the 2 s total, so the restarted countdown has ended by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Get code", view.getText().toString());
    }
}
