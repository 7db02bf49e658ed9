// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// Payment options, prepare and verify (through the payment gateway stand-in), and transaction history.
package stubserver

import java.util.Locale

private fun money(x: Double) = String.format(Locale.ROOT, "%.2f", x)

fun StubServer.paymentRoutes() {
    route("GET", "/api/v1/payments/options") { c -> mapOf("status" to 200, "data" to c.db.seed.payment_options) }
    route("POST", "/api/v1/payments/prepare") { c ->
        val u = c.user
        val ord = c.body.obj("order") ?: throw ApiError(422, "order is required")
        val pd = c.body.obj("payment_data") ?: throw ApiError(422, "payment_data is required")
        val method = pd.need("PymtMethod"); val gateway = pd.str("PaymentGateway").orEmpty(); val bank = pd.str("IssuingBank").orEmpty()
        val redeem = pd.bool("redeemPoints") ?: false
        val orderId = ord.str("order_id").orEmpty()
        val p = if (orderId.isEmpty()) {
            // Scan-and-pay: an amount paid straight to a merchant, with no order.
            c.scanPayment(ord.need("merchant_id"), ord.str("coupon_id"), pd, method, gateway, bank)
        } else {
            val o = c.order(orderId)
            if (o.status != "PAYMENT_PENDING" && o.status != "PAYMENT_FAILED") throw ApiError(409, "This order is already paid")
            if (ord.str("merchant_id") != o.merchant.merchant_id) throw ApiError(400, "This order is not from that merchant")
            if (ord.str("coupon_id").orEmpty() != o.coupon?.coupon_id.orEmpty()) throw ApiError(400, "The coupon differs from the one at checkout")
            val b = o.bill
            val amount = round2(b.subTotal - b.discount - if (redeem) b.redeemPoints.toDouble() / c.db.settings.points_per_rm else 0.0)
            if (o.status == "PAYMENT_FAILED") c.db.move(o, "PAYMENT_PENDING", u.id)
            Payment(newId(), u.id, o.order_id, o.merchant, amount, redeem && b.redeemPoints > 0, method, gateway, bank)
        }
        c.db.payments[p.payment_id] = p
        mapOf("status" to 200, "payment_id" to p.payment_id, "order_id" to p.orderId.orEmpty()) + PaymentGateway.open(p)
    }
    route("POST", "/api/v1/payments/verify/{}") { c ->
        val p = c.db.payments[c.path[0]]?.takeIf { it.userId == c.user.id } ?: throw ApiError(404, "Payment not found")
        val state = PaymentGateway.status(p)
        mapOf("status" to 200, "data" to mapOf("PaymentID" to p.payment_id, "OrderNumber" to p.orderId.orEmpty(),
            "TxnStatus" to state.txn, "status_code" to state.code, "Amount" to money(p.amount),
            "earned_points" to c.db.points.filter { it.paymentId == p.payment_id && it.points > 0 }.sumOf { it.points }))
    }
    route("GET", "/api/v2/payments/transactions/history") { c ->
        c.paged(c.db.payments.values.filter { it.userId == c.user.id }.reversed().map { p ->
            mapOf("PaymentID" to p.payment_id, "OrderNumber" to p.orderId.orEmpty(), "created_at" to p.createdAt, "updated_at" to p.updatedAt,
                "Amount" to money(p.amount), "merchant_name" to p.merchant.name, "merchant_id" to p.merchant.merchant_id,
                "TxnStatus" to p.state.txn, "status_code" to p.state.code.toString())
        })
    }
}
