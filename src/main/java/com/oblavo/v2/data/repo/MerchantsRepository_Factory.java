/*
 * Builds MerchantsRepository instances on demand: get() resolves a MerchantsApiService from the
 * stored Provider and hands it to newInstance, which calls the repository constructor.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.MerchantsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantsRepository_Factory implements Factory<MerchantsRepository> {
  private final Provider<MerchantsApiService> merchantsApiServiceProvider;

  public MerchantsRepository_Factory(Provider<MerchantsApiService> merchantsApiServiceProvider) {
    this.merchantsApiServiceProvider = merchantsApiServiceProvider;
  }

  @Override
  public MerchantsRepository get() {
    return newInstance(merchantsApiServiceProvider.get());
  }

  public static MerchantsRepository_Factory create(
      Provider<MerchantsApiService> merchantsApiServiceProvider) {
    return new MerchantsRepository_Factory(merchantsApiServiceProvider);
  }

  /**
   * Kept apart from get() so a caller holding a concrete MerchantsApiService can build the
   * repository without a Provider.
   */
  public static MerchantsRepository newInstance(MerchantsApiService merchantsApiService) {
    return new MerchantsRepository(merchantsApiService);
  }
}
