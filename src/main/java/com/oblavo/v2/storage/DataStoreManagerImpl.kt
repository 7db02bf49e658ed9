/*
 * Wraps one Preferences DataStore file behind generic put, delete, get and clear calls keyed by
 * typed preference keys. Writes run inside edit transactions, while reads return a Flow that turns
 * each stored snapshot into one key's value or the caller's default. The companion holds the keys,
 * including three numbered recent-location slots, each made of a name, a tag, a longitude and a
 * latitude.
 */
package com.oblavo.v2.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class DataStoreManagerImpl(private val context: Context) : DataStoreManager {


    @Suppress("SameParameterValue")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("morr_store_v2")

    companion object {
        private val USERNAME = stringPreferencesKey("username")
        private val PHONE = intPreferencesKey("phone")
        val LOCATION_TAG = stringPreferencesKey("location")
        val ADDRESS = stringPreferencesKey("address")
        val ADDRESS_ID = stringPreferencesKey("address_id")
        val RECENT_LOCATION_1 = stringPreferencesKey("recent_location_1")
        val RECENT_LOCATION_TAG_1 = stringPreferencesKey("recent_location_tag_1")
        val RECENT_LOCATION_LONGITUDE_1 = doublePreferencesKey("recent_location_longitude_1")
        val RECENT_LOCATION_LATITUDE_1 = doublePreferencesKey("recent_location_latitude_1")
        val RECENT_LOCATION_2 = stringPreferencesKey("recent_location_2")
        val RECENT_LOCATION_TAG_2 = stringPreferencesKey("recent_location_tag_2")
        val RECENT_LOCATION_LONGITUDE_2 = doublePreferencesKey("recent_location_longitude_2")
        val RECENT_LOCATION_LATITUDE_2 = doublePreferencesKey("recent_location_latitude_2")
        val RECENT_LOCATION_3 = stringPreferencesKey("recent_location_3")
        val RECENT_LOCATION_TAG_3 = stringPreferencesKey("recent_location_tag_3")
        val RECENT_LOCATION_LONGITUDE_3 = doublePreferencesKey("recent_location_longitude_3")
        val RECENT_LOCATION_LATITUDE_3 = doublePreferencesKey("recent_location_latitude_3")
        val CURRENT_LOCATION_LATITUDE = doublePreferencesKey("current_location_latitude")
        val CURRENT_LOCATION_LONGITUDE = doublePreferencesKey("current_location_longitude")
        val LATITUDE_LONGITUDE = stringPreferencesKey("geo_location")
        val STORE_ID = stringPreferencesKey("store_id")
        val ACTIVE_TAB = stringPreferencesKey("active_tab")
    }

    // Its own JVM name, apart from the getter of the dataStore extension above.
    @JvmName("dataStoreOf")
    private fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    /**
     * edit applies the change as one transaction and suspends until it is persisted, so a later
     * get sees the new value.
     */
    override suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        getDataStore(context).edit {
            it[key] = value
        }
    }

    /**
     * After removal, get for this key yields its default again.
     */
    override suspend fun <T> delete(key: Preferences.Key<T>) {
        getDataStore(context).edit {
            it.remove(key)
        }
    }

    /**
     * An IOException while reading is replaced by an empty snapshot, so every key falls back to
     * its default; any other exception reaches the collector.
     */
    override fun <T> get(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        getDataStore(context).data.catch { e ->
            if (e is IOException) {
                emit(emptyPreferences())
            } else {
                throw e
            }
        }.map {
            // For example, get(ACTIVE_TAB, "home") emits "home" until a tab is stored. The flow
            // emits on every store change, even changes to other keys, so the same value can
            // repeat.
            it[key] ?: defaultValue
        }

    override suspend fun clearData() {
        getDataStore(context).edit {
            // Removes every key in the file, not only those in the companion.
            it.clear()
        }
    }
}
