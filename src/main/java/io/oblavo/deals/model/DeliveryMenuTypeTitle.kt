/*
 * Empty class: it holds nothing, and as a plain class each instance equals only itself.
 */
package io.oblavo.deals.model

class DeliveryMenuTypeTitle
