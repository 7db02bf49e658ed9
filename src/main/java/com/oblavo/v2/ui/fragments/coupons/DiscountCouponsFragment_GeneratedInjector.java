package com.oblavo.v2.ui.fragments.coupons;

/**
 * Lets a component fill DiscountCouponsFragment fields after the instance exists.
 */
public interface DiscountCouponsFragment_GeneratedInjector {
  void injectDiscountCouponsFragment(DiscountCouponsFragment discountCouponsFragment);
}
