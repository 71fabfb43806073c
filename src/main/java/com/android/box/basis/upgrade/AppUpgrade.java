/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.android.box.basis.upgrade;

public class AppUpgrade {
}
