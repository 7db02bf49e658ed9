/*
 * Supplies a MerchantsApiService by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideMerchantsApiService. A null result stops with a NullPointerException
 * instead of reaching callers.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.MerchantsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMerchantsApiServiceFactory implements Factory<MerchantsApiService> {
  private final NetworkModule module;

  /**
   * Held as a Provider, so the Retrofit is resolved only inside get() and is resolved again on
   * each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMerchantsApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantsApiService get() {
    return provideMerchantsApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMerchantsApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMerchantsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold both the module and a Retrofit.
   */
  public static MerchantsApiService provideMerchantsApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsApiService(retrofit));
  }
}
