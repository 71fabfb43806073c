/*
 * Maps each listed name to a fixed integer constant, starting from zero for _all.
 */
package com.melsarix.gamebox;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;

  public static final int uiListener = 2;

  public static final int viewModel = 3;
}
