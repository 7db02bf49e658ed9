/*
 * Dagger factory for HomePageViewModel, which takes a homepage API service, a homepage repository,
 * the data store and the navigation manager. The four providers are stored at construction. get()
 * pulls one object from each, in that order, and passes them to newInstance, which calls the
 * constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.NavigationManagerV2;
import com.oblavo.v2.data.repo.HomePageRepository;
import com.oblavo.v2.data.services.HomepageApiService;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<HomepageApiService> homepageApiServiceProvider;

  private final Provider<HomePageRepository> homePageRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreProvider;

  private final Provider<NavigationManagerV2> navManagerProvider;

  public HomePageViewModel_Factory(Provider<HomepageApiService> homepageApiServiceProvider,
      Provider<HomePageRepository> homePageRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider,
      Provider<NavigationManagerV2> navManagerProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.navManagerProvider = navManagerProvider;
  }

  @Override
  public HomePageViewModel get() {
    // Each call asks every provider again and builds a new HomePageViewModel; nothing is cached in
    // this factory.
    return newInstance(homepageApiServiceProvider.get(), homePageRepositoryProvider.get(), dataStoreProvider.get(), navManagerProvider.get());
  }

  /**
   * Only wraps the providers, so building the factory does not touch the dependencies.
   */
  public static HomePageViewModel_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider,
      Provider<HomePageRepository> homePageRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider,
      Provider<NavigationManagerV2> navManagerProvider) {
    return new HomePageViewModel_Factory(homepageApiServiceProvider, homePageRepositoryProvider, dataStoreProvider, navManagerProvider);
  }

  /**
   * Direct construction path with the constructor's argument order, for callers that already hold
   * all four objects.
   */
  public static HomePageViewModel newInstance(HomepageApiService homepageApiService,
      HomePageRepository homePageRepository, DataStoreManager dataStoreManager,
      NavigationManagerV2 navManager) {
    return new HomePageViewModel(homepageApiService, homePageRepository, dataStoreManager, navManager);
  }
}
