/*
 * Creates PaymentViewModel objects for Dagger from a payment repository provider and a data store
 * manager provider. The constructor and create only keep the providers, while get resolves both
 * and passes them to newInstance.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.PaymentRepository;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreProvider;

  public PaymentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call asks both providers again, repository first, and returns a new view model.
    return newInstance(paymentRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider) {
    return new PaymentViewModel_Factory(paymentRepositoryProvider, dataStoreProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already has.
   */
  public static PaymentViewModel newInstance(PaymentRepository paymentRepository,
      DataStoreManager dataStore) {
    return new PaymentViewModel(paymentRepository, dataStore);
  }
}
