/*
 * Order payload grouping details, next action, products, contact info and instructions.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.contact.OrderContactResponse

data class OrderData(
    @SerializedName("order_details")
    var orderDetails: OrderDetails? = OrderDetails(),

    @SerializedName("next_action")
    var nextAction: NextAction? = NextAction(),

    @SerializedName("products")
    var products: List<Product>? = emptyList(),

    @SerializedName("contact_info")
    var orderContactInfo: OrderContactResponse? = OrderContactResponse(),

    @SerializedName("special_instructions")
    var specialInstructions: String? = ""
)
