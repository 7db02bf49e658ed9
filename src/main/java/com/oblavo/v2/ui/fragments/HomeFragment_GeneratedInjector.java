package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill HomeFragment fields after the instance exists.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
