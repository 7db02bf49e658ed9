/*
 * Whether an order needs action and which states may follow, defaulting to no action and no
 * states.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName

data class NextAction(
    @SerializedName("action_required")
    var action_required: Boolean? = false,
    @SerializedName("next_state")
    var next_state: List<String>? = emptyList()
)
