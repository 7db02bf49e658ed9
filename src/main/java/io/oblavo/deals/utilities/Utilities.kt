/*
 * Extracts the user ID from a JWT access token and opens a prefilled support chat through an
 * ACTION_VIEW link on api.whatsapp.com. onOrderTrackSupportClickListener calls getUserIDFromToken,
 * which splits the token on dots and passes the middle section to decodeJWTSection before reading
 * it as JSON. The hosting activity reports its start and stop to New Relic's
 * ApplicationStateMonitor.
 */
package io.oblavo.deals.utilities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.background.ApplicationStateMonitor

import kotlin.text.Charsets

import org.json.JSONObject

import java.util.regex.Pattern

class Utilities: AppCompatActivity() {
    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    companion object {
        fun getUserIDFromToken(token: String): String {
            // Pattern.split on a literal dot turns "aaa.bbb.ccc" into three parts, and index 1 is
            // the payload; a token with no dot yields one part, so the next line throws.
            val split_string = Pattern.compile("\\.").split(token)
            val base64EncodedBody = split_string[1]

            val body = JSONObject(decodeJWTSection(base64EncodedBody))
            return body.getString("sub") ?: ""
        }

        fun decodeJWTSection(section: String): String {
            // URL_SAFE decodes the '-' and '_' alphabet; input that is not valid Base64 makes
            // decode throw IllegalArgumentException.
            val decodedBytes = Base64.decode(section, Base64.URL_SAFE)
            return String(decodedBytes, Charsets.UTF_8)
        }

        fun onOrderTrackSupportClickListener(ctx:Context, access_token: String?,
                                             order_id: String?) {
            // A null token gives an empty user ID without skipping the call, so the message opens
            // with "Message from " and nothing after it.
            val user_id = access_token?.let { getUserIDFromToken(it) } ?: ""
            var template = ""
            if (order_id.isNullOrEmpty()) {
                template =
                    "Message from " + user_id + "\n" +
                            "Hi Lunavo,\n" +
                            "I have a question regarding\n"
            } else {
                template =
                    "Message from " + user_id + "\n" +
                            "Hi Lunavo,\n" +
                            "I have a question regarding my order " + order_id + "\n";
            }
            Log.i("INFO : intent msg", template)

            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=+60123456789" + "&text=" + Uri.encode(template)));

            val pk = ctx.packageManager
            try {
                // getPackageInfo serves only as an installed check: it throws
                // NameNotFoundException when com.whatsapp is absent, which skips startActivity and
                // shows the toast instead.
                pk.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                Log.i("INFO: INTENT CHECK", "starting intent")
                ctx.startActivity(intent)
            } catch (ex: PackageManager.NameNotFoundException) {
                Toast.makeText(ctx, "Whatsapp not installed" + "\nPlease install whatsapp", Toast.LENGTH_LONG).show()
            }
        }
    }

}
