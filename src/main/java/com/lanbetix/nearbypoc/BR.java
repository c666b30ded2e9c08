/*
 * Fixed integer ids for five property names, numbered 1 to 5 in alphabetical order, with _all as
 * 0.
 */
package com.lanbetix.nearbypoc;

public class BR {
  public static final int _all = 0;

  public static final int dashboardViewModel = 1;

  public static final int dincharyaViewModel = 2;

  public static final int userCount = 3;

  public static final int userInfoObj = 4;

  public static final int viewModel = 5;
}
