/*
 * Dagger factory for CartViewModel that resolves a DataStoreManager and a CartManager from its two
 * providers on every get() call and passes them, in that order, to newInstance.
 */
package com.oblavo.v2.presentation.viewmodels;

import com.oblavo.v2.presentation.managers.CartManager;
import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<CartManager> cartProvider;

  public CartViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CartManager> cartProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public CartViewModel get() {
    // Each call builds a fresh CartViewModel; the providers decide whether the two dependencies
    // are shared.
    return newInstance(dataStoreManagerProvider.get(), cartProvider.get());
  }

  public static CartViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CartManager> cartProvider) {
    return new CartViewModel_Factory(dataStoreManagerProvider, cartProvider);
  }

  /**
   * Direct constructor route for callers that already hold both dependencies.
   */
  public static CartViewModel newInstance(DataStoreManager dataStoreManager, CartManager cart) {
    return new CartViewModel(dataStoreManager, cart);
  }
}
