/*
 * Same fields as NextAction: action-required flag plus next state names.
 */
package io.oblavo.deals.model

data class NextActionX(
    val action_required: Boolean,
    val next_state: List<String>
)
