/*
 * Declares GroupRepertory as a singleton object holding no state or methods.
 */
package com.android.box.data.game

object GroupRepertory
