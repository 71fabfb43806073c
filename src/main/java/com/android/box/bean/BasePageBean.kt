/*
 * Holds one page of a paged list; page_data is read from the JSON key list.
 */
package com.android.box.bean

import com.squareup.moshi.Json

data class BasePageBean<T>(
    var allPage: Int = 0,
    var page: Int = 0,
    @Json(name = "list")
    var page_data: List<T> = emptyList(),
) {
    /**
     * Page 3 of 3 counts as the end, and so do the two zero defaults.
     */
    fun isLoadMoreEnd(): Boolean = page >= allPage
}
