package io.oblavo.deals.model

/** A merchant's place: the same shape as [AddressXXX] (city, coordinates, postal code). */
typealias Address = AddressXXX
