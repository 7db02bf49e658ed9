/*
 * Supplies the NavigationManagerV2 binding from DataModule.provideNavManager and needs no other
 * dependencies. get() and the static method both go through the same null-checked call.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.NavigationManagerV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideNavManagerFactory implements Factory<NavigationManagerV2> {
  private final DataModule module;

  public DataModule_ProvideNavManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NavigationManagerV2 get() {
    return provideNavManager(module);
  }

  public static DataModule_ProvideNavManagerFactory create(DataModule module) {
    return new DataModule_ProvideNavManagerFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so injected fields never
   * receive null.
   */
  public static NavigationManagerV2 provideNavManager(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavManager());
  }
}
