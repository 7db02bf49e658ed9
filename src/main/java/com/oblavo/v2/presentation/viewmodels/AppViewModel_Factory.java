/*
 * Dagger factory for AppViewModel: it holds providers for the data store and the analytics
 * manager, and get() resolves both, in that order, then passes them to newInstance, which calls
 * the constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.presentation.managers.AnalyticsManager;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<DataStoreManager> dataStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppViewModel_Factory(Provider<DataStoreManager> dataStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AppViewModel get() {
    // Argument order must match the AppViewModel constructor, data store first, then analytics
    // manager.
    return newInstance(dataStoreProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static AppViewModel_Factory create(Provider<DataStoreManager> dataStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppViewModel_Factory(dataStoreProvider, analyticsManagerProvider);
  }

  public static AppViewModel newInstance(DataStoreManager dataStore,
      AnalyticsManager analyticsManager) {
    return new AppViewModel(dataStore, analyticsManager);
  }
}
