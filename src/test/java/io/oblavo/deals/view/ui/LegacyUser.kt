package io.oblavo.deals.view.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblavo.v2.TestBackend
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/** One call to the server's routes, as the app makes it. */
internal fun serverCall(method: String, path: String, body: String?, token: String? = null): JsonObject {
    val c = URL(TestBackend.server.baseUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Content-Type", "application/json")
    token?.let { c.setRequestProperty("x-auth-token", it) }
    body?.let { b -> c.doOutput = true; c.outputStream.use { it.write(b.toByteArray()) } }
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
}

/** Logs +60 [mobile] in and hands the tokens to the app as the launcher does; returns the access token. */
internal fun logInAsLauncher(mobile: String): String {
    val phone = """{"code":"60","mobile":"$mobile""""
    serverCall("POST", "api/v1/users/login", "$phone}")
    val token = serverCall("POST", "api/v1/users/verify", """$phone,"otp":"${TestBackend.server.db.otps["60$mobile"]}"}""")["access_token"].asString
    val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
    var saved = false
    splash.lifecycleScope.launch { ViewModelProvider(splash)[LoginViewModel::class.java].saveTokens(token, "refresh", splash); saved = true }
    idleUntil { saved }
    splash.startLoginFlow(null)
    return token
}

/** A pick-up order of two chicken rice at Warung Pak Ali, not paid yet; returns its id. */
internal fun checkoutChickenRice(token: String): String = serverCall("POST", "api/v2/order/checkout",
    """{"store_id":"s-nasi","order_type":2,"products":[{"product_id":"p-ayam","number_of_unit":2}]}""", token)
    .getAsJsonObject("checkout_details")["morr_order_id"].asString

/** Starts the screen the app asks for next (skipping others), once it has asked. */
internal fun <T : Activity> openedNext(screen: Class<T>): T {
    var intent: Intent? = null
    assertTrue(idleUntil { intent = nextStartedIntent(); intent?.component?.className == screen.name })
    return Robolectric.buildActivity(screen, intent).setup().get()
}
