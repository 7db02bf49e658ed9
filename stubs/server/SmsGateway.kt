// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// STAND-IN for the SMS gateway: it sends no SMS. It logs the text it would send and keeps it in
// [sent]; a test may set [available] = false to see the login route fail as with a gateway outage.
package stubserver

class SmsGateway {
    @Volatile var available = true
    /** Every text "sent": phone (country code + mobile, digits only) to message. */
    val sent = mutableListOf<Pair<String, String>>()

    fun send(phone: String, text: String): Boolean {
        if (!available) return false
        sent += phone to text
        println("[SMS stand-in] to +$phone: $text")
        return true
    }
}
