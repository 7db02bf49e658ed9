/*
 * Creates HomePageRepository objects for dependency injection by putting the repository
 * constructor behind Dagger's Factory interface.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.HomepageApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageRepository_Factory implements Factory<HomePageRepository> {
  private final Provider<HomepageApiService> homepageApiServiceProvider;

  public HomePageRepository_Factory(Provider<HomepageApiService> homepageApiServiceProvider) {
    this.homepageApiServiceProvider = homepageApiServiceProvider;
  }

  @Override
  public HomePageRepository get() {
    return newInstance(homepageApiServiceProvider.get());
  }

  /**
   * Static counterpart to the public constructor; the provider is stored without a check, so a
   * null one fails only when get() runs.
   */
  public static HomePageRepository_Factory create(
      Provider<HomepageApiService> homepageApiServiceProvider) {
    return new HomePageRepository_Factory(homepageApiServiceProvider);
  }

  public static HomePageRepository newInstance(HomepageApiService homepageApiService) {
    return new HomePageRepository(homepageApiService);
  }
}
