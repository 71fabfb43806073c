/*
 * Wraps one WebView and turns on JavaScript and DOM storage. It installs a single WebViewClient
 * that relays page-start and page-finish events to every client added through addWebViewClient, in
 * the order they were added.
 */
package com.android.basis.app.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页容器：设置 WebView，页面事件分发给所有添加的 {@link WebViewClient}
 */
public class WebViewCompat {
    private final WebView mWebView;
    /**
     * Only onPageStarted and onPageFinished are relayed to these clients; this class calls none of
     * their other callbacks.
     */
    private final List<WebViewClient> mWebViewClients = new ArrayList<>();

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewCompat(WebView webView) {
        mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 站内链接在本页打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The superclass runs first, then each added client receives the same view, url
                // and favicon.
                super.onPageStarted(view, url, favicon);
                for (WebViewClient client : mWebViewClients) {
                    client.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                for (WebViewClient client : mWebViewClients) {
                    client.onPageFinished(view, url);
                }
            }
        });
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Clients are kept for the life of this object, and the same client added twice is called
     * twice per event.
     */
    public void addWebViewClient(WebViewClient client) {
        mWebViewClients.add(client);
    }
}
