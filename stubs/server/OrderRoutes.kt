// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// Order preprocess and checkout (the bill), order status, current/past/pending lists, order search,
// and the merchant's side: moving an order along its tracking states.
package stubserver

import kotlin.math.floor
import kotlin.math.min

class Quote(val m: Merchant, val orderType: Int, val address: Address?, val lines: List<Line>, val bill: Bill, val coupon: Coupon?)

private val SERVICES = listOf("delivery", "pick-up", "dine-in")

/** Checks a cart against the store and prices it: 400 for what the order can't be, 409 listing the products that can't be had. */
fun Call.quote(): Quote {
    val b = body
    val m = db.byStore(b.need("store_id")) ?: throw ApiError(404, "Store not found")
    val s = m.store
    val type = b.int("order_type") ?: 1
    val serves = when (type) { 1 -> s.is_delivering; 2 -> s.is_picking_up; 3 -> s.is_dine_in; else -> throw ApiError(422, "order_type must be 1, 2 or 3") }
    if (!m.is_active || !s.is_operating) throw ApiError(400, "${m.name} is not taking orders right now")
    if (!serves) throw ApiError(400, "${m.name} does not offer ${SERVICES[type - 1]}")
    val items = b.arr("products").map { if (it.isJsonObject) it.asJsonObject else throw ApiError(422, "products must hold objects") }
    if (items.isEmpty()) throw ApiError(400, "Your cart is empty")

    val errors = mutableListOf<Map<String, String>>()
    val lines = items.mapNotNull { item ->
        val id = item.need("product_id")
        fun bad(message: String): Line? { errors += mapOf("product_id" to id, "message" to message); return null }
        val p = db.seed.products.find { it.product_id == id && it.store_id == s.store_id } ?: return@mapNotNull bad("Not sold at ${m.name}")
        val v = item.str("variation_id")?.takeIf { it.isNotEmpty() }?.let { vid ->
            p.variations.find { it.variation_id == vid } ?: return@mapNotNull bad("This option is no longer offered")
        }
        // Preprocess sends add-on objects, checkout their ids.
        val addons = item.arr("addons").map { a -> if (a.isJsonObject) a.asJsonObject.need("addon_id") else a.asString }.map { aid ->
            p.addons.find { it.addon_id == aid } ?: return@mapNotNull bad("This add-on is no longer offered")
        }
        val units = item.int("number_of_unit") ?: 1
        when {
            !p.is_available || v?.is_available == false -> bad("Out of stock")
            type == 1 && !p.is_deliverable -> bad("Not available for delivery")
            type == 2 && !p.is_pickable -> bad("Not available for pick-up")
            units < 1 -> bad("Quantity must be at least 1")
            else -> Line(p, v, addons, units, item.str("note").orEmpty(), round2((v?.price ?: p.price) + addons.sumOf { it.price }))
        }
    }
    if (errors.isNotEmpty()) throw ApiError(409, mapOf("message" to "Some items in your cart can't be ordered", "product_validation_error" to errors))

    val total = round2(lines.sumOf { it.total })
    var address: Address? = null
    var distance = 0.0
    if (type == 1) {
        val a = db.addresses[b.str("address_id").orEmpty()]?.takeIf { it.userId == user.id } ?: throw ApiError(400, "Please choose a delivery address")
        val (lat, lng) = a.location.split(",").map { it.trim().toDouble() }
        distance = round2(km(m.lat, m.lng, lat, lng))
        if (distance > s.delivery_range) throw ApiError(400, "${a.nickname ?: a.address} is $distance km away; ${m.name} delivers within ${s.delivery_range} km")
        address = a
    }
    val delivery = round2(distance * s.delivery_fee_per_km)
    val taxPct = db.taxRate(m)
    val tax = round2(total * taxPct / 100)
    val subTotal = round2(total + tax + delivery)
    val coupon = db.couponFor(b.str("coupon_id"), m, total)
    val discount = discountOf(coupon, total, subTotal)
    // Points and a coupon don't combine (the cart shows one or the other): with a coupon no points are offered.
    val perRm = db.settings.points_per_rm
    val redeem = if (coupon != null) 0 else min(db.balance(user, m), floor(subTotal * perRm).toInt())
    val (cashback, pct) = db.cashback(user, m, subTotal - discount)
    val bill = Bill(total, taxPct, tax, delivery, distance, subTotal, discount, redeem, round2(subTotal - discount - redeem.toDouble() / perRm), cashback, pct)
    return Quote(m, type, address, lines, bill, coupon)
}

