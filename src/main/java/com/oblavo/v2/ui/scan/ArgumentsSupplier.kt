/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package com.oblavo.v2.ui.scan

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
