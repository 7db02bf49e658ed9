/*
 * Dagger factory for DiscountCouponViewModel: it keeps providers for the data store and the
 * discount coupon repository, fetches both on each get(), and passes them to newInstance, which
 * calls the constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.DiscountCouponRepository;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCouponViewModel_Factory implements Factory<DiscountCouponViewModel> {
  private final Provider<DataStoreManager> dataStoreProvider;

  private final Provider<DiscountCouponRepository> discountCouponRepositoryProvider;

  public DiscountCouponViewModel_Factory(Provider<DataStoreManager> dataStoreProvider,
      Provider<DiscountCouponRepository> discountCouponRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.discountCouponRepositoryProvider = discountCouponRepositoryProvider;
  }

  @Override
  public DiscountCouponViewModel get() {
    // No caching: each call yields a new view model, while any reuse of the two dependencies rests
    // with their providers.
    return newInstance(dataStoreProvider.get(), discountCouponRepositoryProvider.get());
  }

  public static DiscountCouponViewModel_Factory create(
      Provider<DataStoreManager> dataStoreProvider,
      Provider<DiscountCouponRepository> discountCouponRepositoryProvider) {
    return new DiscountCouponViewModel_Factory(dataStoreProvider, discountCouponRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a DataStoreManager and a repository, bypassing the
   * providers.
   */
  public static DiscountCouponViewModel newInstance(DataStoreManager dataStore,
      DiscountCouponRepository discountCouponRepository) {
    return new DiscountCouponViewModel(dataStore, discountCouponRepository);
  }
}
