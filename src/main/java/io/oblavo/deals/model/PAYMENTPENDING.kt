/*
 * Records a time and a user id, both kept as plain strings.
 */
package io.oblavo.deals.model

data class PAYMENTPENDING(
    val time: String,
    val user_id: String
)
