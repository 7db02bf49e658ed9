/*
 * Supplies an EssentialApiService through NetworkModule.provideEssentialsApiService, using a
 * Retrofit taken from the graph when the service is requested. get() and the static helper share
 * the same null-checked call.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.EssentialApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEssentialsApiServiceFactory implements Factory<EssentialApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEssentialsApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EssentialApiService get() {
    // Each call reads retrofitProvider again and calls the module again, so reuse depends on how
    // those bindings are scoped.
    return provideEssentialsApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEssentialsApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEssentialsApiServiceFactory(module, retrofitProvider);
  }

  public static EssentialApiService provideEssentialsApiService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEssentialsApiService(retrofit));
  }
}
