/*
 * Fetches the view-model store of whatever owner the producer returns, calling the producer each
 * time.
 */
package com.oblavo.v2.ui.cart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProvider8(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
