/*
 * Supplies a PreNearByApiMerchantService by passing the graph's Retrofit to
 * NetworkModule.providePreNearByMerchantApiService. The Retrofit is fetched when get() runs, and
 * the module's return value is checked for null before it leaves this class.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.PreNearByApiMerchantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePreNearByMerchantApiServiceFactory implements Factory<PreNearByApiMerchantService> {
  private final NetworkModule module;

  /**
   * Stored as a Provider, so building the factory does not obtain a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePreNearByMerchantApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreNearByApiMerchantService get() {
    return providePreNearByMerchantApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePreNearByMerchantApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePreNearByMerchantApiServiceFactory(module, retrofitProvider);
  }

  public static PreNearByApiMerchantService providePreNearByMerchantApiService(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreNearByMerchantApiService(retrofit));
  }
}
