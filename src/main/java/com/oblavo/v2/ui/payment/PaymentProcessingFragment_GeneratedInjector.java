package com.oblavo.v2.ui.payment;

/**
 * Lets a component fill PaymentProcessingFragment fields after the instance exists.
 */
public interface PaymentProcessingFragment_GeneratedInjector {
  void injectPaymentProcessingFragment(PaymentProcessingFragment paymentProcessingFragment);
}