/** Prices the cart as [quote] does and keeps it as a new order waiting for payment. */
fun Call.placeOrder(): Order {
    val q = quote()
    val table = body.int("table_number")
    if (q.orderType == 3 && (table == null || table < 1)) throw ApiError(400, "Please enter your table number")
    val u = user
    val ci = body.obj("contact_info")
    val contact = mapOf("full_name" to "${ci?.str("first_name") ?: u.first_name} ${ci?.str("last_name") ?: u.last_name}".trim(),
        "mobile_number" to (ci?.str("mobile_number") ?: u.mobile), "email" to (ci?.str("email") ?: u.email),
        "order_for_others" to (ci?.bool("order_for_others") ?: false))
    val storeOrderId = "${q.m.store.store_id.uppercase()}-${1001 + db.orders.values.count { it.merchant == q.m }}"
    val o = Order(newId(), storeOrderId, u.id, q.m, q.orderType, q.address?.let(::addressJson), q.lines, q.bill, q.coupon, contact,
        body.str("special_instructions").orEmpty(), table.takeIf { q.orderType == 3 })
    db.orders[o.order_id] = o
    db.move(o, "PAYMENT_PENDING", u.id)
    return o
}

// By its id or, as payment hands on to the order's status, by its store order id.
/** The active coupon [id] of [m], refused when [purchase] is below its minimum; null when none is given. */
fun Db.couponFor(id: String?, m: Merchant, purchase: Double): Coupon? = id?.takeIf { it.isNotEmpty() }?.let {
    val cp = seed.coupons.find { c -> c.coupon_id == it && c.is_active } ?: throw ApiError(400, "This coupon is not valid")
    if (cp.merchant_id != m.merchant_id) throw ApiError(400, "${cp.coupon_code} can't be used at ${m.name}")
    if (purchase < cp.minimum_purchase_amount) throw ApiError(400, "${cp.coupon_code} needs a minimum purchase of RM ${cp.minimum_purchase_amount}")
    cp
}

/** What [coupon] takes off: its percentage of [purchase], or its fixed price up to [cap]. */
fun discountOf(coupon: Coupon?, purchase: Double, cap: Double) = when (coupon?.coupon_type) {
    null -> 0.0
    "PERCENT_DISCOUNT" -> round2(purchase * coupon.discount_price / 100)
    else -> min(coupon.discount_price.toDouble(), cap)
}

fun Call.order(id: String) = (db.orders[id] ?: db.orders.values.find { it.store_order_id == id })?.takeIf { it.userId == user.id } ?: throw ApiError(404, "Order not found")

private fun Call.summaries(keep: (Order) -> Boolean) = paged(db.orders.values.filter { it.userId == user.id && keep(it) }.reversed().map { o ->
    mapOf("order_id" to o.order_id, "current_track_status" to o.status, "order_date" to o.createdAt, "total_price" to o.bill.subTotal,
        "no_of_items" to o.lines.sumOf { it.units }, "merchant_id" to o.merchant.merchant_id, "merchant_name" to o.merchant.name,
        "merchant_image" to o.merchant.images["profile"]?.takeIf { it.isNotEmpty() }, "store_id" to o.merchant.store.store_id)
})

