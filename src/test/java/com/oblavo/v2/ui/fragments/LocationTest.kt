/*
 * Robolectric tests cover how a user picks, saves, edits and deletes locations through the
 * location sheet, the map pin, the edit-address sheet and the My Addresses page. The device
 * geocoder is replaced by a shadow that answers every point with one settable address list. The
 * location sheet's Places client is swapped by reflection for a proxy that answers a single
 * prediction. start keeps the ActivityController, so tests can recreate the activity from saved
 * state. What the server stored is checked by reading its database directly.
 */
package com.oblavo.v2.ui.fragments

import com.oblavo.v2.launcherHandOver
import android.app.Dialog
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.openLocationSheet
import com.oblavo.v2.restartFromSavedState
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import com.oblavo.v2.utilities.GooglePlacesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.Locale

/** The device's geocoder: answers every point with [answer] (Robolectric's own answers nothing unless told per instance). */
@Implements(Geocoder::class)
class AnsweringGeocoder {
    /**
     * One value shared by every Geocoder instance; tests set it before the code under test does a
     * reverse lookup.
     */
    companion object { var answer: List<Address> = emptyList() }

    /**
     * take keeps the caller's limit; an empty answer gives an empty list, which is how the offline
     * case is modelled.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = answer.take(maxResults)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnsweringGeocoder::class])
class LocationTest {
    @Before
    fun host() = hostStart()

    /**
     * Every address is saved with state Penang; location is a "lat,long" string, the same form
     * assertAt parses.
     */
    private fun saveAddress(tokens: JsonObject, nickname: String, location: String, address: String) =
        serverCall("POST", "api/v1/users/address", """{"nickname":"$nickname","location":"$location","address":"$address","state":"Penang"}""",
            tokens["access_token"].asString)

    /**
     * single throws unless exactly one server user has this mobile.
     */
    private fun addressesOf(mobile: String) = TestBackend.server.db.let { db ->
        val user = db.users.values.single { it.mobile == mobile }
        db.addresses.values.filter { it.userId == user.id }
    }

    /**
     * Set by each start call; the restart tests recreate the activity through it.
     */
    private lateinit var controller: ActivityController<LearningActivity>

    private fun start(tokens: JsonObject): LearningActivity {
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        controller = startLearning(nextStartedIntent()!!)
        val activity = controller.get()
        idleUntil { activity.nav().currentDestination != null }
        return activity
    }

