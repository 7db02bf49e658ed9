/*
 * Keeps the user's chosen address, its short tag, coordinates and address ID as LiveData for the
 * UI, and mirrors each one into the injected DataStore. Writes run as fire-and-forget coroutines
 * on viewModelScope, so LiveData usually changes before the stored value does. Some getters
 * instead block the calling thread with runBlocking until the store's first emission. Recent
 * searches live in three numbered slots, with text and coordinates kept apart. When all three are
 * full, each new entry rotates them.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.presentation.managers.AnalyticsManager
import com.oblavo.v2.storage.DataStoreManager
import com.oblavo.v2.storage.DataStoreManagerImpl

import dagger.hilt.android.lifecycle.HiltViewModel
import io.oblavo.deals.app.MainApp
import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class AppViewModel @Inject constructor(private val dataStore: DataStoreManager, private val analyticsManager: AnalyticsManager) : ViewModel() {
    val analytics: AnalyticsManager
        get() = analyticsManager

    /**
     * Starts empty until setTag or readTagFromDataStore supplies a value.
     */
    private val _tag = MutableLiveData("")
    val tag: LiveData<String> = _tag
    private val _address = MutableLiveData<String>()
    val address: LiveData<String> = _address

    private fun setTag(userAddress: UserAddress){
        // The elvis fallback only covers a null street, so an empty street string is kept as the
        // tag rather than replaced by the city.
        this._tag.value = userAddress.street ?: userAddress.city
    }
    private fun setAddress(userAddress: UserAddress){
        this._address.value = userAddress.getAddress()
    }
    private fun setEditedAddress(userAddress: UserAddress){
        this._address.value = userAddress.getEditedAddress()
    }

    private val _userAddress = MutableLiveData<UserAddress?>(null)

    val userAddress: LiveData<UserAddress?> = _userAddress

    /**
     * LiveData is updated at once, but the callback runs only after putAddressToDataStore's
     * coroutine has finished writing. The tag is persisted only when street is non-null, though
     * the in-memory tag may still come from city.
     */
    fun setUserAddressInstance(userAddress: UserAddress , callBack: () -> Any = {}){
        _userAddress.value = userAddress
        setTag(userAddress)
        userAddress.street?.let { putTagToDataStore(it) }
        if(userAddress.house_no != ""){//is edited address
            setEditedAddress(userAddress)
            putAddressToDataStore(userAddress.getEditedAddress(), callBack)
        }else{
            setAddress(userAddress)
            putAddressToDataStore(userAddress.getAddress(), callBack)
        }
    }

    fun putCurrentLocationLatitudeToDataStore(lat: Double){
        viewModelScope.launch {
            dataStore.put(DataStoreManagerImpl.CURRENT_LOCATION_LATITUDE,lat)
        }
    }

    fun putCurrentLocationLongitudeToDataStore(longitude: Double){
        viewModelScope.launch {
            dataStore.put(DataStoreManagerImpl.CURRENT_LOCATION_LONGITUDE,longitude)
        }
    }

    /**
     * Blocks the caller until DataStore emits, returning 0.0 when the key is absent. The key is
     * supplied by the caller, so this and getCurrentLocationLongitude behave identically for any
     * Double key.
     */
    fun getCurrentLocationLatitude(key: Preferences.Key<Double>): Double{
        return runBlocking { dataStore.get(key,0.0).first() }
    }

    fun getCurrentLocationLongitude(key: Preferences.Key<Double>): Double{
        return runBlocking { dataStore.get(key,0.0).first() }
    }

    /**
     * The old value is deleted before the new one is put, and the callback follows both. If the
     * ViewModel is cleared first, the coroutine is cancelled and the callback never runs.
     */
    fun putAddressToDataStore(address: String, callBack: () -> Any = {}){
        viewModelScope.launch {
            dataStore.delete(DataStoreManagerImpl.ADDRESS)
            dataStore.put(DataStoreManagerImpl.ADDRESS,address)
            callBack()
        }
    }

    fun putTagToDataStore(tag: String){
        viewModelScope.launch {
            dataStore.put(DataStoreManagerImpl.LOCATION_TAG,tag)
        }
    }

    /**
     * collect never completes while the ViewModel lives, so every later change to ADDRESS updates
     * _address and calls the callback again. Each call of this method starts another collector.
     */
    fun readAddressFromDataStore(callBack: () -> Any = {}){
        viewModelScope.launch {
            dataStore.get(DataStoreManagerImpl.ADDRESS,"Location not added, kindly add a location").collect {
                _address.value =  it
                callBack()
            }
        }
    }

    /**
     * Like readAddressFromDataStore, this keeps observing LOCATION_TAG for the ViewModel's
     * lifetime and falls back to the default text when nothing is stored.
     */
    fun readTagFromDataStore(){
        viewModelScope.launch {
            dataStore.get(DataStoreManagerImpl.LOCATION_TAG,"Add a location").collect {
                _tag.value =  it
            }
        }
    }

    private fun putRecentSearchedAddressOrTag(key: Preferences.Key<String>, value: String){
        viewModelScope.launch {
            dataStore.put(key,value)
        }
    }

    /**
     * Returns the empty string for an unused slot, which is what
     * saveRecentSearchedAddressAndStreet tests for.
     */
    fun getRecentSearchedAddressOrTag(key: Preferences.Key<String>): String{
        return runBlocking { dataStore.get(key,"").first() }
    }

    private fun putRecentSearchedLatitudeOrLongitude(key: Preferences.Key<Double>, value: Double){
        viewModelScope.launch {
            dataStore.put(key,value)
        }
    }

    fun getRecentSearchedLatitudeOrLongitude(key: Preferences.Key<Double>): Double{
        return runBlocking { dataStore.get(key,0.0).first() }
    }

    /**
     * Fills the first slot whose address reads empty. Each check is a blocking read. Once slots 1
     * to 3 are all taken, the list rotates instead. The coordinate list is kept by
     * saveRecentSearchedAddressLatitudeAndLongitude on its own, so callers must call both for slot
     * numbers to match.
     */
    fun saveRecentSearchedAddressAndStreet(street: String, address: String){
        if(getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_1) == ""){
            putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_1,address)
            putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_1, street)
        }else if(getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_2) == ""){
            putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_2,address)
            putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_2, street)
        }else if(getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_3) == ""){
            putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_3,address)
            putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_3, street)
        }else{
            saveLoopedRecentSearchedAddressAndStreet(street,address)
        }
    }

    /**
     * Reads the "access_token" string preference and gives "" if it is absent.
     */
    suspend fun getToken(): String{
        val key = stringPreferencesKey("access_token")
        return dataStore.get(key,"").first()
    }

    suspend fun getLatLongOfUser(): String{
        return dataStore.get(DataStoreManagerImpl.LATITUDE_LONGITUDE,"").first()
    }

    /**
     * All old values are read before any write is launched, so the shift copies the previous
     * contents. For example, slots A, B, C plus new D become D, A, B, and C is dropped. The six
     * puts are separate coroutines, not one transaction.
     */
    private fun saveLoopedRecentSearchedAddressAndStreet(street: String, address: String){
        val location1 = getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_1)
        val location2 = getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_2)
        val tag1_address = getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_1)
        val tag2_address = getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_2)
        putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_1,address)
        putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_1, street)
        putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_2,location1)
        putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_2, tag1_address)
        putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_3,location2)
        putRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_3, tag2_address)
    }

    /**
     * A slot counts as free when its latitude reads 0.0, which is also the default for an unset
     * key.
     */
    fun saveRecentSearchedAddressLatitudeAndLongitude(lat: Double, longitude: Double){
        if(getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_1) == 0.0){
            putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_1,lat)
            putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_1, longitude)
        }else if(getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_2) == 0.0){
            putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_2,lat)
            putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_2, longitude)
        }else if(getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_3) == 0.0){
            putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_3,lat)
            putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_3, longitude)
        }else{
            saveLoopedRecentSearchedAddressLatitudeAndLongitude(lat,longitude)
        }
    }

    /**
     * This is the same shift as the address rotation. Old slot 3 coordinates are discarded and the
     * new pair goes into slot 1.
     */
    private fun saveLoopedRecentSearchedAddressLatitudeAndLongitude(lat: Double, longitude: Double){
        val location1_lat = getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_1)
        val location1_long = getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_1)
        val location2_lat = getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_2)
        val location2_long = getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_2)
        putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_1, lat)
        putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_1, longitude)
        putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_2, location1_lat)
        putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_2, location1_long)
        putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_3, location2_lat)
        putRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_3, location2_long)
    }

    /**
     * The Deferred resolves to the first stored value, or "," when nothing was saved. That matches
     * the no-location value that setLatLongOfUser writes.
     */
    suspend fun getStoredLatLongOfUserAsync(): Deferred<String> = viewModelScope.async {
         dataStore.get(DataStoreManagerImpl.LATITUDE_LONGITUDE,",").first()
    }

    /**
     * "," stands for no location, so splitting on the comma gives two empty parts.
     */
    private val _userLatLong = MutableLiveData<String>(",")
    val userLatLong: LiveData<String> = _userLatLong

    /**
     * For example, (12.5, 77.6) becomes "12.5,77.6". If either coordinate is exactly 0.0, the
     * value becomes "," instead. LiveData and the other preferences are set at once, while the
     * DataStore write finishes later.
     */
    fun setLatLongOfUser(latitude: Double, longitude: Double){
        val value = if(latitude != 0.0 && longitude != 0.0)
            "$latitude,$longitude" else ","
        viewModelScope.launch {
            dataStore.put(DataStoreManagerImpl.LATITUDE_LONGITUDE, value)
        }
        _userLatLong.value = value
        // The older part's lists ("near you") read the same location from its own preferences.
        io.oblavo.deals.view.Store.Preferences.setGeoLocationLat(MainApp.instance, value.substringBefore(","))
        // With the "," value, both the latitude and longitude written here are empty strings.
        io.oblavo.deals.view.Store.Preferences.setGeoLocationLong(MainApp.instance, value.substringAfter(","))
    }

    private val _addressID = MutableLiveData<String?>(null)

    /**
     * The predicate returns true on the first element, so first takes one emission and stops
     * collecting. The callback therefore runs once, unlike readAddressFromDataStore.
     */
    fun readAddressIDFromDataStore(callBack: (String) -> Unit = {}) {
        viewModelScope.launch {
            dataStore.get(DataStoreManagerImpl.ADDRESS_ID, "").first {
                _addressID.value = it
                callBack(it)
                true
            }
        }
    }

    /**
     * The in-memory ID changes right away. The callback waits until the stored value has been
     * replaced.
     */
    fun putAddressIDToDataStore(addressID: String, callBack: () -> Any = {}) {
        updateAddressID(addressID)
        viewModelScope.launch {
            dataStore.delete(DataStoreManagerImpl.ADDRESS_ID)
            dataStore.put(DataStoreManagerImpl.ADDRESS_ID, addressID)
            callBack()
        }
    }

    /**
     * Changes only the LiveData. Nothing is written to DataStore, so readAddressIDFromDataStore
     * would still return the previously saved ID.
     */
    fun updateAddressID(addressID: String) {
        _addressID.value = addressID
    }

    val addressID: LiveData<String?> = _addressID
}
