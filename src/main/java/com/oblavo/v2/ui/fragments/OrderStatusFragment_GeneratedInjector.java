package com.oblavo.v2.ui.fragments;

/**
 * Lets a component fill OrderStatusFragment fields after the instance exists.
 */
public interface OrderStatusFragment_GeneratedInjector {
  void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment);
}
