/*
 * Supplies a LoginApiService by giving NetworkModule.provideLoginApiService the Retrofit held by
 * the graph. create() only stores the module and provider; the work happens in get().
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLoginApiServiceFactory implements Factory<LoginApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    // Fetches Retrofit at call time, then delegates to the module; no result is kept between
    // calls.
    return provideLoginApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoginApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoginApiServiceFactory(module, retrofitProvider);
  }

  public static LoginApiService provideLoginApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApiService(retrofit));
  }
}
