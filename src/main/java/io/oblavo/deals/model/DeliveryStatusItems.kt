/*
 * Mutable record of a product name, price and item count.
 */
package io.oblavo.deals.model

/**
 * Because the properties are var, changing one alters hashCode, so an instance changed after
 * insertion into a HashSet may no longer be found.
 */
data class DeliveryStatusItems(

        var product_name: String,
        var product_price : Double,
        var item_cnt : Int

)
