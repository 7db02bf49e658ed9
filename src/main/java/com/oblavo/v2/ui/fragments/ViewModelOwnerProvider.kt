/*
 * Supplies the fragment itself as the owner of fragment-scoped ViewModels.
 */
package com.oblavo.v2.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
