/*
 * Returns the same wrapped fragment on every call.
 */
package com.oblavo.v2.ui.cart

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider4(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
