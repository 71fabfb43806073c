/*
 * Global mutable download settings: parallel count, connect timeout and target download directory.
 */
package com.android.box.basis.download

import com.android.basis.AppDir
import java.io.File

object DownloadManagerConfig {

  var parallelCount = 3

  var connectTimeout = 60_000L

  var downloadDir: File = AppDir.getDownloadDir()
}
