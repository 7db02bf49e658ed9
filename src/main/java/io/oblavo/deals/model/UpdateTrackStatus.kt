/*
 * Pairs a DataXXXXX payload with an integer status code.
 */
package io.oblavo.deals.model

data class UpdateTrackStatus(
    val data: DataXXXXX,
    val status: Int
)
