// Test/start-only replacement of the app's REST backend (stubs/server): never compiled into the app.
// STAND-IN for the Google and Facebook sign-in check: the real backend asks Google/Facebook whether
// the token is genuine; this plain stand-in accepts any non-empty token and reads who it names.
package stubserver

import com.google.gson.JsonParser
import java.util.Base64

class SocialIdentity(val subject: String, val email: String = "", val firstName: String = "", val lastName: String = "")

object SocialSignIn {
    /** A Google ID token is a JWT: its payload names the account (sub, email, names); any other token names itself. */
    fun google(token: String): SocialIdentity {
        val payload = token.split(".").getOrNull(1)?.let {
            runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(it))).asJsonObject }.getOrNull()
        } ?: return SocialIdentity(token)
        return SocialIdentity(payload.str("sub") ?: token, payload.str("email").orEmpty(),
            payload.str("given_name").orEmpty(), payload.str("family_name").orEmpty())
    }

    /** Facebook sends its user id beside the access token: the stand-in takes the id as given. */
    fun facebook(userId: String) = SocialIdentity(userId)
}
