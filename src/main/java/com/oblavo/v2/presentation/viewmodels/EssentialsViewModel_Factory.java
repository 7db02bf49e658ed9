/*
 * Dagger factory for EssentialsViewModel, which needs four dependencies: the essentials
 * repository, the data store, the navigation manager and the essential API service. Providers for
 * each are stored at construction. get() resolves all four in constructor order and passes them to
 * newInstance, and create() builds the factory from the same four providers.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.NavigationManagerV2;
import com.oblavo.v2.data.repo.EssentialsRepository;
import com.oblavo.v2.data.services.EssentialApiService;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssentialsViewModel_Factory implements Factory<EssentialsViewModel> {
  private final Provider<EssentialsRepository> essentialsRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * The navigation manager comes through a provider like the rest; whether one instance is shared
   * is up to that provider.
   */
  private final Provider<NavigationManagerV2> navManagerProvider;

  private final Provider<EssentialApiService> essentialApiServiceProvider;

  public EssentialsViewModel_Factory(
      Provider<EssentialsRepository> essentialsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<NavigationManagerV2> navManagerProvider,
      Provider<EssentialApiService> essentialApiServiceProvider) {
    this.essentialsRepositoryProvider = essentialsRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.navManagerProvider = navManagerProvider;
    this.essentialApiServiceProvider = essentialApiServiceProvider;
  }

  @Override
  public EssentialsViewModel get() {
    // Providers are queried in field order, and every call produces a fresh EssentialsViewModel.
    return newInstance(essentialsRepositoryProvider.get(), dataStoreManagerProvider.get(), navManagerProvider.get(), essentialApiServiceProvider.get());
  }

  public static EssentialsViewModel_Factory create(
      Provider<EssentialsRepository> essentialsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<NavigationManagerV2> navManagerProvider,
      Provider<EssentialApiService> essentialApiServiceProvider) {
    return new EssentialsViewModel_Factory(essentialsRepositoryProvider, dataStoreManagerProvider, navManagerProvider, essentialApiServiceProvider);
  }

  /**
   * Parameter order matches the constructor exactly; callers holding ready objects can use this
   * without any providers.
   */
  public static EssentialsViewModel newInstance(EssentialsRepository essentialsRepository,
      DataStoreManager dataStoreManager, NavigationManagerV2 navManager,
      EssentialApiService essentialApiService) {
    return new EssentialsViewModel(essentialsRepository, dataStoreManager, navManager, essentialApiService);
  }
}
