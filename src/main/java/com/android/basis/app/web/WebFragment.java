/*
 * A fragment that loads one URL, passed as an argument through newInstance, into the layout's
 * web_view wrapped by a WebViewCompat. It destroys that WebView when its view is torn down.
 */
package com.android.basis.app.web;

import android.os.Bundle;

import com.android.basis.R;
import com.android.basis.app.fragment.BaseFragment;

/**
 * 网页 Fragment：地址由参数 "param_url" 传入
 */
public class WebFragment extends BaseFragment {
    protected static final String PARAM_URL = "param_url";

    protected WebViewCompat mWebViewCompat;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        // Keeping the URL in the arguments bundle rather than in a field lets it survive the
        // system recreating the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 页面布局，须含 id 为 web_view 的 WebView
     */
    protected int getContentLayoutRes() {
        return R.layout.fragment_web;
    }

    protected void loadUrl(String url) {
        mWebViewCompat.getWebView().loadUrl(url);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(getContentLayoutRes());
        mWebViewCompat = new WebViewCompat(findViewById(R.id.web_view));
        // A fragment created without arguments passes null to loadUrl instead of failing on
        // getArguments.
        loadUrl(getArguments() == null ? null : getArguments().getString(PARAM_URL));
    }

    @Override
    public void onDestroyView() {
        mWebViewCompat.getWebView().destroy();
        super.onDestroyView();
    }
}
