/*
 * Defines typed preference storage: put, delete and clear suspend, while reads return a Flow built
 * with a default value.
 */
package com.oblavo.v2.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface DataStoreManager {
  suspend fun <T> put(key: Preferences.Key<T>, value: T)

  fun <T> get(key: Preferences.Key<T>, defaultValue: T): Flow<T>

  suspend fun clearData()

  suspend fun <T> delete(key: Preferences.Key<T>)
}
