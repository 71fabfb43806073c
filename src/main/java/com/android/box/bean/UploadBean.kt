/*
 * Holds one mutable url string that defaults to empty, so it builds without arguments.
 */
package com.android.box.bean

data class UploadBean(var url: String = "")
