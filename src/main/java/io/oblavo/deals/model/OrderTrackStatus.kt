/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package io.oblavo.deals.model

class OrderTrackStatus
