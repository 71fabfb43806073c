/*
 * Offers two queue entry points, one with a target Uri and one without.
 */
package com.android.box.basis.download

import android.net.Uri

object DownloadManager {

  fun queue(title: String, url: String, savedUri: Uri) {

  }

  fun queue(title: String, url: String) {

  }
}
