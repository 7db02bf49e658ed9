/*
 * Models a catalogue product as read from JSON by Gson, along with local fields for computed
 * prices, category position and chosen quantity. Two items count as the same line when they share
 * a product id and the same selected variations and add-ons, so price and count play no part in
 * equality. The deep copy gives a fresh item with every option unselected, ready for a new choice.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

data class ItemType(
    @SerializedName("is_deliverable")
    var isDeliverable: Boolean = true,
    @SerializedName("is_pickable")
    var isPickable: Boolean = true,
    @SerializedName("is_available")
    var isAvailable: Boolean = true,
    @SerializedName("product_name")
    var productName: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("image_url")
    var imageUrl: String? = "",
    @SerializedName("product_id")
    var productId: String? = "",
    @SerializedName("next_product_id")
    var nextProductId: String? = "",
    @SerializedName("categories")
    var categories: List<EssentialCategory>? = listOf(),
    @SerializedName("variations")
    var variations: List<Variations>? = listOf(),
    @SerializedName("addons")
    var addOns: List<AddOns>? = listOf(),
    var priceWithVariations: Double = 0.0,
    var priceWithAddOns: Double = 0.0,
    var categoryIndex: Int = 0,
    var count: Int = 0,
) {
    // Same product id and the same selected variations and add-ons, counted by id
    override fun equals(other: Any?): Boolean {
        val obj = other as ItemType?
        if (this.productId != obj?.productId) {
            return false
        }
        // Selected variation ids are tallied as a multiset, +1 for each on this item and -1 for
        // each on the other. For example, A,A,B against A,B leaves A at 1, so the items differ,
        // while A,B against B,A leaves every count at 0.
        var map: MutableMap<String, Int>
        var variations = this.variations.orEmpty()
        map = LinkedHashMap()
        for (variation in variations) {
            if (variation.isSelected) {
                map[variation.id.toString()] = (map[variation.id.toString()] ?: 0) + 1
            }
        }
        variations  = (obj?.variations).orEmpty()
        for (variation2 in variations) {
            if (variation2.isSelected) {
                map[variation2.id.toString()] = (map[variation2.id.toString()] ?: 0) - 1
            }
        }
        if (!map.values.all { it == 0 }) {
            return false
        }
        // Add-ons get the same tally, and unselected options on either side never enter the map,
        // so items that differ only in unselected options stay equal.
        var addonsMap = LinkedHashMap<String, Int>()
        val addOns = this.addOns.orEmpty()
        addonsMap = LinkedHashMap()
        for (addOn in addOns) {
            if (addOn.isSelected) {
                addonsMap[addOn.id.toString()] = (addonsMap[addOn.id.toString()] ?: 0) + 1
            }
        }
        for (addOn2 in obj?.addOns.orEmpty()) {
            if (addOn2.isSelected) {
                addonsMap[addOn2.id.toString()] = (addonsMap[addOn2.id.toString()] ?: 0) - 1
            }
        }
        return addonsMap.values.all { it == 0 }
    }

    // Only the product id is hashed, so items that are equal always share a hash code
    override fun hashCode(): Int = productId.hashCode()

    /**
     * Scalar fields and the categories list are passed through as they are, so the list is shared
     * with this item, while count and both computed prices start again from 0.
     */
    fun deepCopyOfInstance(): ItemType {
        val itemType = ItemType(
            isDeliverable = isDeliverable,
            isPickable = isPickable,
            isAvailable = isAvailable,
            productName = productName,
            price = price,
            description = description,
            imageUrl = imageUrl,
            productId = productId,
            nextProductId = nextProductId,
            categories = categories,
            categoryIndex = categoryIndex
        )
        // Each add-on and variation is rebuilt from the fields named here with isSelected false,
        // so selecting on the copy never changes this item's options.
        itemType.addOns = addOns?.map {
            AddOns(id = it.id, price = it.price, name = it.name, isSelected = false)
        }
        itemType.variations = variations?.map {
            Variations(
                id = it.id,
                price = it.price,
                title = it.title,
                variationBy = it.variationBy,
                quantity = it.quantity,
                isDefault = it.isDefault,
                isAvailable = it.isAvailable,
                isSelected = false
            )
        }
        return itemType
    }
}
