/*
 * Supplies the HomepageApiService binding, built by NetworkModule.provideMerchantApiService from a
 * Retrofit taken from the graph. Injection sites request the returned type, not the method name.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.HomepageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMerchantApiServiceFactory implements Factory<HomepageApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMerchantApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomepageApiService get() {
    // Retrofit is requested from its provider on every call, and nothing is kept between calls.
    return provideMerchantApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMerchantApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMerchantApiServiceFactory(module, retrofitProvider);
  }

  public static HomepageApiService provideMerchantApiService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantApiService(retrofit));
  }
}
