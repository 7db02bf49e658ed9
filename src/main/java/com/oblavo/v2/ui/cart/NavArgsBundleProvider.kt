/*
 * Supplies the fragment's arguments bundle and fails loudly when none were set.
 */
package com.oblavo.v2.ui.cart

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Null arguments raise IllegalStateException naming the fragment.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
