/*
 * Receives download stages: start, progress, completion with saved Uri, error.
 */
package com.android.box.basis.download

import android.net.Uri

interface DownloadCallback {
  fun onStart()

  fun onDownloading()

  fun onComplete(saved: Uri)

  fun onError()
}
