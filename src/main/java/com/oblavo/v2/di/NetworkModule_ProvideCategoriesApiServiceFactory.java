/*
 * Supplies a CategoriesApiService by passing a Retrofit instance to
 * NetworkModule.provideCategoriesApiService. Retrofit comes from its own Provider and is fetched
 * again on each get(), so this factory uses whatever Retrofit binding the graph holds.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.CategoriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCategoriesApiServiceFactory implements Factory<CategoriesApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoriesApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesApiService get() {
    // Nothing is cached here; each call goes through the module again.
    return provideCategoriesApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoriesApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoriesApiServiceFactory(module, retrofitProvider);
  }

  public static CategoriesApiService provideCategoriesApiService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApiService(retrofit));
  }
}
