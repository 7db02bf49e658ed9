package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill RestaurantFragment fields after the instance exists.
 */
public interface RestaurantFragment_GeneratedInjector {
  void injectRestaurantFragment(RestaurantFragment restaurantFragment);
}
