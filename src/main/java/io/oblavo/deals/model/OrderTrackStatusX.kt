/*
 * Declares a memberless class; no fields or behaviour are defined here.
 */
package io.oblavo.deals.model

class OrderTrackStatusX
