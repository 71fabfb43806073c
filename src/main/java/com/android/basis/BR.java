/*
 * Integer ids for data-binding variables, with 0 standing for all properties.
 */
package com.android.basis;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;

  public static final int uiListener = 2;

  public static final int viewModel = 3;
}
