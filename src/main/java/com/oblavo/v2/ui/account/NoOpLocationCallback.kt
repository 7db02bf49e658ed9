/*
 * Callback ignoring the address, latitude and longitude it is given.
 */
package com.oblavo.v2.ui.account

internal object NoOpLocationCallback : kotlin.Function3<String, String, String, Unit> {
    override fun invoke(address: String, latitude: String, longitude: String) = Unit
}
