/*
 * Produces PreNearByMerchantRepository instances for Dagger. The factory keeps a Provider of
 * PreNearByApiMerchantService and resolves it inside get(), so each request yields a newly built
 * repository backed by whatever service the provider returns at that moment.
 */
package com.oblavo.v2.data.repo;

import com.oblavo.v2.data.services.PreNearByApiMerchantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreNearByMerchantRepository_Factory implements Factory<PreNearByMerchantRepository> {
  private final Provider<PreNearByApiMerchantService> preNearByApiMerchantServiceProvider;

  public PreNearByMerchantRepository_Factory(
      Provider<PreNearByApiMerchantService> preNearByApiMerchantServiceProvider) {
    this.preNearByApiMerchantServiceProvider = preNearByApiMerchantServiceProvider;
  }

  @Override
  public PreNearByMerchantRepository get() {
    return newInstance(preNearByApiMerchantServiceProvider.get());
  }

  public static PreNearByMerchantRepository_Factory create(
      Provider<PreNearByApiMerchantService> preNearByApiMerchantServiceProvider) {
    return new PreNearByMerchantRepository_Factory(preNearByApiMerchantServiceProvider);
  }

  /**
   * Builds the repository from a concrete service, so a component that already holds one can skip
   * the factory object.
   */
  public static PreNearByMerchantRepository newInstance(
      PreNearByApiMerchantService preNearByApiMerchantService) {
    return new PreNearByMerchantRepository(preNearByApiMerchantService);
  }
}
