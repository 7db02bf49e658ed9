/*
 * Checks where the app lands on start. SplashScreen is set up and the intent it starts next is
 * captured. That intent's LogInStatus and NetworkError extras carry the splash's decision, and it
 * is then started as LearningActivity through startLearning. Each test first sets one condition:
 * nothing stored, a stored access token, or no active network.
 */
package com.oblavo.v2.ui.temp

import android.content.Context
import android.net.ConnectivityManager
import com.oblavo.v2.R
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.startLearning
import com.oblavo.v2.storage.Preferences
import io.oblavo.deals.view.ui.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    @Before
    fun host() = hostStart()

    /**
     * setup runs the splash through create, start and resume; the idle loop then takes the first
     * intent it starts.
     */
    private fun launch(): Intent {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        var next: Intent? = null
        assertTrue(idleUntil { next = nextStartedIntent(); next != null })
        return next!!
    }

    @Test
    fun newUserEndsOnTheLoginScreen() {
        val next = launch()
        assertEquals(LearningActivity::class.java.name, next.component!!.className)
        // The default is true, so a missing extra fails the check instead of passing it.
        assertFalse(next.getBooleanExtra("LogInStatus", true))
        val activity = startLearning(next).get()
        idleUntil { activity.nav().currentDestination != null }
        assertEquals(R.id.loginFragment, activity.nav().currentDestination!!.id)
        assertTrue(activity.findViewById<TextView>(R.id.login).isShown)
    }

    @Test
    fun storedTokenStartsOnHome() {
        // This token was not issued by serverLogIn; its presence in Preferences decides the start
        // screen here.
        Preferences.setAccessToken(RuntimeEnvironment.getApplication(), "stored-token")
        val next = launch()
        // The default is false, so the extra must be present and true.
        assertTrue(next.getBooleanExtra("LogInStatus", false))
        val activity = startLearning(next).get()
        assertEquals(R.id.homeFragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun offlineStartEndsOnTheNetworkErrorPage() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device reads as offline to the splash.
        shadowOf(cm).setActiveNetworkInfo(null)
        val next = launch()
        // The default is false, so the splash must set the flag explicitly.
        assertTrue(next.getBooleanExtra("NetworkError", false))
        val activity = startLearning(next).get()
        assertEquals(R.id.networkErrorFragment, activity.nav().currentDestination!!.id)
        assertEquals(activity.getString(R.string.network_error_main_text),
            activity.findViewById<TextView>(R.id.main_text).text.toString())
    }
}
