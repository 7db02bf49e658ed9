/*
 * Supplies a PaymentApiService: get() reads a Retrofit from retrofitProvider at call time and
 * passes it to NetworkModule.providePaymentApiService, which must not return null.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.PaymentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentApiServiceFactory implements Factory<PaymentApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApiService get() {
    // Repeated calls repeat both lookups, so single-instance behaviour would have to come from
    // scoping outside this class.
    return providePaymentApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentApiServiceFactory(module, retrofitProvider);
  }

  public static PaymentApiService providePaymentApiService(NetworkModule instance,
      Retrofit retrofit) {
    // Static form for use with an already-built Retrofit; the result is still null-checked.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApiService(retrofit));
  }
}
