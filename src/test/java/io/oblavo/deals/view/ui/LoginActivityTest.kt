/*
 * Covers the older LoginActivity's phone-and-code login and its restart with stored tokens,
 * against the stub server. requestCode fills the number and waits for the code field; enterCode
 * then submits a code; opensHome waits for HomePage to be started. Codes come from the server's
 * otps map, keyed by the number with 91 in front. Outcomes are checked through the app's
 * Preferences and the server's tokens map.
 */
package io.oblavo.deals.view.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.serverLogIn
import io.oblavo.deals.R
import io.oblavo.deals.repository.MainActivityRepository
import io.oblavo.deals.view.Store.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun host() = hostStart()

    /** Opens the older login and asks for a code for +91 [mobile]; returns the screen once the code field shows. */
    private fun requestCode(mobile: String): LoginActivity {
        // setup takes the screen through create, start and resume before the fields are filled.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ph_num).setText(mobile)
        login.findViewById<TextView>(R.id.ph_num_submit).performClick()
        // The code layout shows only after the number is submitted, so this also confirms the
        // request went through.
        assertTrue(idleUntil { login.findViewById<View>(R.id.otp_layout).isShown })
        return login
    }

    private fun LoginActivity.enterCode(code: String) {
        findViewById<EditText>(R.id.otp).setText(code)
        findViewById<TextView>(R.id.otp_submit).performClick()
    }

    /**
     * Each poll consumes one started intent, so intents for other screens are skipped until
     * HomePage turns up or idleUntil gives up.
     */
    private fun opensHome() = idleUntil { nextStartedIntent()?.component?.className == HomePage::class.java.name }

    @Test
    fun phoneAndTextedCodeLogInAndOpenTheOlderHome() {
        val login = requestCode("122002301")
        // getValue fails the test if the server issued no code for this number.
        login.enterCode(TestBackend.server.db.otps.getValue("91122002301"))
        assertTrue(opensHome())
        val user = TestBackend.server.db.users.values.single { it.mobile == "122002301" }
        // The access token the app stored maps on the server to the new user's id.
        assertEquals(user.id, TestBackend.server.db.tokens[Preferences.getAccessToken(login)])
        assertTrue(Preferences.getIsLoggedIn(login))
    }

    @Test
    fun aWrongCodeIsRefusedWithAnAlertAndTheScreenStays() {
        val login = requestCode("122002302")
        // Picks a code that cannot match: "000000" unless that is the issued code, in which case
        // "111111".
        login.enterCode(if (TestBackend.server.db.otps["91122002302"] == "000000") "111111" else "000000")
        // The expected alert text includes its trailing space.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Please Enter Correct OTP: " })
        assertFalse(login.isFinishing)
        // A refused code leaves no access token stored.
        assertNull(Preferences.getAccessToken(login))
    }

    @Test
    fun storedTokensLogTheUserInAgainRefreshingARefusedOneOrAskForTheNumber() {
        val app = RuntimeEnvironment.getApplication()
        val tokens = serverLogIn("122002303")
        // The logged-in flag and refresh token set here are shared by all three starts below.
        Preferences.setIsLoggedIn(app, true)
        Preferences.setRefreshToken(app, tokens["refresh_token"].asString)
        // A token the server still knows opens home at once.
        Preferences.setAccessToken(app, tokens["access_token"].asString)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertTrue(opensHome())
        // One it no longer knows is exchanged for a new one through the refresh token.
        TestBackend.server.db.tokens.remove(tokens["access_token"].asString)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertTrue(opensHome())
        val user = TestBackend.server.db.users.values.single { it.mobile == "122002303" }
        // The new access token now in Preferences belongs to the same user on the server.
        assertEquals(user.id, TestBackend.server.db.tokens[Preferences.getAccessToken(app)])
        // A refused refresh token leaves the user on the number form.
        Preferences.setAccessToken(app, tokens["access_token"].asString)
        // "refresh" was never issued by the server, so the refresh is refused.
        Preferences.setRefreshToken(app, "refresh")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The refusal is read from the repository's shared refreshUser value, whose code becomes
        // "401".
        assertTrue(idleUntil { MainActivityRepository.refreshUser.value?.code == "401" })
        assertFalse(login.isFinishing)
        // No screen is started, so the user stays on the number form.
        assertNull(nextStartedIntent())
    }
}
