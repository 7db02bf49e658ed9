/*
 * Holds one order line as immutable values; price is a Double, while subtotal, total and their
 * taxes are kept as strings.
 */
package io.oblavo.deals.model

data class LineItem(
        val id: Int,
        val meta_data: List<Any>,
        val name: String,
        val parent_name: Any,
        val price: Double,
        val product_id: Int,
        val quantity: Int,
        val sku: String,
        val subtotal: String,
        val subtotal_tax: String,
        val tax_class: String,
        val taxes: List<Any>,
        val total: String,
        val total_tax: String,
        val variation_id: Int
)
