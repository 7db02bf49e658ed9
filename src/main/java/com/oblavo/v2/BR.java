package com.oblavo.v2;

/**
 * Ids of the data-binding variables, as the binding compiler numbers them: _all is 0, the others
 * follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int bottomSheetEditAddressFragment = 1;

  public static final int bottomSheetLocationFragment = 2;

  public static final int constants = 3;

  public static final int essentialsFragment = 4;

  public static final int homeFragment = 5;

  public static final int learningActivityViewModel = 6;

  public static final int mapActivity = 7;

  public static final int restaurantFragment = 8;
}
