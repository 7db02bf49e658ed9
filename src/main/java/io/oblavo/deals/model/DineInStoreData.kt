/*
 * Wraps a CheckoutDetailsX payload together with an integer status code.
 */
package io.oblavo.deals.model

data class DineInStoreData(
        val checkout_details: CheckoutDetailsX,
        val status: Int
)
