/*
 * Creates OrderViewModel objects for Dagger from an order repository provider and a data store
 * manager provider. The constructor and create only store the providers, and get resolves both and
 * passes them to newInstance.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.data.repo.OrderRepository;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreProvider;

  public OrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each call resolves both providers again, repository first, and returns a new view model.
    return newInstance(orderRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static OrderViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataStoreManager> dataStoreProvider) {
    return new OrderViewModel_Factory(orderRepositoryProvider, dataStoreProvider);
  }

  public static OrderViewModel newInstance(OrderRepository orderRepository,
      DataStoreManager dataStore) {
    // Direct construction path for a caller that already holds both dependencies.
    return new OrderViewModel(orderRepository, dataStore);
  }
}
