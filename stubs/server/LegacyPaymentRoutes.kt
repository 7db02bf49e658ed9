// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// The older screens' routes: order history, and the state of a payment made on the gateway's page.
package stubserver

fun StubServer.legacyPaymentRoutes() {
    // The user's orders, newest first, filtered by track_status when given.
    route("GET", "/api/v1/users/orders") { c ->
        val status = c.query["track_status"]
        val (orders, paging) = c.page(c.db.orders.values.filter { it.userId == c.user.id && (status == null || it.status == status) }.reversed())
        mapOf("status" to 200, "paging" to paging, "orders" to orders.map { o ->
            val next = c.db.nextStates(o)
            mapOf("next_action" to mapOf("action_required" to next.isNotEmpty(), "next_state" to next),
                "order_detail" to mapOf("order_id" to o.order_id, "merchant_name" to o.merchant.name, "items" to o.lines.sumOf { it.units },
                    "total_price" to o.bill.subTotal, "cashback_points_received" to o.cashbackPoints, "current_track_status" to o.status,
                    "status" to o.orderType, "amount_paid" to o.amountPaid))
        })
    }
    // A payment's state at the gateway (by its id), in verify's status codes: "4200" is paid.
    route("POST", "/api/v1/payments/direct/status") { c ->
        val p = c.db.payments[c.body.need("transaction_id")]?.takeIf { it.userId == c.user.id } ?: throw ApiError(404, "Payment not found")
        mapOf("status" to 200, "data" to mapOf("status" to PaymentGateway.status(p).code.toString()))
    }
}
