/*
 * Holds a mutable cart line with product identity, display fields, unit price, count and note.
 */
package com.oblavo.v2.data.models

data class AddCartItems(
    var merchant_id : String,
    var store_id : String,
    var product_id : String,
    var product_name : String,
    var product_desc : String,
    var product_price : Double,
    var image_url : String,
    var item_cnt : Int,
    var note : String
)
