// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// The older screens' ordering routes: a store's products by menu, preprocess and checkout for
// delivery, pick-up and dine-in (priced and stored as the v2 order routes do), and one order.
package stubserver

fun StubServer.legacyOrderRoutes() {
    route("GET", "/api/v1/store/{}/category/products") { c ->
        c.user
        val m = c.db.byStore(c.path[0]) ?: throw ApiError(404, "Store not found")
        mapOf("status" to 200, "data" to c.db.seed.menus.filter { it.store_id == m.store.store_id }.associate { menu ->
            menu.menu_title to c.db.seed.products.filter { it.menu_id == menu.menu_id }.map { c.db.productJson(it, m) }
        })
    }
    route("POST", "/api/v1/order/preprocess") { c ->
        val b = c.quote().bill
        mapOf("status" to 200, "data" to mapOf("total_product_price" to b.totalProductPrice, "tax" to b.taxValue, "delivery_charge" to b.deliveryCharge,
            "sub_total" to b.subTotal, "cashback" to b.cashback, "cashback_percentage" to b.cashbackPercentage))
    }
    // One route for delivery (address_id), pick-up and dine-in (table_number) checkouts.
    route("POST", "/api/v1/order/checkout") { c ->
        val o = c.placeOrder()
        val b = o.bill
        mapOf("status" to 200, "checkout_details" to mapOf("morr_order_id" to o.order_id, "store_order_id" to o.store_order_id,
            "current_track_status" to o.status, "order_track_status" to o.track, "product_total_price" to b.totalProductPrice, "tax" to b.taxValue,
            "delivery_charge" to b.deliveryCharge, "store_delivery_charge" to b.deliveryCharge, "distance" to b.distance, "total_price" to b.subTotal,
            "cashback_percentage" to b.cashbackPercentage, "cashback_points" to b.cashback, "table_number" to o.tableNumber))
    }
    route("GET", "/api/v1/users/order/{}") { c ->
        val o = c.order(c.path[0])
        val next = c.db.nextStates(o)
        val details = mapOf("order_id" to o.order_id, "status" to o.orderType, "current_track_status" to o.status, "order_track_status" to o.track,
            "address" to o.address, "distance" to o.bill.distance, "delivery_charge" to o.bill.deliveryCharge, "tax" to o.bill.taxValue,
            "total_price" to o.bill.subTotal, "amount_paid" to o.amountPaid, "user" to profile(c.user), "user_mobile_number" to c.user.mobile,
            "cashback_percentage" to o.bill.cashbackPercentage, "cashback_points_received" to o.cashbackPoints)
        val products = o.lines.map { l ->
            mapOf("note" to l.note, "number_of_products" to l.units, "price_per_unit" to l.unitPrice, "total_price" to l.total,
                "product" to mapOf("product_name" to l.product.product_name, "description" to l.product.description, "price" to l.product.price))
        }
        mapOf("status" to 200, "data" to mapOf("order_details" to details, "products" to products,
            "next_action" to mapOf("action_required" to next.isNotEmpty(), "next_state" to next)))
    }
}
