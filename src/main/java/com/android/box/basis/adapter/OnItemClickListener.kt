package com.android.box.basis.adapter

import android.view.View

fun interface OnItemClickListener<T> {
    /**
     * data may be null, so handlers must check it first.
     */
    fun onClick(itemView: View, position: Int, data: T?)
}
