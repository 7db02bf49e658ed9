/*
 * Carries the same fields and JSON keys as the checkout body, except that add-ons are full AddOns
 * objects rather than strings.
 */
package com.oblavo.v2.data.models.products

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.essentials.AddOns

/**
 * Callers must supply productID and numberOfUnit; price, note, variationID and addOns default to
 * zero, empty text or an empty list.
 */
data class ProductsPreprocessRequestBody(

	@SerializedName("product_id")
	val productID: String,

	@SerializedName("price")
	val price: Double? = 0.0,

	@SerializedName("number_of_unit")
	val numberOfUnit: Int,

	@SerializedName("note")
	val note: String? = "",

	@SerializedName("variation_id")
	val variationID: String? = "",

	@SerializedName("addons")
	val addOns: List<AddOns> = emptyList()
)
