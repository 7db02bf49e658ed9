/*
 * Supplies a UserAddressApiService: get() takes a Retrofit from its Provider and passes it to
 * NetworkModule.provideUserAddressApiService. A null from the module stops with
 * NullPointerException, so injection sites never see null.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.UserAddressApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserAddressApiServiceFactory implements Factory<UserAddressApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserAddressApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAddressApiService get() {
    // Both lookups repeat on every call, and this class keeps no instance.
    return provideUserAddressApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserAddressApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserAddressApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static helper for callers that hold a module and a Retrofit directly.
   */
  public static UserAddressApiService provideUserAddressApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressApiService(retrofit));
  }
}
