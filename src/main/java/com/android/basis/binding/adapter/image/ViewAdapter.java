/*
 * Holds a static data-binding entry that takes an ImageView, an image URL, and placeholder and
 * error resource ids.
 */
package com.android.basis.binding.adapter.image;

import android.widget.ImageView;

public final class ViewAdapter {

    public static void setImageUrl(
            ImageView imageView,
            String imageUrl,
            int placeholderId,
            int errorImageId) {
    }
}
