/*
 * Drives the account page of LearningActivity under Robolectric against the in-process stub
 * backend. Each test logs a different mobile number in through the server's own routes and sets
 * that user's names on the server. It then lets the launcher hand over, and with openAccount it
 * starts a second LearningActivity from the account hand-off. Tests click views, wait with
 * idleUntil, and check results both on screen and in the server's records, which user() reads
 * directly. The backend lives for the whole test JVM, so a separate number per test keeps each
 * test's user apart.
 */
package com.oblavo.v2.ui.account

import com.oblavo.v2.serverLogIn
import com.oblavo.v2.launcherHandOver
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.restartFromSavedState
import com.oblavo.v2.presentation.viewmodels.LearningViewModel
import com.oblavo.v2.startLearning
import com.oblavo.v2.storage.Preferences
import com.oblavo.v2.ui.bottomSheets.OrderContactInfoBottomSheetModal
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.view.ui.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.User

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Runs before every test: it resets Segment's process-wide client, grants permissions, paces
     * frames at 16 ms, sets up the start-up providers and starts the backend on first use.
     */
    @Before
    fun host() = hostStart()

    /**
     * single() throws unless exactly one server user has this mobile; each test uses its own
     * number so that holds.
     */
    private fun user(mobile: String): User = TestBackend.server.db.users.values.single { it.mobile == mobile }

    /**
     * Points at the activity on screen: start replaces it when the account hand-off starts a new
     * LearningActivity, and restartFromSavedState works from it.
     */
    private lateinit var controller: ActivityController<LearningActivity>

    /** Logs +60 [mobile] in through the server, stores the tokens as login does and starts from the launcher. */
    private fun start(mobile: String, openAccount: Boolean = false): LearningActivity {
        val tokens = serverLogIn(mobile)
        // The names go onto the server's record before the app loads the profile, so the page and
        // the contact sheet show them.
        user(mobile).apply { first_name = "Aisha"; last_name = "Rahman" }
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        // Uses the intent the launcher hand-over started; !! fails the test if the splash started
        // nothing.
        controller = startLearning(nextStartedIntent()!!)
        var activity = controller.get()
        idleUntil { activity.nav().currentDestination != null }
        if (openAccount) {
            // The "Account" hand-off opens LearningActivity on the account page.
            ViewModelProvider(activity)[LearningViewModel::class.java].openAccount()
            var next: Intent? = null
            // Each nextStartedIntent() call removes the intent it returns, so intents started
            // before the account one are dropped while polling.
            assertTrue(idleUntil { next = nextStartedIntent(); next?.getBooleanExtra("isOpenAccountFragment", false) == true })
            controller = startLearning(next!!)
            activity = controller.get()
            idleUntil { activity.nav().currentDestination != null }
        }
        // Empties the queue of started intents, so a later nextStartedIntent() in a test returns
        // only what that test's own clicks start.
        while (nextStartedIntent() != null) { } // the splash's own hand-over, if its animation ended meanwhile
        return activity
    }

    private fun LearningActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * idleUntil gives up after about 10 s and returns false, so callers assert on it rather than
     * hang.
     */
    private fun LearningActivity.profileShown() = idleUntil { findViewById<TextView>(R.id.profNameText)?.isShown == true }

    @Test
    fun theBottomBarsAccountItemShowsTheServersProfileAndTheAppsVersion() {
        val activity = start("133000001")
        // A click on the bottom bar's account item navigates to the account destination within the
        // same activity.
        activity.findViewById<View>(R.id.accountFragment).performClick()
        assertTrue(activity.profileShown())
        assertEquals(R.id.accountFragment, activity.nav().currentDestination!!.id)
        assertEquals("Aisha Rahman", activity.text(R.id.profNameText))
        // The number is the server's country code "60" (as serverLogIn sends it) with a plus sign,
        // a space, then the mobile.
        assertEquals("+60 133000001", activity.text(R.id.prof_number_text))
        assertEquals("Version 1.0", activity.text(R.id.profAppVersionText))
    }

    /** Opens the contact sheet from the edit icon, shows its first name, and sends [firstName] and [email] from it. */
    private fun LearningActivity.editContact(firstName: String, email: String): String {
        findViewById<View>(R.id.profEditIcon).performClick()
        lateinit var sheet: DialogFragment
        // also() captures the fragment into sheet while polling; sheet is read only after the
        // assert, when the dialog is showing and the lateinit is set.
        assertTrue(idleUntil {
            (supportFragmentManager.findFragmentByTag(OrderContactInfoBottomSheetModal.TAG) as DialogFragment?)
                ?.also { sheet = it }?.dialog?.isShowing == true
        })
        val view = sheet.requireView()
        // Read before setText, so the returned name is what the sheet was filled with from the
        // profile.
        val shown = view.findViewById<EditText>(R.id.contact_first_name).text.toString()
        view.findViewById<EditText>(R.id.contact_first_name).setText(firstName)
        view.findViewById<EditText>(R.id.email).setText(email)
        view.findViewById<View>(R.id.contact_change_btn).performClick()
        return shown
    }

    @Test
    fun changedContactDetailsAreSavedOnTheServerAndShownWhileARefusedChangeShowsTheServersMessage() {
        val activity = start("133000002", openAccount = true)
        assertTrue(activity.profileShown())
        // The sheet opens filled with the server's first name; the change is then sent and checked
        // on the server.
        assertEquals("Aisha", activity.editContact("Nur", "nur@example.com"))
        assertTrue(idleUntil { user("133000002").email == "nur@example.com" })
        // The last name was not edited, so it stays as set in start.
        assertEquals(listOf("Nur", "Rahman"), user("133000002").let { listOf(it.first_name, it.last_name) })
        assertTrue(idleUntil { activity.text(R.id.profNameText) == "Nur Rahman" })
        // The server refuses the e-mail and keeps what it had: the page shows that, and the server's message.
        activity.editContact("Hafiz", "hafiz.osman@mailcom")
        assertTrue(idleUntil { ShadowToast.showedToast("Please enter a valid email") })
        // The first name is also kept, so the refused request changes nothing on the server, not
        // just the e-mail.
        assertEquals(listOf("Nur", "nur@example.com"), user("133000002").let { listOf(it.first_name, it.email) })
        // The page shows the server's name again, not the first name typed into the refused sheet.
        assertTrue(idleUntil { activity.text(R.id.profNameText) == "Nur Rahman" })
    }

    @Test
    fun theContactSheetOpenWhenThePageIsRestoredClosesAndOpensAgainFromTheEditIcon() {
        val activity = start("133000005", openAccount = true)
        assertTrue(activity.profileShown())
        activity.findViewById<View>(R.id.profEditIcon).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag(OrderContactInfoBottomSheetModal.TAG) != null })
        // Saves the page's state through a parcel, destroys it and starts a new activity from that
        // state.
        val again = controller.restartFromSavedState().get()
        assertTrue(again.profileShown())
        // The sheet that was open before the restart is not brought back with the restored page.
        assertNull(again.supportFragmentManager.findFragmentByTag(OrderContactInfoBottomSheetModal.TAG))
        // The icon still opens a sheet filled from the profile, and its change reaches the server.
        assertEquals("Aisha", again.editContact("Nur", "nur@example.com"))
        assertTrue(idleUntil { user("133000005").email == "nur@example.com" })
    }

    @Test
    fun supportAndRateUsOpenTheirLinksAndYourAddressesAndOrdersOpenTheirPages() {
        val activity = start("133000003", openAccount = true)
        activity.findViewById<View>(R.id.customer_support_layout).performClick()
        // A click starts its intent at once, so it is read without idling.
        assertEquals("https://support.shop.example/support/home", nextStartedIntent()!!.dataString)
        activity.findViewById<View>(R.id.rate_us_layout).performClick()
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=${activity.packageName}", nextStartedIntent()!!.dataString)
        activity.findViewById<View>(R.id.profYourAddressLayout).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.profileLocationsFragment })
        // Back to the account page; its views are built again, hence the wait before clicking.
        activity.nav().popBackStack()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.profYourOrderLayout) != null })
        activity.findViewById<View>(R.id.profYourOrderLayout).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.orderFragment })
    }

    @Test
    fun loggingOutLandsOnLoginAndANewStartOpensLogin() {
        val activity = start("133000004", openAccount = true)
        assertTrue(activity.profileShown())
        activity.findViewById<View>(R.id.profLogoutLayout).performClick()
        // Logging out navigates to login inside the same activity.
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.loginFragment })
        // The stored access token is cleared by the logout.
        assertNull(Preferences.getAccessToken(activity))
        // Empties earlier started intents so the next one read is the new splash's hand-over.
        while (nextStartedIntent() != null) { }
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        var next: Intent? = null
        idleUntil { next = nextStartedIntent(); next != null }
        // The default is true, so this passes only if the hand-over sets "LogInStatus" to false.
        assertFalse(next!!.getBooleanExtra("LogInStatus", true))
        val again = startLearning(next!!).get()
        idleUntil { again.nav().currentDestination != null }
        // The new start, with no token stored, opens on the login destination.
        assertEquals(R.id.loginFragment, again.nav().currentDestination!!.id)
    }
}
