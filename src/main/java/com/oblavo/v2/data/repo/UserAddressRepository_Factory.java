/*
 * Supplies UserAddressRepository instances through Dagger's Factory contract and looks up the
 * UserAddressApiService only when get() is called.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.UserAddressApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressRepository_Factory implements Factory<UserAddressRepository> {
  private final Provider<UserAddressApiService> userAddressApiServiceProvider;

  public UserAddressRepository_Factory(
      Provider<UserAddressApiService> userAddressApiServiceProvider) {
    this.userAddressApiServiceProvider = userAddressApiServiceProvider;
  }

  @Override
  public UserAddressRepository get() {
    return newInstance(userAddressApiServiceProvider.get());
  }

  /**
   * Static counterpart to the constructor; the provider is not checked, so a null one surfaces as
   * a NullPointerException on the first get().
   */
  public static UserAddressRepository_Factory create(
      Provider<UserAddressApiService> userAddressApiServiceProvider) {
    return new UserAddressRepository_Factory(userAddressApiServiceProvider);
  }

  /**
   * Builds the repository directly from a service that is already resolved.
   */
  public static UserAddressRepository newInstance(
      UserAddressApiService userAddressApiService) {
    return new UserAddressRepository(userAddressApiService);
  }
}
