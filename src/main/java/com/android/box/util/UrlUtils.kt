/*
 * Appends the current user's token to a URL as a path segment.
 */
package com.android.box.util

import com.android.box.data.user.local.UserSource

object UrlUtils {

    fun appendToken(url: String): String {
        // The token is read on each call, e.g. "x" becomes "x/token/<token>".
        return "$url/token/${UserSource.getToken()}"
    }
}
