package com.android.box.util

import android.webkit.WebView

object WebViewUtils {
    /**
     * 移除公众号底部广告
     */
    fun removeGzhBottomAd(webView: WebView) {
        // If no 'js_related_container' element exists, ad.remove() throws and the class-based
        // removals after it never run.
        webView.loadUrl(
            "javascript:var ad = document.getElementById('js_related_container');" +
                    "ad.remove();" +
                    "var adContainer = document.getElementsByClassName('rich_media_area_extra');" +
                    "for (i = 0; i < adContainer.length; i++) {" +
                    "adContainer[i].remove();" +
                    "}"
        )
    }
}
