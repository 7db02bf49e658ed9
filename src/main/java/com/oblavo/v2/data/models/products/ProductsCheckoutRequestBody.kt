/*
 * Describes one product line as a JSON request body, with Gson mapping each property to its
 * snake_case key; add-ons are sent as a list of strings.
 */
package com.oblavo.v2.data.models.products

import com.google.gson.annotations.SerializedName

/**
 * Only productID and numberOfUnit must be given; the other fields fall back to zero, empty text or
 * an empty list when omitted.
 */
data class ProductsCheckoutRequestBody(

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
	val addOns: List<String> = emptyList()
)
