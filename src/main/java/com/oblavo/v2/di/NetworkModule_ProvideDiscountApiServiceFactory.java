/*
 * Supplies a DiscountApiService: get() takes a Retrofit from retrofitProvider and passes it to
 * NetworkModule.provideDiscountApiService. The result must be non-null, or a NullPointerException
 * is thrown.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.DiscountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDiscountApiServiceFactory implements Factory<DiscountApiService> {
  private final NetworkModule module;

  /**
   * The Retrofit is requested only when get() runs, not when create() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDiscountApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountApiService get() {
    return provideDiscountApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDiscountApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDiscountApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form needs a ready Retrofit and module and skips the providers entirely.
   */
  public static DiscountApiService provideDiscountApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountApiService(retrofit));
  }
}
