/*
 * Shows one web page in an activity. getIntent packs a title and URL as extras; onCreate reads
 * them back, wraps the layout's web_view in a WebViewCompat, attaches a chrome client for progress
 * and titles, then loads the URL. Subclasses can change the layout, turn off page titles, or
 * change loading through the protected hooks. Back first steps through the WebView's history, and
 * onDestroy destroys the WebView.
 */
package com.android.basis.app.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.android.basis.BasisApp;
import com.android.basis.R;
import com.android.basis.app.activity.BaseAppbarActivity;

/**
 * 网页：标题和地址由 intent 传入，加载进度显示在标题栏下方
 */
public class WebActivity extends BaseAppbarActivity {
    /**
     * Extra keys shared by getIntent and onCreate; they are protected so subclasses read the same
     * extras.
     */
    protected static final String PARAM_TITLE = "param_title";
    protected static final String PARAM_URL = "param_url";

    protected WebViewCompat mWebViewCompat;
    private String mUrl;

    /**
     * 无标题，标题取自网页
     */
    public static Intent getIntent(String url) {
        // The null title is skipped in onCreate, so the bar shows whatever onReceivedTitle later
        // sets.
        return getIntent(null, url);
    }

    public static Intent getIntent(String title, String url) {
        return getIntent(title, url, WebActivity.class);
    }

    /**
     * 打开 WebActivity 的子类
     */
    public static Intent getIntent(String title, String url, Class<? extends WebActivity> cls) {
        // Built from the application context, so callers need no Context of their own.
        Intent intent = new Intent(BasisApp.getApplication(), cls);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        return intent;
    }

    /**
     * 页面布局，须含 id 为 web_view 的 WebView
     */
    protected int getContentLayoutRes() {
        return R.layout.activity_web;
    }

    /**
     * 是否用网页标题作为页面标题
     */
    protected boolean isReceivedTitle() {
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    protected void loadUrl(String url) {
        mWebViewCompat.getWebView().loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutRes());
        setDisplayBackButton();
        // A missing or empty title leaves the current title in place.
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        mUrl = getIntent().getStringExtra(PARAM_URL);

        mWebViewCompat = new WebViewCompat(findViewById(R.id.web_view));
        mWebViewCompat.getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the head bar shows the value, so 40 sets it to 40; reaching 100 hides
                // it.
                if (newProgress < 100) {
                    showHeadProgressBar();
                    setHeadProgressBar(newProgress);
                } else {
                    hideHeadProgressBar();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Called for each title a page reports, so when isReceivedTitle is true the page
                // title replaces the intent title once it arrives.
                if (isReceivedTitle()) {
                    setTitle(title);
                }
            }
        });
        // mUrl is null when the intent carried no URL extra, and it is passed on unchanged.
        loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // 先在网页内后退
        if (mWebViewCompat != null && mWebViewCompat.getWebView().canGoBack()) {
            mWebViewCompat.getWebView().goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that ended before mWebViewCompat was assigned.
        if (mWebViewCompat != null) {
            mWebViewCompat.getWebView().destroy();
        }
        super.onDestroy();
    }
}
