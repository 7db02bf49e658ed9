/*
 * Groups products under a menu id and title, as read by Gson.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

data class ItemWithMenu(
    @SerializedName("menu_id")
    var menuID: String? = "",
    @SerializedName("menu_title")
    var menuTitle: String? = "",
    @SerializedName("products")
    var products: List<ItemType>? = listOf(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemWithMenu) return false

        if (menuID != other.menuID) return false
        if (menuTitle != other.menuTitle) return false
        // List equality calls ItemType.equals, so products match on id and selected options, not
        // on count or price.
        if (products != other.products) return false

        return true
    }

}
