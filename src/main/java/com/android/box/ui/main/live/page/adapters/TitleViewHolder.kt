/*
 * Shows a title in a list row; the row's item view must itself be a TextView, or the cast throws.
 */
package com.android.box.ui.main.live.page.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setTitle(title: String) {
        (itemView as TextView).text = title
    }
}
