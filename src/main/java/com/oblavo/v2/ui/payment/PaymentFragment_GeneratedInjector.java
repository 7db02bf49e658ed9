package com.oblavo.v2.ui.payment;

/**
 * Lets a component fill PaymentFragment fields after the instance exists.
 */
public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
