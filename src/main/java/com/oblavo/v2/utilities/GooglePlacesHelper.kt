/*
 * Wraps the Places SDK client to turn a typed query into autocomplete predictions, fetch details
 * for a chosen prediction, and build an address text from that place's address components. One
 * client and one session token are created in the constructor and reused by every request, so all
 * searches and fetches from an instance share one session. Results reach the caller only through
 * success listeners; a failed request never invokes the callback. fetchPlaceAddress goes through
 * fetchPlace and assembles its text inside that callback.
 */
package com.oblavo.v2.utilities

import android.content.Context
import android.util.Log
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.oblavo.v2.data.constants.Constants

class GooglePlacesHelper (val context: Context) {


    /**
     * Never replaced after init, so every prediction and fetch request from this instance carries
     * the same session token.
     */
    val token: AutocompleteSessionToken
    //This will created only once
    private val placesClient: PlacesClient

    init {
        placesClient = Places.createClient(context)
        token = AutocompleteSessionToken.newInstance()
    }

    //Request predictions for a given query, country and token
    fun searchForPlace(query: String, callback: (List<AutocompletePrediction>) -> Unit) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries(Constants.PLACES_ALLOWED_COUNTRIES)
            .setSessionToken(token)
            .setQuery(query)
            .build()

        // Only success is handled; on failure the callback is never called, so callers get no
        // result for that query.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener {
            callback(it.autocompletePredictions)
        }
    }

    //This method will give you the place details on success for a given prediction
    fun fetchPlace(prediction: AutocompletePrediction, callback: (Place) -> Any) {

        // Only these four fields are requested; fetchPlaceAddress relies on ADDRESS_COMPONENTS
        // being among them.
        val fetchPlaceRequest = FetchPlaceRequest.newInstance(
            prediction.placeId,
            listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION)
        )
        fetchPlaceRequest.let {
            // As with searchForPlace, the callback runs only when the fetch succeeds.
            placesClient.fetchPlace(it).addOnSuccessListener {

                callback(it.place)
            }
        }
    }

    fun fetchPlaceAddress(prediction: AutocompletePrediction) : String {
        // Each variable collects one component type; any type that never appears stays empty and
        // is skipped when the text is built.
        var addressFromPlaces:String = ""
        var postalCode:String = ""
        var sublocality_level_2:String = ""
        var sublocality_level_1:String = ""
        var country:String = ""
        var locality:String = ""
        var streetNumber:String = ""
        var administrative1:String = ""
        var administrative2:String = ""
        var route:String = ""
        var area:String = ""
        var address:String = ""
        var restaurant:String = ""
        var university:String = ""



        fetchPlace(prediction) {



                // Only the first type of each component picks its slot, so a component whose first
                // type is not listed is ignored, and a later component with the same first type
                // overwrites an earlier one.
                for(types in it.addressComponents.asList()) {

                    Log.i("addressfield", "${types}")

                    when(types.types[0]) {

                        "postal_code" -> { postalCode = types.name.toString() }
                        "street_address" -> { address = types.name.toString() }
                        "restaurant" -> { restaurant = types.name.toString() }
                        "sublocality_level_1" -> { sublocality_level_1 = types.name.toString() }
                        "sublocality_level_2" -> { sublocality_level_2 = types.name.toString() }
                        "route" -> { route = types.name.toString() }
                        "university" -> { university = types.name.toString() }
                        "colloquial_area" -> { area = types.name.toString() }
                        "country" -> { country = types.name.toString() }
                        "street_number" -> { streetNumber = types.name.toString() }
                        "administrative_area_level_1" -> { administrative2 = types.name.toString() }
                        "administrative_area_level_2" -> { administrative1 = types.name.toString() }
                        "locality" -> { locality = types.name.toString() }
                    }

                }

                // Parts are appended in this fixed order, each followed by ", ", so postal code
                // 12345 and locality Springfield alone give "12345, Springfield, " with the
                // trailing separator kept.
                if (!postalCode.isNullOrEmpty()) { addressFromPlaces+=postalCode+", " }
                if (!area.isNullOrEmpty()) { addressFromPlaces+=area+", " }
                if (!address.isNullOrEmpty()) { addressFromPlaces+=address+", " }
                if (!administrative1.isNullOrEmpty()) { addressFromPlaces+=administrative1+", " }
                if (!restaurant.isNullOrEmpty()) { addressFromPlaces+=restaurant+", " }
                if (!university.isNullOrEmpty()) { addressFromPlaces+=university+", " }
                if (!locality.isNullOrEmpty()) { addressFromPlaces+=locality+", " }
                if (!country.isNullOrEmpty()) { addressFromPlaces+=country+", " }
                if (!streetNumber.isNullOrEmpty()) { addressFromPlaces+=streetNumber+", " }
                if (!administrative2.isNullOrEmpty()) { addressFromPlaces+=administrative2+", " }
                if (!route.isNullOrEmpty()) { addressFromPlaces+=route+", " }
                // The newline is added only if something was appended above, which puts the
                // sublocality parts on their own second line.
                if (!addressFromPlaces.isNullOrEmpty()) { addressFromPlaces+="\n" }
                if (!sublocality_level_2.isNullOrEmpty()) { addressFromPlaces+=sublocality_level_2+", " }
                if (!sublocality_level_1.isNullOrEmpty()) { addressFromPlaces+=sublocality_level_1+", " }
                // A closing newline follows only when at least one sublocality was present.
                if (!sublocality_level_2.isNullOrEmpty() || !sublocality_level_1.isNullOrEmpty()) { addressFromPlaces+="\n" }


                Log.i("address", addressFromPlaces)




        }

        return addressFromPlaces
    }

}
