/*
 * Dagger factory for the HomePageViewModel key string: create() hands back one shared instance,
 * and get() returns KeyModule.provide() after a non-null check.
 */
package com.oblavo.v2.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomePageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class builds INSTANCE only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
