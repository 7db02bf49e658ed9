// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// STAND-IN for the payment gateway (billing: Stripe for cards, the redirect gateway for online
// banking and e-wallets). No money moves: a prepared payment stays PENDING (unpaid) and the gateway
// never marks it paid; only code in the tests sets Payment.state, which verify then reports.
// The gateway's page would send the user back to the app's payment_return_url with ?PaymentID=<payment_id>.
package stubserver

object PaymentGateway {
    /** The gateway's part of the prepare reply: where the app sends the user, and Stripe's sheet keys for cards. */
    fun open(p: Payment): Map<String, Any> {
        val page = "https://gateway.example/pay/${p.payment_id}"
        if (p.gateway != "stripe") return mapOf("type" to "browser", "destination" to page)
        return mapOf("type" to "stripe", "destination" to page, "stripe_payment_intent_id" to "pi_${p.payment_id}",
            "stripe_client_secret" to "pi_${p.payment_id}_secret_stand_in", "publishable_key" to "pk_test_stand_in",
            "ephemeral_key" to "ek_test_${p.payment_id}", "customer" to "cus_${p.userId}")
    }

    /** What the gateway reports for a payment: its state as it stands. */
    fun status(p: Payment) = p.state
}
