/*
 * Declares a class with an empty body and no constructor parameters.
 */
package io.oblavo.deals.model

class OrderTrackStatusXX
