package com.android.box.ui.common.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.data.user.local.UserSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlCommentsDialogTest {

    /** The web comments sheet loads its page with the token, hands a comment on, and opens again after closing. */
    @Test
    public void commentsSheetLoadsPageAndHandsOnComments() {
        TestSupport.backend();
        TestSupport.loginAs("13800000001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UrlCommentsDialogFragment sheet = UrlCommentsDialogFragment.Companion.newInstance("http://localhost:18765/web/comments/1");
        List<String> sent = new ArrayList<>();
        sheet.setCommentSubmitListener(sent::add);
        sheet.show(activity.getSupportFragmentManager());
        TestSupport.idle(100);
        WebView web = sheet.requireView().findViewById(R.id.web_view);
        assertEquals("http://localhost:18765/web/comments/1/token/" + UserSource.INSTANCE.getToken(),
                shadowOf(web).getLastLoadedUrl());

        sheet.requireView().findViewById(R.id.layout_comment).performClick();
        TestSupport.idle(100);
        Fragment editor = sheet.getChildFragmentManager().getFragments().get(1);
        ((TextView) editor.requireView().findViewById(R.id.edit)).setText("好看");
        editor.requireView().findViewById(R.id.btn_submit).performClick();
        assertEquals("[好看]", sent.toString());

        sheet.dismiss();
        TestSupport.idle(100);
        sheet.show(activity.getSupportFragmentManager());
        TestSupport.idle(100);
        assertEquals(true, sheet.getDialog().isShowing());
    }
}
