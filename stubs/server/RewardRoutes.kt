// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// The older screens' routes: reward points (per merchant, over all merchants, at one merchant),
// one merchant, the orders still waiting for payment, and the transaction history with points.
package stubserver

import java.time.YearMonth
import java.util.Locale

/** The user's reward summary: who they are and their points, in total and per merchant ([detail]). */
private fun Call.rewardData(merchants: List<Merchant>) = mapOf(
    "user" to mapOf("mobile_number" to user.mobile, "email" to user.email, "first_name" to user.first_name),
    "points" to mapOf("total" to merchants.sumOf { db.balance(user, it) },
        "detail" to merchants.associate { it.merchant_id to mapOf("current_level" to db.level(user, it)?.key, "points" to db.balance(user, it)) }))

/** Merchants where the user has earned or spent points, in seed order. */
private fun Call.rewardMerchants() = db.seed.merchants.filter { m -> db.points.any { it.userId == user.id && it.merchantId == m.merchant_id } }

fun StubServer.rewardRoutes() {
    route("GET", "/api/v1/rewards/points") { c ->
        val month = YearMonth.now().toString()
        mapOf("status" to 200, "data" to c.rewardMerchants().map { m ->
            mapOf("current_level" to c.db.level(c.user, m)?.key, "points" to c.db.balance(c.user, m),
                "monthly_visits" to c.db.payments.values.count { it.userId == c.user.id && it.merchant === m && it.state == PaymentState.PAID && it.createdAt.startsWith(month) },
                "merchant" to c.merchantJson(m))
        })
    }
    route("GET", "/api/v1/rewards/points/all") { c -> mapOf("status" to 200, "data" to c.rewardData(c.rewardMerchants())) }
    route("GET", "/api/v1/rewards/points/{}") { c ->
        mapOf("status" to 200, "data" to c.rewardData(listOf(c.db.merchant(c.path[0]) ?: throw ApiError(404, "Merchant not found"))))
    }
    route("GET", "/api/v1/merchants/{}") { c ->
        mapOf("status" to 200, "data" to c.merchantJson(c.db.merchant(c.path[0]) ?: throw ApiError(404, "Merchant not found")))
    }
    // "Pay with Morr" orders: checked out but not paid yet (or whose payment failed).
    route("POST", "/api/v1/payments/morr-pay/pending") { c ->
        mapOf("status" to 200, "orders" to c.db.orders.values.filter { it.userId == c.user.id && it.status in listOf("PAYMENT_PENDING", "PAYMENT_FAILED") }.map { o ->
            mapOf("merchant_id" to o.merchant.merchant_id, "morr_order_id" to o.order_id, "order_id" to o.store_order_id,
                "order_metadata" to mapOf("order_type" to o.orderType), "total_amount" to round2(o.bill.subTotal - o.bill.discount))
        })
    }
    route("GET", "/api/v1/payments/transactions/history") { c ->
        mapOf("status" to 200, "data" to c.db.payments.values.filter { it.userId == c.user.id }.reversed().map { p ->
            val entries = c.db.points.filter { it.paymentId == p.payment_id }
            mapOf("merchant" to mapOf("merchant_id" to p.merchant.merchant_id, "name" to p.merchant.name), "PaymentID" to p.payment_id,
                "OrderNumber" to p.orderId.orEmpty(), "created_at" to p.createdAt, "Amount" to String.format(Locale.ROOT, "%.2f", p.amount),
                "PromoOriAmt" to String.format(Locale.ROOT, "%.2f", p.amount), "earned_points" to entries.filter { it.points > 0 }.sumOf { it.points },
                "deducted_points" to -entries.filter { it.points < 0 }.sumOf { it.points }, "TxnStatus" to p.state.txn, "status_code" to p.state.code.toString())
        })
    }
}
