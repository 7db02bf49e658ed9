/*
 * Supplies the host activity's default ViewModel factory, so ViewModels made with it share
 * activity scope; requireActivity throws when the fragment is detached.
 */
package com.oblavo.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class HomepageSearchActivityFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
