/*
 * Supplies a LearningActitvityApiService through NetworkModule.providerLearningActivityApiService,
 * passing it the Retrofit bound in the graph. The Retrofit is taken from its Provider only inside
 * get(), and the module's result is null-checked before it is returned.
 */
package com.oblavo.v2.di;

import com.oblavo.v2.data.services.LearningActitvityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderLearningActivityApiServiceFactory implements Factory<LearningActitvityApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderLearningActivityApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LearningActitvityApiService get() {
    // Each call repeats the provider lookup and the module call; nothing is kept between calls.
    return providerLearningActivityApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderLearningActivityApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderLearningActivityApiServiceFactory(module, retrofitProvider);
  }

  public static LearningActitvityApiService providerLearningActivityApiService(NetworkModule instance,
      Retrofit retrofit) {
    // A null return becomes a NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerLearningActivityApiService(retrofit));
  }
}
