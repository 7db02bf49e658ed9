/*
 * Returns the ViewModelStore of the owner that ownerProducer yields, calling it on each invoke so
 * the owner is resolved lazily.
 */
package com.oblavo.v2.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
