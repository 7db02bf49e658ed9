/*
 * Dagger factory for the DiscountCouponViewModel key string; create() hands out one shared
 * instance, and get() returns KeyModule.provide() after a non-null check.
 */
package com.oblavo.v2.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscountCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscountCouponViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class creates INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DiscountCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
