// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// Login (OTP and social), the user profile and saved addresses (legacy /api/v1/users paths).
package stubserver

import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private val random = SecureRandom()
private val secret = ByteArray(32).also { random.nextBytes(it) }
private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

/** A JWT-shaped token: the app decodes the middle segment and reads "sub" as the user id. */
private fun jwt(u: User, type: String): String {
    val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
    val body = b64(StubServer.gson.toJson(mapOf("sub" to u.id, "type" to type, "iat" to System.currentTimeMillis() / 1000, "jti" to newId())).toByteArray())
    return "$head.$body.${sign("$head.$body")}"
}

private fun sign(data: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray()))

/** The user a token of [type] was made for, when this server signed it. */
private fun Db.signed(token: String, type: String): User? {
    val parts = token.split(".").takeIf { it.size == 3 && sign("${it[0]}.${it[1]}") == it[2] } ?: return null
    val body = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    return users[body.str("sub")]?.takeIf { body.str("type") == type }
}

private fun Db.access(u: User) = jwt(u, "access").also { tokens[it] = u.id }

private fun Db.login(u: User): Map<String, Any> =
    mapOf("access_token" to access(u), "refresh_token" to jwt(u, "refresh"), "referral_redeemed" to redemptions.any { it.userId == u.id })

private fun Db.social(id: SocialIdentity, known: (User) -> Boolean, claim: (User) -> Unit): Map<String, Any> {
    val u = users.values.find(known) ?: users.values.find { id.email.isNotEmpty() && it.email.equals(id.email, true) }
        ?: User(newId()).also { users[it.id] = it; it.email = id.email; it.first_name = id.firstName; it.last_name = id.lastName }
    claim(u)
    return login(u)
}

fun profile(u: User) = mapOf("email" to u.email, "first_name" to u.first_name, "last_name" to u.last_name,
    "profile_image_url" to u.profile_image_url, "is_manager" to u.principals.isNotEmpty(), "is_admin" to false,
    "first_login" to u.first_login, "principals" to u.principals, "country_code" to u.code.toIntOrNull(), "mobile" to u.mobile)

fun addressJson(a: Address) = mapOf("address_id" to a.address_id, "nickname" to a.nickname, "location" to a.location, "address" to a.address,
    "postcode" to a.postcode, "city" to a.city, "state" to a.state, "note" to a.note, "is_primary" to a.is_primary)

private fun Call.saveAddress(a: Address?): Any {
    val b = body
    val location = b.need("location"); val line = b.need("address")
    if (location.split(",").let { p -> p.size != 2 || p.any { it.trim().toDoubleOrNull() == null } }) throw ApiError(422, "location must be \"lat,long\"")
    val mine = db.addresses.values.filter { it.userId == user.id }
    val nickname = b.str("nickname")?.trim()?.takeIf { it.isNotEmpty() }
    // 208: the user already has another address under this nickname (the app then updates that one).
    if (nickname != null && mine.any { it !== a && it.nickname.equals(nickname, true) })
        return Reply(208, mapOf("detail" to "An address named $nickname already exists"))
    val saved = a ?: Address(newId(), user.id)
    saved.apply {
        this.nickname = nickname ?: this.nickname; this.location = location; address = line
        postcode = b.int("postcode") ?: postcode; city = b.str("city") ?: city; state = b.str("state") ?: state
        note = b.str("note") ?: note; is_primary = (b.bool("is_primary") ?: is_primary) || mine.none { it !== this }
    }
    // Stored once every field has passed its check: a refused address leaves nothing behind.
    db.addresses[saved.address_id] = saved
    if (saved.is_primary) mine.filter { it !== saved }.forEach { it.is_primary = false }
    return mapOf("status" to 200, "data" to addressJson(saved))
}

private fun Call.ownAddress() = db.addresses[path[0]]?.takeIf { it.userId == user.id } ?: throw ApiError(404, "Address not found")

fun StubServer.userRoutes() {
    route("POST", "/api/v1/users/login") { c ->
        val code = c.body.need("code").removePrefix("+"); val mobile = c.body.need("mobile")
        if (!code.all(Char::isDigit) || !mobile.all(Char::isDigit) || mobile.length !in 6..15) throw ApiError(400, "Please enter a valid mobile number")
        val phone = c.db.phone(code, mobile)
        val otp = (100000 + random.nextInt(900000)).toString()
        if (!sms.send(phone, "Your Oblavo verification code is $otp")) throw ApiError(500, "Could not send the verification code")
        c.db.otps[phone] = otp
        mapOf("message" to "Verification code sent to +$code $mobile", "code" to code, "mobile" to mobile)
    }
    route("POST", "/api/v1/users/verify") { c ->
        val code = c.body.need("code"); val mobile = c.body.need("mobile"); val phone = c.db.phone(code, mobile)
        if (c.db.otps[phone] == null || c.db.otps[phone] != c.body.str("otp")?.trim()) throw ApiError(400, "Invalid OTP")
        c.db.otps.remove(phone)
        c.db.login(c.db.user(code, mobile))
    }
    route("POST", "/api/v1/users/social-auth/google") { c ->
        val id = SocialSignIn.google(c.body.need("token"))
        c.db.social(id, { it.googleId == id.subject }) { it.googleId = id.subject }
    }
    route("POST", "/api/v1/users/social-auth/facebook") { c ->
        c.body.need("access_token")
        val id = SocialSignIn.facebook(c.body.need("user_id"))
        c.db.social(id, { it.facebookId == id.subject }) { it.facebookId = id.subject }
    }
    // The older part's session upkeep: is the access token still good (the answer is the status),
    // and a new access token for a refresh token.
    route("POST", "/api/v1/users/re-validate") { c -> c.user; 200 }
    route("POST", "/api/v1/users/refresh") { c ->
        val u = c.db.signed(c.ex.requestHeaders.getFirst("x-auth-token").orEmpty(), "refresh") ?: throw ApiError(401, "Invalid refresh token")
        mapOf("access_token" to c.db.access(u))
    }
    route("GET", "/api/v1/users/?") { c -> mapOf("status" to 200, "data" to profile(c.user)) }
    route("PATCH", "/api/v1/users/profile/update") { c ->
        val d = c.body.obj("data") ?: throw ApiError(422, "data is required")
        val email = d.str("email")?.trim()
        if (!email.isNullOrEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(422, "Please enter a valid email")
        c.user.apply {
            this.email = email ?: this.email; first_name = d.str("first_name") ?: first_name; last_name = d.str("last_name") ?: last_name
            profile_image_url = d.str("profile_image_url") ?: profile_image_url; first_login = false
            // The phone a user logged in with stays theirs; a social-login user may add one.
            if (mobile.isEmpty()) { mobile = d.str("mobile")?.filter(Char::isDigit).orEmpty(); code = d.str("country_code").orEmpty() }
        }
        mapOf("status" to 200, "message" to "Profile updated")
    }
    route("GET", "/api/v1/users/address") { c ->
        mapOf("status" to 200, "data" to c.db.addresses.values.filter { it.userId == c.user.id }.map(::addressJson))
    }
    route("POST", "/api/v1/users/address") { c -> c.saveAddress(null) }
    route("PUT", "/api/v1/users/address/{}") { c -> c.saveAddress(c.ownAddress()) }
    route("DELETE", "/api/v1/users/address/{}") { c ->
        val a = c.ownAddress()
        c.db.addresses.remove(a.address_id)
        if (a.is_primary) c.db.addresses.values.firstOrNull { it.userId == c.user.id }?.is_primary = true
        mapOf("status" to 200, "message" to "Address deleted")
    }
}