    /**
     * A lazy pre-order walk over the view and all its descendants.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
    /** Clicks [view] once its data binding has set its listener (bindings run on the next frame). */
    private fun click(view: View) = assertTrue(idleUntil { view.hasOnClickListeners() }).also { view.performClick() }
    /**
     * Matches the exact button text; first throws if no button has it.
     */
    private fun View.button(text: String) = all().filterIsInstance<Button>().first { it.text == text }
    /**
     * The list lookup may give null, and the result is then empty rather than an exception, so
     * idleUntil can poll before the list is laid out.
     */
    private fun View.texts(listId: Int, textId: Int) = (findViewById<ViewGroup?>(listId)?.children ?: emptySequence()).map { it.findViewById<TextView>(textId).text.toString() }.toList()
    /**
     * Null when no fragment holds the tag; the cast would throw on a fragment that is not a
     * DialogFragment.
     */
    private fun LearningActivity.sheet(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun LearningActivity.locationBar() = findViewById<View>(R.id.location_info).all().filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * Google's Places service can't be reached here: the sheet's Places client answers the search with
     * one prediction, [name], and its details with the place at [at], as the service would.
     */
    private fun placesAnswer(sheet: DialogFragment, name: String, at: LatLng) {
        // Reads the sheet's private helper by field name, so renaming that field breaks this
        // lookup.
        val helper = BottomSheetLocationFragment::class.java.getDeclaredField("googlePlacesHelper").apply { isAccessible = true }.get(sheet)
        // Answers by method name only; the prediction's id "place-$name" is the id the fetched
        // place carries, and any other client method returns null.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlacesClient::class.java)) { _, method, _ ->
            when (method.name) {
                "findAutocompletePredictions" -> Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(listOf(
                    AutocompletePrediction.builder("place-$name").setPrimaryText(name).setSecondaryText("").setFullText(name).build())))
                "fetchPlace" -> Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder().setId("place-$name").setLocation(at).build()))
                else -> null
            }
        }
        // Must run after the sheet exists and before the search text is typed, or the sheet's real
        // client would handle the search.
        GooglePlacesHelper::class.java.getDeclaredField("placesClient").apply { isAccessible = true }.set(helper, client)
    }

    /** The geocoder's answer for every point: a place in [street], Kuala Lumpur. */
    private fun geocoderAnswers(street: String) {
        val address = Address(Locale.US).apply {
            subLocality = street; locality = "Kuala Lumpur"; adminArea = "Wilayah Persekutuan"; countryName = "Malaysia"; postalCode = "50450"
            setAddressLine(0, "$street, 50450 Kuala Lumpur, Malaysia")
        }
        AnsweringGeocoder.answer = listOf(address)
    }

    /** From home: searches [place], confirms its pin on the map and saves it under [nickname]; ends back home. */
    private fun pinAndSave(activity: LearningActivity, saved: Int, place: String, at: LatLng, nickname: String) {
        // Set before the sheet opens, so any reverse lookup along the way already gets this
        // street.
        geocoderAnswers(place)
        // saved is the number of addresses this user already has: 0 on a first pin, 1 on a second.
        activity.openLocationSheet(saved)
        val sheet = activity.sheet("BottomSheetDialogue")!!
        placesAnswer(sheet, place, at)
        // Typing the first five characters starts the search; the proxy ignores the query and
        // always answers with its one prediction.
        sheet.requireView().findViewById<EditText>(R.id.location_search_view).setText(place.take(5))
        val results = sheet.requireView().findViewById<ViewGroup>(R.id.search_locations_recycler_view)
        assertTrue(idleUntil { results.childCount == 1 })
        results.getChildAt(0).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.mapService })
        val map = activity.findViewById<View>(R.id.design_bottom_sheet)
        // Waits until the map's sheet names the chosen place before the pin is confirmed.
        assertTrue(idleUntil { map.findViewById<TextView>(R.id.destination).text == place })
        click(map.button("Confirm location"))
        assertTrue(idleUntil { activity.sheet("EditAddressBottomSheet")?.view != null })
        val edit = activity.sheet("EditAddressBottomSheet")!!.requireView()
        // Picks the "others" label, whose text field then takes the nickname.
        edit.findViewById<View>(R.id.others).performClick()
        edit.findViewById<EditText>(R.id.others_text).setText(nickname)
        click(edit.button("Save location"))
        // Returning home shows the save completed.
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.homeFragment })
    }

    /** The map hands the pin on as floats: a stored "lat,long" is the place to within a metre or so. */
    private fun assertAt(place: LatLng, location: String) =
        assertEquals(listOf(place.latitude, place.longitude), location.split(",").map { Math.round(it.toDouble() * 1e4) / 1e4 })

    @Test
    fun aPlacePinnedOnTheMapIsSavedWithItsNicknameAndListsUnderSavedAddresses() {
        val activity = start(serverLogIn("123000001"))
        pinAndSave(activity, 0, "Jalan Ampang", LatLng(3.1597, 101.7131), "Gym")
        // single also checks that the first pin stored exactly one address.
        val saved = addressesOf("123000001").single()
        assertEquals(listOf("Gym", "Jalan Ampang, 50450 Kuala Lumpur, Malaysia"), listOf(saved.nickname, saved.address))
        assertAt(LatLng(3.1597, 101.7131), saved.location)
        val sheet = activity.openLocationSheet(1)
        // The saved list appears in the sheet now opened with one saved address.
        assertTrue(idleUntil { sheet.texts(R.id.saved_locations_recycler_view, R.id.title) == listOf("Gym") })
    }

    @Test
    fun savingTheSameNicknameAgainUpdatesThatAddress() {
        val activity = start(serverLogIn("123000002"))
        pinAndSave(activity, 0, "Jalan Ampang", LatLng(3.1597, 101.7131), "Gym")
        // The nickname differs only in case, yet one address remains, holding the new spelling,
        // place and coordinates.
        pinAndSave(activity, 1, "Bangsar", LatLng(3.1299, 101.6785), "gym")
        val saved = addressesOf("123000002").single()
        assertEquals(listOf("gym", "Bangsar, 50450 Kuala Lumpur, Malaysia"), listOf(saved.nickname, saved.address))
        assertAt(LatLng(3.1299, 101.6785), saved.location)
    }

    @Test
    fun choosingASavedAddressChangesTheLocationBarAndNearby() {
        val tokens = serverLogIn("123000003")
        // This point is the one that gives "Laksa Corner" as the only nearby place in the home
        // tests.
        saveAddress(tokens, "Office", "5.4141,100.3288", "Lebuh Pantai, George Town")
        saveAddress(tokens, "Gym", "3.1597,101.7131", "Jalan Ampang, Kuala Lumpur")
        saveAddress(tokens, "Home", "3.1299,101.6785", "Bangsar, Kuala Lumpur")
        val activity = start(tokens)
        val sheet = activity.openLocationSheet(3)
        // Each saved address has its row laid out, not one a list's height.
        assertTrue(idleUntil { sheet.texts(R.id.saved_locations_recycler_view, R.id.title) == listOf("Office", "Gym", "Home") })
        // Child 0 is Office, the first of the three rows just checked.
        sheet.findViewById<ViewGroup>(R.id.saved_locations_recycler_view).getChildAt(0).performClick()
        // The location bar's text views read the nickname first, then the address.
        assertTrue(idleUntil { activity.locationBar() == listOf("Office", "Lebuh Pantai, George Town") })
        // Searched from the content root on each poll, since the home list may not exist yet;
        // texts then gives an empty list.
        val nearby = { activity.findViewById<View>(android.R.id.content).texts(R.id.nearby_recycler_view, R.id.title1) }
        assertTrue(idleUntil { nearby() == listOf("Laksa Corner") })
    }

    @Test
    fun theLocationSheetOpenWhenHomeIsRestoredClosesAndOpensAgainFromTheLocationBar() {
        val tokens = serverLogIn("123000007")
        saveAddress(tokens, "Office", "5.4141,100.3288", "Lebuh Pantai, George Town")
        start(tokens).openLocationSheet(1)
        // Recreates the activity from its saved state while the location sheet was open; the sheet
        // must not come back, and the location bar must still open it.
        val again = controller.restartFromSavedState().get()
        assertTrue(idleUntil { again.nav().currentDestination?.id == R.id.homeFragment })
        assertNull(again.sheet("BottomSheetDialogue"))
        val sheet = again.openLocationSheet(1)
        assertTrue(idleUntil { sheet.texts(R.id.saved_locations_recycler_view, R.id.title) == listOf("Office") })
        sheet.findViewById<ViewGroup>(R.id.saved_locations_recycler_view).getChildAt(0).performClick()
        assertTrue(idleUntil { again.locationBar() == listOf("Office", "Lebuh Pantai, George Town") })
    }

    @Test
    fun aRecentPlaceTappedWhileTheGeocoderFindsNothingStillMovesNearbyThere() {
        val activity = start(serverLogIn("123000006"))
        pinAndSave(activity, 0, "Lebuh Pantai", LatLng(5.4141, 100.3288), "Office")
        pinAndSave(activity, 1, "Jalan Ampang", LatLng(3.1597, 101.7131), "Gym")
        // Offline: the geocoder finds no address for any point.
        AnsweringGeocoder.answer = emptyList()
        val sheet = activity.openLocationSheet(2)
        // Recent places are listed in the order they were pinned, so child 0 below is Lebuh
        // Pantai.
        assertTrue(idleUntil { sheet.texts(R.id.recent_locations_recycler_view, R.id.title) == listOf("Lebuh Pantai", "Jalan Ampang") })
        sheet.findViewById<ViewGroup>(R.id.recent_locations_recycler_view).getChildAt(0).performClick()
        val nearby = { activity.findViewById<View>(android.R.id.content).texts(R.id.nearby_recycler_view, R.id.title1) }
        // With no geocoder answer, nearby still moves to Lebuh Pantai's coordinates, so the recent
        // place's stored point is used.
        assertTrue(idleUntil { nearby() == listOf("Laksa Corner") })
    }

    @Test
    fun deletingAnAddressOnMyAddressesRemovesItFromTheListAndTheServer() {
        val tokens = serverLogIn("123000004")
        saveAddress(tokens, "Office", "5.4141,100.3288", "Lebuh Pantai, George Town")
        saveAddress(tokens, "Gym", "3.1597,101.7131", "Jalan Ampang, Kuala Lumpur")
        val activity = start(tokens)
        // Navigates straight to My Addresses instead of going through the profile page.
        activity.nav().navigate(R.id.profileLocationsFragment)
        val list = { activity.findViewById<View>(android.R.id.content).texts(R.id.locations_recycler_view, R.id.tag) }
        assertTrue(idleUntil { list() == listOf("Office", "Gym") })
        // Delete asks for confirmation in a dialog, and only its yes button removes the address.
        activity.findViewById<ViewGroup>(R.id.locations_recycler_view).getChildAt(0).findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.yes).performClick()
        assertTrue(idleUntil { list() == listOf("Gym") })
        // The server's records agree with the list: only Gym remains.
        assertEquals(listOf("Gym"), addressesOf("123000004").map { it.nickname })
    }

    @Test
    fun editingAnAddressOnMyAddressesUpdatesItInTheListAndOnTheServer() {
        val tokens = serverLogIn("123000005")
        saveAddress(tokens, "Office", "5.4141,100.3288", "Lebuh Pantai, George Town")
        val activity = start(tokens)
        activity.nav().navigate(R.id.profileLocationsFragment)
        val list = { activity.findViewById<View>(android.R.id.content).texts(R.id.locations_recycler_view, R.id.address) }
        assertTrue(idleUntil { list() == listOf("Lebuh Pantai, George Town") })
        activity.findViewById<ViewGroup>(R.id.locations_recycler_view).getChildAt(0).findViewById<View>(R.id.edit).performClick()
        assertTrue(idleUntil { activity.sheet("EditAddressBottomSheet")?.view != null })
        val edit = activity.sheet("EditAddressBottomSheet")!!.requireView()
        // The house number is prefixed to the stored address with a comma, giving "12, Lebuh
        // Pantai, George Town".
        edit.findViewById<EditText>(R.id.house_no_text).setText("12")
        click(edit.button("Save location"))
        assertTrue(idleUntil { list() == listOf("12, Lebuh Pantai, George Town") })
        assertEquals(listOf("Office", "12, Lebuh Pantai, George Town"), addressesOf("123000005").single().let { listOf(it.nickname, it.address) })
    }

    @Test
    fun theEditAddressSheetOpenWhenMyAddressesIsRestoredClosesAndOpensAgainFromTheEditIcon() {
        val tokens = serverLogIn("123000008")
        saveAddress(tokens, "Office", "5.4141,100.3288", "Lebuh Pantai, George Town")
        start(tokens).nav().navigate(R.id.profileLocationsFragment)
        // Takes the activity as an argument, so the same steps serve both the first and the
        // recreated activity.
        val edit = { activity: LearningActivity ->
            assertTrue(idleUntil { activity.findViewById<ViewGroup?>(R.id.locations_recycler_view)?.childCount == 1 })
            activity.findViewById<ViewGroup>(R.id.locations_recycler_view).getChildAt(0).findViewById<View>(R.id.edit).performClick()
            assertTrue(idleUntil { activity.sheet("EditAddressBottomSheet")?.view != null })
        }
        edit(controller.get())
        // Recreated while the edit sheet was open; the sheet must not reappear until the edit icon
        // is tapped again.
        val again = controller.restartFromSavedState().get()
        assertTrue(idleUntil { again.nav().currentDestination?.id == R.id.profileLocationsFragment })
        assertNull(again.sheet("EditAddressBottomSheet"))
        edit(again)
        val sheet = again.sheet("EditAddressBottomSheet")!!.requireView()
        sheet.findViewById<EditText>(R.id.house_no_text).setText("12")
        click(sheet.button("Save location"))
        val list = { again.findViewById<View>(android.R.id.content).texts(R.id.locations_recycler_view, R.id.address) }
        assertTrue(idleUntil { list() == listOf("12, Lebuh Pantai, George Town") })
        // The save made after the restart reaches the server as well as the list.
        assertEquals("12, Lebuh Pantai, George Town", addressesOf("123000008").single().address)
    }
}
