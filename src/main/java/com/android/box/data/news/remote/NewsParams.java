/*
 * Defines int news type codes 1 to 3, the type values that NewsService.getTopNews accepts.
 */
package com.android.box.data.news.remote;

public interface NewsParams {

    /**
     * （1:资讯热点,2:腾讯网,3:防骗指引）
     */
    interface NewsParam {

        int TYPE_TOP_NEWS = 1;

        int TYPE_GOOD_NEWS = 2;

        int TYPE_FRAUD_PREVENTION = 3;

    }

}
