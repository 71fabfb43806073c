/*
 * Callback for a click on a child view inside an item, with nullable data.
 */
package com.android.box.basis.adapter

import android.view.View

fun interface OnItemChildClickListener<T> {
    fun onClick(itemView: View, clickViewId: Int, position: Int, data: T?)
}
