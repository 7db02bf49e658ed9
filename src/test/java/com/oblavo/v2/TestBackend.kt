package com.oblavo.v2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.segment.analytics.Analytics
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.view.ui.SplashScreen
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import stubserver.StubServer

/** The backend replacement, started once for the test JVM at the address the app's base_url names. */
object TestBackend {
    val server: StubServer by lazy {
        val baseUrl = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url))
        StubServer(baseUrl.port).also { it.start() }
    }
}

/**
 * Does what Android does before any screen starts and Robolectric leaves out: grants the manifest's
 * install-time permissions, creates the content providers the manifest declares (Firebase's and
 * Facebook's start-up providers), and starts the backend.
 */
fun hostStart() {
    // Each test is a new start of the app, as a new process would be: Segment's process-wide
    // client from an earlier test (bound to that test's looper) is shut down and forgotten.
    Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.run {
        val earlier = get(null) as Analytics?
        set(null, null)
        earlier?.run {
            // Its start-up post died with the earlier test's looper; calls it still has queued
            // reach this test's looper, and must find no integrations rather than none set up.
            Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }
                .let { f -> if (f.get(this) == null) f.set(this, emptyMap<String, Any>()) }
            shutdown()
        }
    }
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    // Frames come at a device's vsync pace: a screen that lays itself out again on every layout
    // pass (the login screen's keyboard watcher) would otherwise keep the looper from going idle.
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.oblavo.v2.firebaseinitprovider")
    Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.oblavo.v2.FacebookInitProvider")
    TestBackend.server
}

/** Runs the main looper (and the background work it waits for) until [done] holds or ~10 s pass. */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        if (done()) return true
        Thread.sleep(50)
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
    return done()
}

/**
 * Stores [access] and [refresh] as the login screen does, then lets the launcher hand over to the
 * logged-in user ([deepLinkPath]: the link it was opened with); the hand-over is the next started intent.
 */
fun launcherHandOver(access: String, refresh: String, deepLinkPath: String? = null) {
    val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
    var saved = false
    splash.lifecycleScope.launch { ViewModelProvider(splash)[LoginViewModel::class.java].saveTokens(access, refresh, splash); saved = true }
    idleUntil { saved }
    splash.startLoginFlow(deepLinkPath)
}

/** Lets the work a test's last step started (a sheet shown, a request answered) finish within the test, not in the next one's start. */
fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

/** The next activity the app asked to start. */
fun nextStartedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun startLearning(intent: Intent): ActivityController<LearningActivity> =
    Robolectric.buildActivity(LearningActivity::class.java, intent).setup()

/**
 * Ends this screen as Android does when the device rotates or the process is reclaimed: its state
 * is saved and goes through a parcel, as it does when it leaves the process, and a new screen starts
 * from that state.
 */
fun ActivityController<LearningActivity>.restartFromSavedState(): ActivityController<LearningActivity> {
    val saved = Bundle()
    pause().stop().saveInstanceState(saved).destroy()
    val parcel = Parcel.obtain()
    parcel.writeBundle(saved)
    parcel.setDataPosition(0)
    val state = parcel.readBundle(LearningActivity::class.java.classLoader)
    parcel.recycle()
    return Robolectric.buildActivity(LearningActivity::class.java, get().intent).setup(state)
}

fun LearningActivity.nav(): NavController =
    (supportFragmentManager.findFragmentById(R.id.navController) as NavHostFragment).navController

/**
 * Opens the location sheet from home's location bar once home holds [saved] addresses: the sheet
 * lists those home had loaded when it opened, so until then it is opened again.
 */
fun LearningActivity.openLocationSheet(saved: Int): View {
    findViewById<View>(R.id.location_info).performClick()
    val sheet = { supportFragmentManager.findFragmentByTag("BottomSheetDialogue") as DialogFragment? }
    assertTrue(idleUntil { sheet()?.view != null })
    if (idleUntil { sheet()!!.requireView().findViewById<RecyclerView>(R.id.saved_locations_recycler_view).adapter?.itemCount == saved }) return sheet()!!.requireView()
    sheet()!!.dismiss()
    return openLocationSheet(saved)
}

/** One call to the backend's routes as the app makes it: JSON in and out, the token in x-auth-token. */
fun serverCall(method: String, path: String, body: String?, token: String? = null): JsonObject {
    val c = URL(TestBackend.server.baseUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Content-Type", "application/json")
    token?.let { c.setRequestProperty("x-auth-token", it) }
    body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toByteArray()) } }
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
}

/** Logs +60 [mobile] in through the backend's routes with the OTP it sent; the answer holds the tokens. */
fun serverLogIn(mobile: String): JsonObject {
    val phone = """{"code":"60","mobile":"$mobile""""
    serverCall("POST", "api/v1/users/login", "$phone}")
    return serverCall("POST", "api/v1/users/verify", """$phone,"otp":"${TestBackend.server.db.otps["60$mobile"]}"}""")
}
