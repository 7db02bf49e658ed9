// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// The seed data read from seed.json at start, and the state the routes make (users, addresses,
// orders, payments, points, referrals), kept in memory and public so tests can read it.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.*

// Seed shapes. Field names are the JSON keys, so these serialize as the app reads them.
class Settings(var default_tax_percentage: Double = 6.0, var nearby_radius_km: Double = 25.0, var points_per_rm: Int = 10,
               var referral_link_base: String = "", var referral_bonus_percentage: Double = 0.0)
class Timing(var start: String = "00:00", var end: String = "23:59")
class Tier(var thresold: Int = 0, var increment_by: String = "points", var type: String = "percentage", var cashback: Int = 0)
class Contact(var country_code: String = "", var phone_number: String = "", var order: Int = 0, var is_primary: Boolean = false,
              var is_whatsapp_contact: Boolean = false, var contact_id: String = "")
class Place(var address: String = "", var city: String = "", var country: String = "", var latitude: Double = 0.0,
            var longitude: Double = 0.0, var google_map_link: String = "", var postal_code: String = "")
class Store(var store_id: String = "", var delivery_range: Int = 0, var delivery_fee_per_km: Double = 0.0, var delivery_partner: String = "",
            var is_third_party_delivery_partner: Boolean = false, var is_custom_tax_rate_enabled: Boolean = false,
            var store_tax_custom_rate: Double = 0.0, var is_operating: Boolean = true, var is_delivering: Boolean = true,
            var is_picking_up: Boolean = true, var is_dine_in: Boolean = true, var schedule: Timing = Timing())
class Merchant(var merchant_id: String = "", var name: String = "", var tagline: String = "", var category: String = "",
               var labels: List<String> = listOf(), var rating: Int = 0, var order: Int = 0, var is_active: Boolean = true,
               var is_listed: Boolean = true, var images: Map<String, List<String>> = mapOf(), var address: Place = Place(),
               var contact_numbers: List<Contact> = listOf(), var point_tiers: Map<String, Tier> = mapOf(), var website_url: String = "",
               var website_button_text: String = "", var google_reviews_url: String = "", var store: Store = Store()) {
    val lat get() = address.latitude
    val lng get() = address.longitude
}
class Menu(var menu_id: String = "", var store_id: String = "", var menu_title: String = "", var category_id: Int = 0)
class Variation(var variation_id: String = "", var title: String = "", var price: Double = 0.0, var variation_by: String = "",
                var quantity: String = "", var is_available: Boolean = true, var is_default: Boolean = false)
class AddOn(var addon_id: String = "", var name: String = "", var price: Double = 0.0, var store_id: String = "")
class Product(var product_id: String = "", var store_id: String = "", var menu_id: String = "", var product_name: String = "",
              var description: String = "", var price: Double = 0.0, var image_url: String = "", var is_available: Boolean = true,
              var is_deliverable: Boolean = true, var is_pickable: Boolean = true, var variations: List<Variation> = listOf(),
              var addons: List<AddOn> = listOf())
class Coupon(var coupon_id: String = "", var merchant_id: String = "", var title: String = "", var coupon_type: String = "",
             var discount_price: Int = 0, var coupon_code: String = "", var message: String = "", var is_active: Boolean = true,
             var minimum_purchase_amount: Int = 0)
class Staff(var code: String = "", var mobile: String = "", var first_name: String = "", var merchant_id: String = "")
class Seed(var settings: Settings = Settings(), var home_rows: List<JsonObject> = listOf(), var promo_banners: List<JsonObject> = listOf(),
           var quick_links: List<JsonObject> = listOf(), var merchants: List<Merchant> = listOf(), var menus: List<Menu> = listOf(),
           var products: List<Product> = listOf(), var coupons: List<Coupon> = listOf(), var payment_options: JsonObject = JsonObject(),
           var staff: List<Staff> = listOf())

