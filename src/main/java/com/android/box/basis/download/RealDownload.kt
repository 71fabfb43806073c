/*
 * Built from a source URL, target Uri and callback, with download() as the entry point.
 */
package com.android.box.basis.download

import android.net.Uri

class RealDownload(
  downloadUrl: String,
  savedUri: Uri,
  callback: DownloadCallback
) {
  fun download() {

  }
}
