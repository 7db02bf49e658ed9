/*
 * Supplies the ViewModel factory for a lookup: it takes the default factory of the owner from
 * ownerProducer, and falls back to the fragment's own default factory when that owner offers none.
 */
package com.oblavo.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelFactoryProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
