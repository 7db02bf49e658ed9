/*
 * Reads three recent-location slots through the view model and turns them into parallel lists of
 * addresses, street tags, latitudes and longitudes. Text and coordinates load separately: the
 * street getter rebuilds both text lists, and the latitude getter rebuilds both coordinate lists.
 * The address and longitude getters only return what the last load left, so they give empty lists
 * if called first. Each getter hands out the helper's own mutable list, so a later load clears and
 * refills a list a caller still holds.
 */
package com.oblavo.v2.utilities

import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.storage.DataStoreManagerImpl

class RecentLocationsHelper(private val viewModel: AppViewModel) {

    /**
     * These lists live as long as the helper; every load clears them and adds all filled slots
     * again.
     */
    private val recentSearchedAddressList = mutableListOf<String>()
    /**
     * Index i here pairs with index i of the address list, because both are appended in the same
     * step.
     */
    private val recentSearchedStreetList = mutableListOf<String>()
    /**
     * Pairs by index with the longitude list in the same way.
     */
    private val recentSearchedLocationsLatitudeList = mutableListOf<Double>()
    private val recentSearchedLocationsLongitudeList = mutableListOf<Double>()

    /**
     * Overwritten on every coordinate fetch and read only by the list builder that runs right
     * after it.
     */
    private var recentSearchedAddressLatitude1 : Double = 0.0
    private var recentSearchedAddressLongitude1 : Double = 0.0
    private var recentSearchedAddressLatitude2 : Double = 0.0
    private var recentSearchedAddressLongitude2 : Double = 0.0
    private var recentSearchedAddressLatitude3 : Double = 0.0
    private var recentSearchedAddressLongitude3 : Double = 0.0

    private var address1 : String = ""
    private var street1 : String = ""
    private var address2 : String = ""
    private var street2 : String = ""
    private var address3 : String = ""
    private var street3 : String = ""

    private fun fetchRecentSearchedAddressAndStreet(){

        // Addresses and their tags sit under separate keys, so all six strings are read on every
        // load.
        address1 = viewModel.getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_1)
        address2 = viewModel.getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_2)
        address3 = viewModel.getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_3)
        street1 = viewModel.getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_1)
        street2 = viewModel.getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_2)
        street3 = viewModel.getRecentSearchedAddressOrTag(DataStoreManagerImpl.RECENT_LOCATION_TAG_3)

    }

    private fun getRecentSearchedAddressAndStreet() {
        fetchRecentSearchedAddressAndStreet()
        recentSearchedAddressList.clear()
        recentSearchedStreetList.clear()

        // Only the address decides whether a slot counts, so a filled address with an empty tag
        // still adds "" to the street list. With slot 2 empty, the lists hold slots 1 and 3, and
        // index 1 then means slot 3.
        if (address1 != ""){
            recentSearchedAddressList.add(address1)
            recentSearchedStreetList.add(street1)
        }
        if (address2 != ""){
            recentSearchedAddressList.add(address2)
            recentSearchedStreetList.add(street2)
        }
        if (address3 != ""){
            recentSearchedAddressList.add(address3)
            recentSearchedStreetList.add(street3)
        }
    }

    // Loads both the street and address lists; call before getRecentSearchedAddress()
    fun getRecentSearchedStreet(): List<String>{
        getRecentSearchedAddressAndStreet()
        return recentSearchedStreetList
    }

    /**
     * Gives the list from the most recent street load, or an empty list if none has run.
     */
    fun getRecentSearchedAddress(): List<String>{
        return recentSearchedAddressList
    }

    // Loads both the latitude and longitude lists; call before getRecentSearchedLocationsLongitude()
    fun getRecentSearchedLocationsLatitude(): List<Double> {
        getRecentSearchedAddressLatitudeAndLongitude()
        return recentSearchedLocationsLatitudeList
    }

    /**
     * Gives the list from the most recent latitude load, or an empty list if none has run.
     */
    fun getRecentSearchedLocationsLongitude(): List<Double> {
        return recentSearchedLocationsLongitudeList
    }

    private fun fetchRecentSearchedAddressLatitudeAndLongitude(){

        recentSearchedAddressLatitude1 = viewModel.getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_1)
        recentSearchedAddressLongitude1 = viewModel.getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_1)
        recentSearchedAddressLatitude2 = viewModel.getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_2)
        recentSearchedAddressLongitude2 = viewModel.getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_2)
        recentSearchedAddressLatitude3 = viewModel.getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LATITUDE_3)
        recentSearchedAddressLongitude3 = viewModel.getRecentSearchedLatitudeOrLongitude(DataStoreManagerImpl.RECENT_LOCATION_LONGITUDE_3)

    }

    /**
     * Text and coordinate slots are filtered on their own. A slot with an address but a latitude
     * of 0.0 appears in the address list yet not in the latitude list, so the two sets of lists
     * can differ in length.
     */
    private fun getRecentSearchedAddressLatitudeAndLongitude() {

        fetchRecentSearchedAddressLatitudeAndLongitude()
        recentSearchedLocationsLatitudeList.clear()
        recentSearchedLocationsLongitudeList.clear()

        // A latitude of 0.0 marks an empty slot
        if (recentSearchedAddressLatitude1 != 0.0){
            recentSearchedLocationsLatitudeList.add(recentSearchedAddressLatitude1)
            recentSearchedLocationsLongitudeList.add(recentSearchedAddressLongitude1)
        }
        // The longitude is never checked, so a slot whose latitude is 0.0 is dropped even when its
        // longitude is non-zero.
        if (recentSearchedAddressLatitude2 != 0.0){
            recentSearchedLocationsLatitudeList.add(recentSearchedAddressLatitude2)
            recentSearchedLocationsLongitudeList.add(recentSearchedAddressLongitude2)
        }
        if (recentSearchedAddressLatitude3 != 0.0){
            recentSearchedLocationsLatitudeList.add(recentSearchedAddressLatitude3)
            recentSearchedLocationsLongitudeList.add(recentSearchedAddressLongitude3)
        }
    }

}
