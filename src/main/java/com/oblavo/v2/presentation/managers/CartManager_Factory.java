/*
 * Dagger factory that builds a CartManager around a DataStoreManager taken from its provider at
 * each get() call.
 */
package com.oblavo.v2.presentation.managers;

import com.oblavo.v2.storage.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartManager_Factory implements Factory<CartManager> {
  private final Provider<DataStoreManager> dataStoreProvider;

  public CartManager_Factory(Provider<DataStoreManager> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CartManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CartManager_Factory create(Provider<DataStoreManager> dataStoreProvider) {
    return new CartManager_Factory(dataStoreProvider);
  }

  /**
   * Static path that constructs a CartManager directly when a DataStoreManager is already in hand,
   * skipping the provider.
   */
  public static CartManager newInstance(DataStoreManager dataStore) {
    return new CartManager(dataStore);
  }
}
