/*
 * Decoded by Moshi: gzh keeps its own key, while the other fields are read from kefu, problem and
 * qqweixin.
 */
package com.android.box.bean.home

import com.squareup.moshi.Json

data class HomeServiceBean(
    var gzh: String = "",//公众号
    @Json(name = "kefu")
    var customer_service_url: String = "",//客服连接
    @Json(name = "problem")
    var faqs: List<FaqBean> = emptyList(),
    @Json(name = "qqweixin")
    var tencent_services: List<TencentBean> = emptyList(),
)
