// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// Scan and pay: an amount paid straight to a merchant, with no order, through payment's prepare.
package stubserver

import com.google.gson.JsonObject
import kotlin.math.floor
import kotlin.math.min

/**
 * The payment for the amount ("Amount") the user entered at [merchantId]. A coupon, or else the
 * user's points there, lower it by the rules of an order's bill: points pay at points_per_rm a
 * ringgit, up to the whole amount, and are taken when the payment is paid.
 */
fun Call.scanPayment(merchantId: String, couponId: String?, pd: JsonObject, method: String, gateway: String, bank: String): Payment {
    val m = db.merchant(merchantId) ?: throw ApiError(404, "Merchant not found")
    val amount = pd.str("Amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw ApiError(400, "Please enter an amount")
    val coupon = db.couponFor(couponId, m, amount)
    val discount = discountOf(coupon, amount, amount)
    val perRm = db.settings.points_per_rm
    val points = if (coupon != null || pd.bool("redeemPoints") != true) 0 else min(db.balance(user, m), floor(amount * perRm).toInt())
    return Payment(newId(), user.id, null, m, round2(amount - discount - points.toDouble() / perRm), points > 0, method, gateway, bank, points)
}
