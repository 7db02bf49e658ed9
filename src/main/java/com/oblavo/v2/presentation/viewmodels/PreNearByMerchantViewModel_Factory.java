/*
 * Creates PreNearByMerchantViewModel objects for Dagger from providers of a
 * PreNearByMerchantRepository and a data store manager. Nothing is resolved when the factory is
 * built through the constructor or create. get pulls one value from each provider and passes them
 * to newInstance, which calls the view model constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.PreNearByMerchantRepository;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreNearByMerchantViewModel_Factory implements Factory<PreNearByMerchantViewModel> {
  private final Provider<PreNearByMerchantRepository> preNearByMerchantRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public PreNearByMerchantViewModel_Factory(
      Provider<PreNearByMerchantRepository> preNearByMerchantRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.preNearByMerchantRepositoryProvider = preNearByMerchantRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PreNearByMerchantViewModel get() {
    // Every call resolves both providers again, repository first, and returns a new view model
    // instance.
    return newInstance(preNearByMerchantRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static PreNearByMerchantViewModel_Factory create(
      Provider<PreNearByMerchantRepository> preNearByMerchantRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PreNearByMerchantViewModel_Factory(preNearByMerchantRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Lets a caller skip the providers when both dependencies are already at hand.
   */
  public static PreNearByMerchantViewModel newInstance(
      PreNearByMerchantRepository preNearByMerchantRepository, DataStoreManager dataStoreManager) {
    return new PreNearByMerchantViewModel(preNearByMerchantRepository, dataStoreManager);
  }
}
