/*
 * Supplies a DataSecurityInterface to the Dagger graph by calling
 * DataModule.provideDataSecurityManager. get() and the static method follow the same path, and a
 * null result from the module is rejected instead of reaching injection sites.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataSecurityManagerFactory implements Factory<DataSecurityInterface> {
  private final DataModule module;

  public DataModule_ProvideDataSecurityManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataSecurityInterface get() {
    return provideDataSecurityManager(module);
  }

  public static DataModule_ProvideDataSecurityManagerFactory create(DataModule module) {
    return new DataModule_ProvideDataSecurityManagerFactory(module);
  }

  /**
   * Callers can use this without a factory instance. It throws NullPointerException if the module
   * returns null.
   */
  public static DataSecurityInterface provideDataSecurityManager(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSecurityManager());
  }
}
