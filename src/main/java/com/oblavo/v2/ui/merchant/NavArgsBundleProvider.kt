package com.oblavo.v2.ui.merchant

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments Bundle when invoked, failing with IllegalStateException if the
 * fragment has no arguments.
 */
class NavArgsBundleProvider(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
