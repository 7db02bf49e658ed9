/*
 * Creates UserAddressViewModel objects for Dagger from providers of a user address repository and
 * a data store manager. The constructor and create only keep the providers, and get resolves both
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.UserAddressRepository;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressViewModel_Factory implements Factory<UserAddressViewModel> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UserAddressViewModel_Factory(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserAddressViewModel get() {
    // Each call asks both providers again, repository first, and returns a new view model.
    return newInstance(userAddressRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static UserAddressViewModel_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UserAddressViewModel_Factory(userAddressRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static UserAddressViewModel newInstance(
      UserAddressRepository userAddressRepository, DataStoreManager dataStoreManager) {
    return new UserAddressViewModel(userAddressRepository, dataStoreManager);
  }
}
