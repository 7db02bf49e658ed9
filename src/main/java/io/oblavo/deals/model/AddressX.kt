package io.oblavo.deals.model

/** The delivery address of an order: the same shape as a saved user address, [AddressXX]. */
typealias AddressX = AddressXX
