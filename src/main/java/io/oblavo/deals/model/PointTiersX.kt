/*
 * Non-null tier record where each tier has its own type, unlike PointTiers' shared VisitCashback.
 */
package io.oblavo.deals.model

data class PointTiersX(
    val bronze: Bronze,
    val gold: Gold,
    val silver: Silver
)
