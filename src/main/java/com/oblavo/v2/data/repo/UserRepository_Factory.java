/*
 * Builds UserRepository objects for a Dagger component by pulling a UserApiService from the held
 * Provider and passing it to the repository constructor.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApiService> userApiServiceProvider;

  public UserRepository_Factory(Provider<UserApiService> userApiServiceProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Every call builds a new UserRepository; the provider decides whether the service behind it
    // is shared.
    return newInstance(userApiServiceProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserApiService> userApiServiceProvider) {
    return new UserRepository_Factory(userApiServiceProvider);
  }

  public static UserRepository newInstance(UserApiService userApiService) {
    return new UserRepository(userApiService);
  }
}
