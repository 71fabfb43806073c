/*
 * Drives the anti-addiction prompt inside a MainActivity host: a clickable span in the prompt's
 * description opens the policy sheet, and the prompt's button starts the identity page for a
 * result. The identity form writes into its view model, and the page's reaction to submit results
 * is checked directly. Results delivered back to MainActivity for the recorded request then decide
 * the outcome: a cancelled result keeps the prompt open, and an OK result removes it. The request
 * intent captured on the first click is reused both to build the identity page and to route the
 * cancelled result.
 */
package com.android.box.ui.game.indulge;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.data.game.local.GameSource;
import com.android.box.http.datasource.Result;
import com.android.box.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Anti-addiction: the prompt (nothing in the app shows it: hosted here by MainActivity, where the
 * app reads GameSource.isIdAuth()), its policy sheet, and the identity page it opens for a result.
 */
@RunWith(RobolectricTestRunner.class)
public class IndulgeTest {

    @Test
    public void promptOpensPolicyAndIdentityAuthAndClosesOnlyOnSuccess() {
        TestSupport.backend();
        // MainActivity is only the host here: it gives the dialog a FragmentManager and is the
        // activity that starts IdNoAuthActivity for a result.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndulgeDialog prompt = IndulgeDialog.Companion.newInstance();
        prompt.show(main.getSupportFragmentManager());
        // Idling lets the show transaction commit and the dialog's binding be created before
        // tvDesc is read.
        TestSupport.idle(100);

        clickSpan(prompt.getBinding().tvDesc);
        TestSupport.idle(100);
        // The policy sheet is added to the prompt's child fragment manager, not to main's, so it
        // is the first fragment there.
        IndulgeDetailDialog policy = (IndulgeDetailDialog) prompt.getChildFragmentManager().getFragments().get(0);
        assertTrue(policy.getBinding().tvDesc.getText().toString().startsWith("防沉迷政策"));
        policy.getBinding().button.performClick();
        TestSupport.idle(100);
        // The sheet's button dismisses it, leaving the prompt's child fragment manager empty
        // again.
        assertTrue(prompt.getChildFragmentManager().getFragments().isEmpty());

        prompt.getBinding().button.performClick();
        // The prompt starts the page through main with startActivityForResult, so the request is
        // recorded on main's shadow with the intent used below.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(IdNoAuthActivity.class.getName(), request.intent.getComponent().getClassName());
        IdNoAuthActivity auth = Robolectric.buildActivity(IdNoAuthActivity.class, request.intent).setup().get();
        assertEquals("实名认证", ((TextView) auth.findViewById(R.id.toolbar_title)).getText().toString());
        // Children 1 and 2 of the form root are the name and ID fields; setting their text must
        // reach the view model's LiveData, as the next lines check.
        ViewGroup form = (ViewGroup) auth.getBinding().getRoot();
        ((EditText) form.getChildAt(1)).setText("张三");
        ((EditText) form.getChildAt(2)).setText("110101199003074514");
        IdNoAuthViewModel model = auth.getBinding().getViewModel();
        assertEquals("张三", model.getNameData().getValue());
        assertEquals("110101199003074514", model.getIdNoData().getValue());

        // submit() hands nothing on in the first commit: the page's handling of a submit result is fed here
        model.getSubmitResp().setValue(Result.error("身份证号有误"));
        // An error result shows its message and leaves the result code cancelled.
        assertEquals("身份证号有误", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).getResultCode());
        // A success result shows its message, sets RESULT_OK and stores the verified flag in
        // GameSource.
        model.getSubmitResp().setValue(Result.success(null, "认证成功"));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        MutableLiveData<Boolean> saved = GameSource.INSTANCE.isIdAuth();
        // The flag is written later than the toast, so the test waits until it has a value.
        TestSupport.waitFor(() -> saved.getValue() != null);
        assertTrue(saved.getValue());

        // Delivering RESULT_CANCELED for the first request leaves the prompt showing.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        TestSupport.idle(100);
        assertTrue(prompt.getDialog().isShowing());
        prompt.getBinding().button.performClick();
        // A second click records a new request; answering that one with RESULT_OK removes the
        // prompt, found by its tag.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestSupport.idle(100);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(prompt.getTag()));
    }

    /**
     * Fires the first ClickableSpan's onClick directly, because performClick on the TextView would
     * not reach a span; the text must be Spanned or the cast fails.
     */
    private static void clickSpan(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }
}
