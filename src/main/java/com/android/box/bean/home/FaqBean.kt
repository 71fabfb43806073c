package com.android.box.bean.home

/**
 * faq
 */
data class FaqBean(
    var id: Int = 0,
    var title: String = "",
    var content: String = ""
)
