/*
 * Supplies an OrderApiService from NetworkModule.provideOrderApiService, passing it the Retrofit
 * bound in the graph. get() and the static method run the same null-checked call.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.OrderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderApiServiceFactory implements Factory<OrderApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrderApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApiService get() {
    // Each call asks the provider for a Retrofit and the module for a service; nothing is cached
    // here.
    return provideOrderApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrderApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrderApiServiceFactory(module, retrofitProvider);
  }

  public static OrderApiService provideOrderApiService(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiService(retrofit));
  }
}
