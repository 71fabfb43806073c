/*
 * A room page response with title and bonus text, whose paging fields and "list" array are
 * repackaged as a generic page bean.
 */
package com.android.box.bean.circles

import com.android.box.bean.BasePageBean
import com.squareup.moshi.Json

data class RoomBean(
    var title: String = "",
    var month_bonus: String = "",
    var year_bonus: String = "",
    var allPage: Int = 0,
    var page: Int = 0,
    @Json(name = "list")
    var page_data: List<RoomData> = listOf()
) {

    fun newPageBean(): BasePageBean<RoomData> = BasePageBean(allPage, page, page_data)

}
