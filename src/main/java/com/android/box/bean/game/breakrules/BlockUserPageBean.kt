/*
 * A generic page of results whose items come from the list key.
 */
package com.android.box.bean.game.breakrules

import com.android.box.bean.BasePageBean
import com.squareup.moshi.Json

data class BlockUserPageBean<T>(
    var jsjytitle: String = "",//标题
    var allPage: Int = 0,//分页的总页数
    var page: Int = 0,                    //当前页码
    @Json(name = "list")
    var page_data: List<T> = emptyList()
) {
    /**
     * Passes allPage, page and page_data to BasePageBean; jsjytitle is left out.
     */
    fun newPageBean() = BasePageBean(allPage, page, page_data)
}
