/*
 * Immutable pair of an action-required flag and ordered next state names.
 */
package io.oblavo.deals.model

data class NextAction(
    val action_required: Boolean,
    val next_state: List<String>
)
