/*
 * Hands back the default ViewModel factory of the activity hosting the fragment, tying ViewModels
 * to activity scope; fails when the fragment is unattached.
 */
package com.oblavo.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class HomepageSearchSecondFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
