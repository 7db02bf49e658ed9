/*
 * Dagger factory for the EssentialsViewModel key string: create() returns one shared instance, and
 * get() returns KeyModule.provide() after a non-null check.
 */
package com.oblavo.v2.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EssentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EssentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EssentialsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final EssentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EssentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
