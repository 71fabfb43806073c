/*
 * Holds an image URL, a title and a time, each defaulting to empty.
 */
package com.android.box.bean.gameplayer

data class EquipmentRecycleBean(
    var image_url: String = "",
    var title: String = "",
    var time: String = ""
)
