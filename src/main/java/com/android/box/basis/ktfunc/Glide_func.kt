/*
 * crossFade hands back the same builder unchanged; isPositionValid accepts 0 until itemCount, so
 * with 3 items only 0 to 2 pass.
 */
package com.android.box.basis.ktfunc

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder

fun RequestBuilder<Drawable>.crossFade(): RequestBuilder<Drawable> {
  return this
}

fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.isPositionValid(position: Int): Boolean {
  return position in 0 until itemCount
}
