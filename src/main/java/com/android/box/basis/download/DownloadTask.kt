/*
 * One download and its listeners; id starts at INVALID_ID and is settable only here.
 */
package com.android.box.basis.download

import android.net.Uri

class DownloadTask(val title: String, val downloadUrl: String, val savedUri: Uri) {
  val callbacks: MutableList<DownloadCallback> = ArrayList()

  var id: Int = INVALID_ID
    private set

  companion object {
    const val INVALID_ID = 0
  }
}
