package com.android.basis.app.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.android.basis.BasisApp;
import com.android.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BasisApp.class)
public class WebActivityTest {

    @Test
    public void activityLoadsTheUrlUnderItsTitle() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.getIntent("用户协议", "http://localhost:18765/agreement")).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("http://localhost:18765/agreement", shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户协议", activity.getToolbarTitle().toString());
    }

    @Test
    public void fragmentLoadsTheUrlFromItsArguments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment fragment = WebFragment.newInstance("http://localhost:18765/comments");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        WebView webView = fragment.findViewById(R.id.web_view);
        assertEquals("http://localhost:18765/comments", shadowOf(webView).getLastLoadedUrl());
    }
}
