/*
 * Exposes PreNearByMerchantViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * create returns one shared instance from a holder class that is loaded on first use. get and
 * provide both return the key string after a non-null check, which would throw on null.
 */
package com.oblavo.v2.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreNearByMerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreNearByMerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreNearByMerchantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreNearByMerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreNearByMerchantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
