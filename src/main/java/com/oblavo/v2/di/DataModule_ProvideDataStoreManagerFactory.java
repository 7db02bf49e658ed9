/*
 * Supplies a DataStoreManager by passing the application Context to
 * DataModule.provideDataStoreManager. The Context is read from its Provider on every get(), not
 * when the factory is built, so it is resolved only when a DataStoreManager is requested.
 */
package com.oblavo.v2.di;

import android.content.Context;

import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  private final DataModule module;

  private final Provider<Context> appContextProvider;

  public DataModule_ProvideDataStoreManagerFactory(DataModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStoreManager get() {
    // The factory keeps no cache. Each call asks the module again, so single-instance behaviour
    // must come from the module or from an outer scoping provider.
    return provideDataStoreManager(module, appContextProvider.get());
  }

  public static DataModule_ProvideDataStoreManagerFactory create(DataModule module,
      Provider<Context> appContextProvider) {
    return new DataModule_ProvideDataStoreManagerFactory(module, appContextProvider);
  }

  public static DataStoreManager provideDataStoreManager(DataModule instance, Context appContext) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreManager(appContext));
  }
}
