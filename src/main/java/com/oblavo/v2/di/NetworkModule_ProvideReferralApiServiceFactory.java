/*
 * Supplies a ReferralApiService from NetworkModule.provideReferralApiService using a Retrofit
 * supplied by the graph. create() only wraps the module and provider for later get() calls.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.ReferralApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReferralApiServiceFactory implements Factory<ReferralApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReferralApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApiService get() {
    // Nothing is stored between calls; each call fetches Retrofit and calls the module again.
    return provideReferralApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReferralApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReferralApiServiceFactory(module, retrofitProvider);
  }

  public static ReferralApiService provideReferralApiService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralApiService(retrofit));
  }
}
