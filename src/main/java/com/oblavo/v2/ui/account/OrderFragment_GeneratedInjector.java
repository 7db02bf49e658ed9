package com.oblavo.v2.ui.account;

/**
 * Lets a component fill OrderFragment fields after the instance exists.
 */
public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
