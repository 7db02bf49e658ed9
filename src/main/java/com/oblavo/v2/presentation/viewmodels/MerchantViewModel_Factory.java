/*
 * Creates MerchantViewModel objects for Dagger from providers of a merchants repository, a data
 * store manager and a merchants API service. The constructor and create only keep the providers,
 * so nothing is resolved until get runs. get pulls one value from each provider and passes them,
 * in that order, to newInstance.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.MerchantsRepository;
import com.oblavo.v2.data.services.MerchantsApiService;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantViewModel_Factory implements Factory<MerchantViewModel> {
  private final Provider<MerchantsRepository> merchantsRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<MerchantsApiService> merchantsApiServiceProvider;

  public MerchantViewModel_Factory(Provider<MerchantsRepository> merchantsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<MerchantsApiService> merchantsApiServiceProvider) {
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.merchantsApiServiceProvider = merchantsApiServiceProvider;
  }

  @Override
  public MerchantViewModel get() {
    // Every call resolves all three providers again and builds a new view model. Whether the
    // dependencies themselves are shared depends on how their providers are bound.
    return newInstance(merchantsRepositoryProvider.get(), dataStoreManagerProvider.get(), merchantsApiServiceProvider.get());
  }

  public static MerchantViewModel_Factory create(
      Provider<MerchantsRepository> merchantsRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<MerchantsApiService> merchantsApiServiceProvider) {
    return new MerchantViewModel_Factory(merchantsRepositoryProvider, dataStoreManagerProvider, merchantsApiServiceProvider);
  }

  /**
   * Skips the providers, so a caller can build the view model straight from dependencies it
   * already has.
   */
  public static MerchantViewModel newInstance(MerchantsRepository merchantsRepository,
      DataStoreManager dataStoreManager, MerchantsApiService merchantsApiService) {
    return new MerchantViewModel(merchantsRepository, dataStoreManager, merchantsApiService);
  }
}
