/*
 * Exposes MerchantViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. create
 * returns one shared instance from a holder class that is loaded on first use. get and provide
 * both return the key string after a non-null check.
 */
package com.oblavo.v2.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MerchantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
