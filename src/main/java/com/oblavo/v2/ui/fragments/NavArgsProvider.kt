/*
 * Supplies the fragment's argument bundle and fails fast when none was set.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        } else {
            // Missing arguments surface as a descriptive exception naming the fragment, never as
            // null.
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
