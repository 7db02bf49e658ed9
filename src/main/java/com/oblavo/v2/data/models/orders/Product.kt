/*
 * Describes one product line inside an order as Gson reads it from JSON, nesting the catalogue
 * item, its chosen variation and its add-ons from the essentials models.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.essentials.AddOns
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.Variations

/**
 * Each instance's defaults create its own empty ItemType and Variations objects. totalPrice is
 * stored as received and is not computed here from pricePerUnit and numberOfProducts.
 */
data class Product(
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("number_of_products")
    var numberOfProducts: Int? = 0,
    @SerializedName("price_per_unit")
    var pricePerUnit: Double? = 0.0,
    @SerializedName("product")
    var product: ItemType? = ItemType(),
    @SerializedName("total_price")
    var totalPrice: Double? = 0.0,
    @SerializedName("variation")
    var variation: Variations? = Variations(),
    @SerializedName("addons")
    var addOns: List<AddOns>? = emptyList()
)
