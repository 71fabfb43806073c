/*
 * Clears and measures the app's internal cache directory and, when external storage is mounted,
 * its external one. Both jobs walk the tree recursively, and the byte total is shown as text with
 * two decimals and a unit.
 */
package com.android.box.basis.appcache

import android.os.Environment
import com.android.basis.BasisApp
import java.io.File
import java.math.BigDecimal

object AppCacheUtils {
  /**
   * Depth-first: children go before their parent, and the first child that fails stops the walk
   * with false, leaving later siblings in place.
   */
  private fun deleteDir(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
      val children = dir.list()
      for (i in children.indices) {
        val success: Boolean = deleteDir(File(dir, children[i]))
        if (!success) {
          return false
        }
      }
    }
    return dir?.delete() ?: false
  }

  /**
   * The cache directories themselves are removed too, not only their contents.
   */
  fun clearAppCache() {
    val context = BasisApp.getApplication()
    deleteDir(context.cacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
      val externalCacheDir = context.externalCacheDir
      deleteDir(externalCacheDir)
    }
  }

  @Throws(Exception::class)
  fun getFolderSize(file: File?): Long {
    var size: Long = 0
    // If listFiles returns null, as for a plain file or unreadable path, the exception is caught
    // and this call gives 0; a parent adds that 0 and continues.
    try {
      if (file == null) return 0L
      val fileList = file.listFiles()
      for (i in fileList.indices) {
        size = if (fileList[i].isDirectory) {
          size + getFolderSize(fileList[i])
        } else {
          size + fileList[i].length()
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return 0L
    }
    return size
  }

  @Throws(Exception::class)
  fun getTotalCacheSize(): String {
    val context = BasisApp.getApplication()
    var cacheSize: Long = getFolderSize(context.cacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
      cacheSize += getFolderSize(context.externalCacheDir)
    }
    return getFormatSize(cacheSize.toDouble())
  }

  /**
   * Divides by 1024 per step and stops at the first unit whose value is below 1024, rounding
   * half-up to two places: 1536 bytes gives 1.5, so "1.50KB"; under 1024 bytes gives "0K".
   */
  private fun getFormatSize(size: Double): String {
    val kiloByte = size / 1024
    if (kiloByte < 1) {
      return "0K"
    }

    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
      return BigDecimal(java.lang.Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "KB"
    }

    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
      return BigDecimal(java.lang.Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "MB"
    }

    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
      return BigDecimal(java.lang.Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "GB"
    }
    return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
  }
}
