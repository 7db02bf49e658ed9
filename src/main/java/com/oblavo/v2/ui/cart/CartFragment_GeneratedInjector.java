package com.oblavo.v2.ui.cart;

/**
 * Lets a component fill CartFragment fields after the instance exists.
 */
public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
