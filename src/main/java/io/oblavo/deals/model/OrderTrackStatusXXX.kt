/*
 * Declares a class that carries no data and defines no methods.
 */
package io.oblavo.deals.model

class OrderTrackStatusXXX