// State made by the routes.
class User(val id: String, var code: String = "", var mobile: String = "") {
    var email = ""; var first_name = ""; var last_name = ""; var profile_image_url = ""; var first_login = true
    val principals = mutableListOf<String>()   // "merchant:<id>" for a merchant's staff
    var googleId: String? = null; var facebookId: String? = null
}
class Address(val address_id: String, val userId: String) {
    var nickname: String? = null; var location = ""; var address = ""; var postcode = 0; var city = ""; var state = ""
    var note: String? = null; var is_primary = false
}
class Line(val product: Product, val variation: Variation?, val addons: List<AddOn>, val units: Int, val note: String, val unitPrice: Double) {
    val total get() = round2(unitPrice * units)
}
class Bill(val totalProductPrice: Double, val taxPercentage: Double, val taxValue: Double, val deliveryCharge: Double, val distance: Double,
           val subTotal: Double, val discount: Double, val redeemPoints: Int, val amountPayable: Double, val cashback: Int, val cashbackPercentage: Double)
class Order(val order_id: String, val store_order_id: String, val userId: String, val merchant: Merchant, val orderType: Int,
            val address: Map<String, Any?>?, val lines: List<Line>, val bill: Bill, val coupon: Coupon?, val contact: Map<String, Any?>,
            val specialInstructions: String, val tableNumber: Int?) {
    val createdAt = now()
    var updatedAt = createdAt
    var status = "PAYMENT_PENDING"
    val track = linkedMapOf<String, Map<String, String>>()   // tracking state -> {time, user_id}
    var amountPaid = 0.0
    var redeemedPoints = 0
    var cashbackPoints = 0
}
/** What the billing stand-in answers for a payment: its status_code and TxnStatus. */
enum class PaymentState(val code: Int, val txn: Int) { PENDING(4202, 2), PAID(4200, 0), FAILED(4201, 1), REJECTED(4204, 1), UNVERIFIED(4203, 3) }
class Payment(val payment_id: String, val userId: String, val orderId: String?, val merchant: Merchant, val amount: Double,
              val redeemPoints: Boolean, val method: String, val gateway: String, val bank: String,
              val points: Int = 0) {  // points redeemed by a payment without an order (scan and pay)
    val createdAt = now()
    var updatedAt = createdAt
    /** Starts PENDING and only code in the tests sets it (the gateway stand-in never marks a payment paid). */
    @Volatile var state = PaymentState.PENDING
    var settled = false   // whether the order and points have followed a final state
}
class PointEntry(val userId: String, val merchantId: String, val points: Int, val orderId: String?, val reason: String, val paymentId: String? = null)
class Referral(val token: String, val userId: String, val merchantId: String)
class Redemption(val token: String, val referrerId: String, val userId: String, val merchantId: String, val at: String = now())

fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
fun newId(): String = UUID.randomUUID().toString()
fun round2(x: Double) = Math.round(x * 100) / 100.0
fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

val ACTIVE_STATES = listOf("ORDER_PLACED", "IN_PROGRESS", "READY", "OUT_FOR_DELIVERY")

class Db(seedPath: String) {
    val seed: Seed = File(seedPath).reader().use { Gson().fromJson(it, Seed::class.java) }
    val settings get() = seed.settings
    val users = linkedMapOf<String, User>()
    /** OTP last "sent" by the SMS stand-in, keyed by phone: country code + mobile, digits only ("60" + "123456789"). */
    val otps = linkedMapOf<String, String>()
    val tokens = linkedMapOf<String, String>()   // access token -> user id
    val addresses = linkedMapOf<String, Address>()
    val orders = linkedMapOf<String, Order>()      // keyed by order_id (the morr_order_id)
    val payments = linkedMapOf<String, Payment>()  // keyed by payment_id
    val points = mutableListOf<PointEntry>()
    val referrals = linkedMapOf<String, Referral>()
    val redemptions = mutableListOf<Redemption>()

    init {
        for (s in seed.staff) user(s.code, s.mobile).apply { first_name = s.first_name; principals += "merchant:${s.merchant_id}" }
    }

