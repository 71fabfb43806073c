/*
 * Callback for a click on a whole item, with non-null data.
 */
package com.android.box.basis.adapter

import android.view.View

fun interface OnItemClickListener<T> {
    fun onClick(itemView: View, position: Int, data: T)
}
