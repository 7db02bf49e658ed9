/*
 * Chooses which default view-model factory to use, preferring the produced owner's over the
 * fragment's.
 */
package com.oblavo.v2.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

private class OwnerFactoryProvider12(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * ownerProducer runs on each call, and owners lacking a default factory fall back to the
     * fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
