/*
 * Tests the launch screen's first-run policy dialog and its later-run timer. setUp clears the app
 * source so each test starts as a first run; tests that need a later run store the policy choice
 * first with savePolicyDialog. launching builds the activity with a MAIN/LAUNCHER intent, launch
 * also runs setup, and policyDialog returns the showing PolicyDialog or null. Idle checks at 2800,
 * 3100 and 3500 ms bracket a three-second delay before Main starts.
 */
package com.android.box.ui.splash;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.data.app.local.AppSource;
import com.android.box.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.clearAppSource();
    }

    /** Launches the splash as the launcher does. */
    private static SplashActivity launch() {
        return launching().setup().get();
    }

    private static ActivityController<SplashActivity> launching() {
        // An explicit component plus the launcher action and category, so the activity receives
        // the same kind of intent a home-screen launch sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.android.box", SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launcher);
    }

    private static PolicyDialog policyDialog(SplashActivity splash) {
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            // Only a fragment whose dialog is showing counts, so a PolicyDialog that was added and
            // then dismissed yields null.
            if (fragment instanceof PolicyDialog && ((PolicyDialog) fragment).getDialog().isShowing()) {
                return (PolicyDialog) fragment;
            }
        }
        return null;
    }

    private static void assertOpened(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstRunAgreeingOpensMainAndStoresTheChoice() {
        SplashActivity splash = launch();
        PolicyDialog dialog = policyDialog(splash);
        assertNotNull(dialog);
        // 3500 ms is past the three-second delay, yet no intent may appear while the dialog is
        // still pending.
        TestSupport.idle(3500);
        assertNull("no timer while the policy is pending", shadowOf(splash).getNextStartedActivity());

        dialog.getDialog().findViewById(R.id.btn_agree).performClick();
        TestSupport.idle(100);
        assertOpened(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // The flag is false after agreeing and stays true after disagreeing in the next test, so
        // true means the dialog still has to be shown.
        assertFalse(AppSource.INSTANCE.isPolicyDialog());
    }

    @Test
    public void firstRunDisagreeingBacksOut() {
        SplashActivity splash = launch();
        policyDialog(splash).getDialog().findViewById(R.id.btn_disagree).performClick();
        // Idling past the delay checks that disagreeing leaves no timer behind that would start
        // Main later.
        TestSupport.idle(3500);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(AppSource.INSTANCE.isPolicyDialog());
    }

    @Test
    public void policyLinksOpenTheAgreementAndPrivacyPages() {
        SplashActivity splash = launch();
        TextView message = policyDialog(splash).getDialog().findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        // Exactly two clickable spans are expected, in text order, matching the rows of the
        // expected table.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] expected = {{"服务协议", "http://localhost:18765/h5/agreement"},
                {"隐私政策", "http://localhost:18765/h5/privacy"}};
        for (int i = 0; i < 2; i++) {
            // Each span click starts WebActivity with title and URL extras; the next intent is
            // removed in each iteration, so the two checks do not mix.
            links[i].onClick(message);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertOpened(com.android.basis.app.web.WebActivity.class, page);
            assertEquals(expected[i][0], page.getStringExtra("param_title"));
            assertEquals(expected[i][1], page.getStringExtra("param_url"));
        }
    }

    @Test
    public void laterRunShowsTheServerImageAndOpensMainAfterThreeSecondsOrSkip() {
        AppSource.INSTANCE.savePolicyDialog();
        SplashActivity splash = launch();
        assertNull(policyDialog(splash));
        // Nothing has started at 2800 ms, and Main has started after 300 ms more, 3100 ms in all,
        // so the delay falls between those points.
        TestSupport.idle(2800);
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idle(300);
        assertOpened(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // the picture commenSet names (openimg) replaced the placeholder
        ImageView background = splash.findViewById(R.id.iv_background);
        TestSupport.waitFor(() -> background.getDrawable() instanceof BitmapDrawable);

        // A second launch in the same test: the skip click starts Main at once, and idling past
        // the delay shows no second start follows.
        SplashActivity skipped = launch();
        skipped.findViewById(R.id.btn_skip).performClick();
        assertOpened(MainActivity.class, shadowOf(skipped).getNextStartedActivity());
        TestSupport.idle(3500);
        assertNull("the timer is cancelled", shadowOf(skipped).getNextStartedActivity());
    }

    @Test
    public void backingOutBeforeThreeSecondsOpensNothing() {
        AppSource.INSTANCE.savePolicyDialog();
        ActivityController<SplashActivity> splash = launching().setup();
        // Destroying before the delay ends must cancel the timer; the 3500 ms idle gives a pending
        // timer the chance to start Main.
        splash.pause().stop().destroy();
        TestSupport.idle(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
