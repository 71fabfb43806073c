/*
 * Fixed integer ids 0 to 3, one per named variable.
 */
package com.android.box;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;

  public static final int uiListener = 2;

  public static final int viewModel = 3;
}
