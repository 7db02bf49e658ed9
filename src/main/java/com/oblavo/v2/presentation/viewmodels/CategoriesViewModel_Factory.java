/*
 * Dagger factory for CategoriesViewModel: it keeps providers for the data store and the categories
 * API service, resolves both on each get(), and hands them to newInstance, which can also be
 * called directly with ready-made objects.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.services.CategoriesApiService;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<CategoriesApiService> categoriesApiServiceProvider;

  public CategoriesViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CategoriesApiService> categoriesApiServiceProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.categoriesApiServiceProvider = categoriesApiServiceProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The order here, data store then API service, mirrors the CategoriesViewModel constructor;
    // swapping the two would not compile, since their types differ.
    return newInstance(dataStoreManagerProvider.get(), categoriesApiServiceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public static CategoriesViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CategoriesApiService> categoriesApiServiceProvider) {
    return new CategoriesViewModel_Factory(dataStoreManagerProvider, categoriesApiServiceProvider);
  }

  public static CategoriesViewModel newInstance(DataStoreManager dataStoreManager,
      CategoriesApiService categoriesApiService) {
    return new CategoriesViewModel(dataStoreManager, categoriesApiService);
  }
}