    fun phone(code: String, mobile: String) = code.filter(Char::isDigit) + mobile.filter(Char::isDigit)
    fun user(code: String, mobile: String): User {
        val c = code.filter(Char::isDigit); val m = mobile.filter(Char::isDigit)
        return users.values.find { it.code == c && it.mobile == m } ?: User(newId(), c, m).also { users[it.id] = it }
    }
    fun merchant(id: String) = seed.merchants.find { it.merchant_id == id }
    fun byStore(storeId: String) = seed.merchants.find { it.store.store_id == storeId }
    fun menu(id: String) = seed.menus.find { it.menu_id == id }

    fun balance(u: User, m: Merchant) = points.filter { it.userId == u.id && it.merchantId == m.merchant_id }.sumOf { it.points }
    fun earned(u: User, m: Merchant) = points.filter { it.userId == u.id && it.merchantId == m.merchant_id && it.points > 0 }.sumOf { it.points }
    /** Tiers in threshold order; the user's level is the highest one whose threshold their earned points reach. */
    fun tiers(m: Merchant) = m.point_tiers.entries.sortedBy { it.value.thresold }
    fun level(u: User, m: Merchant) = tiers(m).lastOrNull { earned(u, m) >= it.value.thresold }
    /** Cashback points for paying [amount] at [m]: the level's percentage (plus the referral bonus) or its flat points. */
    fun cashback(u: User, m: Merchant, amount: Double): Pair<Int, Double> {
        val tier = level(u, m)?.value ?: return 0 to 0.0
        if (tier.type == "flat") return tier.cashback to 0.0
        val pct = tier.cashback + if (redemptions.any { it.userId == u.id && it.merchantId == m.merchant_id }) settings.referral_bonus_percentage else 0.0
        return floor(amount * pct / 100 * settings.points_per_rm).toInt() to pct
    }

    /** Lets orders and points follow payments whose state became final (PAID, FAILED, REJECTED). */
    fun settle() {
        for (p in payments.values) {
            val state = p.state
            if (p.settled || state == PaymentState.PENDING || state == PaymentState.UNVERIFIED) continue
            p.settled = true; p.updatedAt = now()
            val o = p.orderId?.let { orders[it] }
            if (state != PaymentState.PAID) { if (o?.status == "PAYMENT_PENDING") move(o, "PAYMENT_FAILED", p.userId); continue }
            val u = users.getValue(p.userId)
            val used = if (o != null && p.redeemPoints) min(o.bill.redeemPoints, balance(u, o.merchant)) else min(p.points, balance(u, p.merchant))
            if (used > 0) points += PointEntry(u.id, p.merchant.merchant_id, -used, o?.order_id, "redeemed", p.payment_id)
            val earned = cashback(u, p.merchant, p.amount).first
            if (earned > 0) points += PointEntry(u.id, p.merchant.merchant_id, earned, o?.order_id, "cashback", p.payment_id)
            if (o != null) { o.amountPaid = p.amount; o.redeemedPoints = used; o.cashbackPoints = earned; move(o, "ORDER_PLACED", u.id) }
        }
    }

    fun move(o: Order, state: String, by: String) {
        o.status = state; o.updatedAt = now(); o.track[state] = mapOf("time" to o.updatedAt, "user_id" to by)
    }
    /** The merchant's allowed next tracking states: out for delivery only for delivery orders, resolved from READY only otherwise. */
    fun nextStates(o: Order): List<String> = when (o.status) {
        "ORDER_PLACED" -> listOf("IN_PROGRESS", "REJECTED")
        "IN_PROGRESS" -> listOf("READY", "REJECTED")
        "READY" -> listOf(if (o.orderType == 1) "OUT_FOR_DELIVERY" else "MERCHANT_RESOLVED")
        "OUT_FOR_DELIVERY" -> listOf("MERCHANT_RESOLVED", "DELIVERY_FAILED")
        else -> listOf()
    }
}
