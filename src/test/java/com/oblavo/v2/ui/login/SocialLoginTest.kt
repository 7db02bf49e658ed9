/*
 * Exercises the Google and Facebook buttons on the login screen against the test backend, faking
 * only each provider's reply. Setup matches the phone login test: a new user goes from the splash
 * screen to the login fragment, after the Facebook SDK's in-memory session is cleared.
 * googleAnswers and facebookAnswers click a button and then use reflection to inject a forged
 * provider result into the activity's result path. assertHomeWithTheServersTokenFor then checks
 * that the token the app saved belongs to the server's user matching a predicate.
 */
package com.oblavo.v2.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.startLearning
import com.oblavo.v2.storage.Preferences
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.view.ui.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Base64
import java.util.concurrent.TimeUnit

/**
 * Google's and Facebook's sign-in services can't run here: the screen's buttons run the app's code
 * up to them, and the test hands back what the service would, to the login screen's own callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private lateinit var activity: LearningActivity

    @Before
    fun startAsNewUser() {
        hostStart()
        // A new process starts with no Facebook session (its store is per test, the SDK's memory is not).
        LoginManager.getInstance().logOut()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        var next: Intent? = null
        idleUntil { next = nextStartedIntent(); next != null }
        activity = startLearning(next!!).get()
        idleUntil { activity.nav().currentDestination?.id == R.id.loginFragment }
    }

    /** One Tap's answer: the chosen account's credential carrying its ID token, to the screen's result callback. */
    private fun googleAnswers(idToken: String) {
        activity.findViewById<View>(R.id.google_login).performClick()
        // SignInCredential's single declared constructor is opened by reflection; the ID token
        // goes in as the seventh argument, beside the account's email and names.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("ana@example.com", "Ana Lim", "Ana", "Lim", null, null, idToken, null, null) as SignInCredential
        val data = Intent()
        // The returned intent carries a success status and the credential, both as serialized
        // parcelable extras.
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential")
        val registry: ActivityResultRegistry = activity.activityResultRegistry
        @Suppress("UNCHECKED_CAST")
        val keyToRc = ActivityResultRegistry::class.java.getDeclaredField("mKeyToRc").apply { isAccessible = true }.get(registry) as Map<String, Int>
        // Only keys starting with "fragment_" are kept, and single() throws unless exactly one
        // remains.
        registry.dispatchResult(keyToRc.filterKeys { it.startsWith("fragment_") }.values.single(), Activity.RESULT_OK, data)
    }

    /** Facebook's login activity answers the request the button sent with an access token. */
    private fun facebookAnswers(userId: String, granted: List<String>, declined: List<String>) {
        activity.findViewById<View>(R.id.facebook_login).performClick()
        // The button must have started an activity for result; its intent carries the login
        // request that the reply has to answer.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken("fb-access-$userId", activity.getString(R.string.facebook_app_id), userId, granted, declined, null, null, null, null, null)
        // createTokenResult is static, hence the null receiver in invoke; it is looked up by the
        // request's runtime class and AccessToken.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // The result goes back against the very intent that was started, so it matches the app's
        // pending request.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
    }

    private fun assertHomeWithTheServersTokenFor(user: (stubserver.User) -> Boolean) {
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.homeFragment })
        // single() fails the test unless exactly one server user matches; the token the app saved
        // must map to that user's id.
        assertEquals(TestBackend.server.db.users.values.single(user).id, TestBackend.server.db.tokens[Preferences.getAccessToken(activity)])
    }

    @Test
    fun googleAccountLogsInAndLandsOnHome() {
        // A base64url payload without padding, carrying the subject and email that the assertion
        // below expects the server to store on the new user.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"g-1001","email":"ana@example.com"}""".toByteArray())
        // The payload is placed between a header part and a signature part, so the token has three
        // dot-separated sections.
        googleAnswers("eyJhbGciOiJSUzI1NiJ9.$payload.c2ln")
        assertHomeWithTheServersTokenFor { it.googleId == "g-1001" && it.email == "ana@example.com" }
    }

    @Test
    fun refusedGoogleTokenShowsTheServersMessage() {
        // An empty ID token; the server's refusal text is expected on screen word for word.
        googleAnswers("")
        val error = activity.findViewById<TextView>(R.id.error_msg)
        assertTrue(idleUntil { error.isShown })
        assertEquals("token is required", error.text.toString())
        assertEquals(R.id.loginFragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun facebookAccountLogsInAndLandsOnHome() {
        // Both requested permissions are granted and nothing is declined.
        facebookAnswers("fb-2002", listOf("public_profile", "email"), emptyList())
        assertHomeWithTheServersTokenFor { it.facebookId == "fb-2002" }
    }

    @Test
    fun facebookUserWhoDeclinedEmailIsAskedForItAndNothingIsSent() {
        // Email is declined, so the app must stop before calling the server; the checks below look
        // for no user with this Facebook id.
        facebookAnswers("fb-3003", listOf("public_profile"), listOf("email"))
        // a request, had one been made, would have reached the server by now
        Thread.sleep(300)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val error = activity.findViewById<TextView>(R.id.error_msg)
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.email_access_error_msg), error.text.toString())
        assertTrue(TestBackend.server.db.users.values.none { it.facebookId == "fb-3003" })
        assertEquals(R.id.loginFragment, activity.nav().currentDestination!!.id)
    }
}
