package io.oblavo.deals.view.ui

import com.oblavo.v2.launcherHandOver
import android.app.Activity
import android.content.Intent
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Logs +60 [mobile] in and hands the tokens to the app as the launcher does; returns the access token. */
internal fun logInAsLauncher(mobile: String): String {
    val token = serverLogIn(mobile)["access_token"].asString
    launcherHandOver(token, "refresh")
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