fun StubServer.orderRoutes() {
    route("POST", "/api/v2/order/preprocess") { c ->
        val b = c.quote().bill
        mapOf("status" to 200, "data" to mapOf("total_product_price" to b.totalProductPrice, "tax_percentage" to b.taxPercentage,
            "tax_value" to b.taxValue, "sub_total" to b.subTotal, "delivery_charge" to b.deliveryCharge, "cashback" to b.cashback,
            "cashback_percentage" to b.cashbackPercentage, "redeem_points" to b.redeemPoints, "amount_payable" to b.amountPayable))
    }
    route("POST", "/api/v2/order/checkout") { c ->
        val o = c.placeOrder()
        mapOf("status" to 200, "checkout_details" to mapOf("store_order_id" to o.store_order_id, "morr_order_id" to o.order_id,
            "amount_payable" to o.bill.amountPayable, "total_price" to o.bill.subTotal))
    }
    // Current and pending: orders the merchant is still working on; past: all others.
    route("GET", "/api/v2/order/current") { c -> c.summaries { it.status in ACTIVE_STATES } }
    route("GET", "/api/v2/order/pending") { c -> c.summaries { it.status in ACTIVE_STATES } }
    route("GET", "/api/v2/order/past") { c -> c.summaries { it.status !in ACTIVE_STATES } }
    route("GET", "/api/v2/search/orders") { c ->
        val q = c.query["q"]?.trim().orEmpty()
        c.summaries { o -> listOf(o.merchant.name, o.order_id, o.store_order_id).plus(o.lines.map { it.product.product_name }).any { it.contains(q, true) } }
    }
    route("GET", "/api/v2/order/{}") { c ->
        val o = c.order(c.path[0])
        val next = c.db.nextStates(o)
        val details = mapOf("order_id" to o.order_id, "status" to o.orderType, "current_track_status" to o.status, "address" to o.address,
            "amount_paid" to o.amountPaid, "cashback_percentage" to o.bill.cashbackPercentage, "cashback_points_received" to o.cashbackPoints,
            "created_at" to o.createdAt, "updated_at" to o.updatedAt, "delivery_charge" to o.bill.deliveryCharge,
            "delivery_partner" to o.merchant.store.delivery_partner, "distance" to o.bill.distance, "table_number" to o.tableNumber,
            "tax_percent" to o.bill.taxPercentage, "tax_value" to o.bill.taxValue, "total_price" to o.bill.subTotal,
            "user" to profile(c.db.users.getValue(o.userId)), "redeem_points" to o.redeemedPoints, "store_id" to o.merchant.store.store_id,
            "merchant" to mapOf("name" to o.merchant.name, "merchant_id" to o.merchant.merchant_id))
        val products = o.lines.map { l ->
            mapOf("note" to l.note, "number_of_products" to l.units, "price_per_unit" to l.unitPrice, "total_price" to l.total,
                "product" to c.db.productJson(l.product, o.merchant), "variation" to l.variation, "addons" to l.addons)
        }
        mapOf("status" to 200, "data" to mapOf("order_details" to details, "products" to products, "contact_info" to o.contact,
            "special_instructions" to o.specialInstructions, "next_action" to mapOf("action_required" to next.isNotEmpty(), "next_state" to next)))
    }
    // The merchant's side (legacy route): the order's staff move it to one of its allowed next states.
    route("PUT", "/api/v1/order/{}/update/track/status") { c ->
        val o = c.db.orders[c.path[0]] ?: throw ApiError(404, "Order not found")
        if ("merchant:${o.merchant.merchant_id}" !in c.user.principals) throw ApiError(403, "Only ${o.merchant.name} staff can update this order")
        val current = c.query["current_status"].orEmpty()
        val next = c.query["next_status"].orEmpty()
        if (current != o.status) throw ApiError(409, "The order is ${o.status}, not $current")
        if (next !in c.db.nextStates(o)) throw ApiError(400, "An order can't go from ${o.status} to $next")
        c.db.move(o, next, c.user.id)
        mapOf("status" to 200, "data" to mapOf("order_track_status" to o.track))
    }
}
