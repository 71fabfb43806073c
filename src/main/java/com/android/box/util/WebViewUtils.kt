package com.android.box.util

import android.webkit.WebView

object WebViewUtils {
    /**
     * 移除公众号底部广告
     */
    fun removeGzhBottomAd(webView: WebView) {
        // The 'js_related_container' element is removed only if it exists; the class-based
        // removals after it always run.
        webView.loadUrl(
            "javascript:var ad = document.getElementById('js_related_container');" +
                    "if (ad) ad.remove();" +
                    "var adContainer = document.getElementsByClassName('rich_media_area_extra');" +
                    "for (i = 0; i < adContainer.length; i++) {" +
                    "adContainer[i].remove();" +
                    "}"
        )
    }
}
