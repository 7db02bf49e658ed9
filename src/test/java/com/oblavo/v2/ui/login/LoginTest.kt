/*
 * Drives the phone-number login screen of LearningActivity end to end against the test backend,
 * and reads what the server stored or sent to check each outcome. Each test starts from the splash
 * screen as a new user and waits until navigation reaches the login fragment. requestOtp and
 * enterOtp then type into the real views and click, and idleUntil polls until the screen catches
 * up. The server's OTPs and SMSes are looked up by the number with 60 in front, so "123456789" is
 * found under "60123456789".
 */
package com.oblavo.v2.ui.login

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.startLearning
import com.oblavo.v2.storage.Preferences
import com.oblavo.v2.ui.temp.LearningActivity
import `in`.aabhasjindal.otptextview.OtpTextView
import io.oblavo.deals.view.ui.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var activity: LearningActivity

    @Before
    fun startAsNewUser() {
        hostStart()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        var next: Intent? = null
        // next is assigned inside the lambda because idleUntil only reports whether the condition
        // held; the loop polls until the splash screen has started its next activity, and that
        // intent then launches LearningActivity.
        idleUntil { next = nextStartedIntent(); next != null }
        activity = startLearning(next!!).get()
        idleUntil { activity.nav().currentDestination?.id == R.id.loginFragment }
    }

    private fun requestOtp(number: String) {
        activity.findViewById<EditText>(R.id.phone_sms).setText(number)
        activity.findViewById<Button>(R.id.login).performClick()
    }

    private fun enterOtp(otp: String) {
        activity.findViewById<OtpTextView>(R.id.otp_view).setOTP(otp)
        activity.findViewById<Button>(R.id.next).performClick()
    }

    @Test
    fun newUserLogsInWithTheOtpTheServerSentAndLandsOnHome() {
        requestOtp("123456789")
        assertTrue(idleUntil { activity.findViewById<OtpTextView>(R.id.otp_view) != null })
        // Types the exact code the server stored for this number.
        enterOtp(TestBackend.server.db.otps.getValue("60123456789"))
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.homeFragment })
        // The saved access token must map, in the server's token table, to the id of the user
        // created for this mobile; !! fails the test if no token was saved.
        val token = Preferences.getAccessToken(activity)!!
        assertEquals(TestBackend.server.db.users.values.first { it.mobile == "123456789" }.id,
            TestBackend.server.db.tokens[token])
    }

    @Test
    fun wrongOtpShowsTheErrorAndStays() {
        requestOtp("123456788")
        assertTrue(idleUntil { activity.findViewById<OtpTextView>(R.id.otp_view) != null })
        val sent = TestBackend.server.db.otps.getValue("60123456788")
        // Picks a code that can never match: if the server happened to send 000000 the test types
        // 111111, otherwise 000000.
        enterOtp(if (sent == "000000") "111111" else "000000")
        val error = activity.findViewById<TextView>(R.id.error_msg)
        assertTrue(idleUntil { error.isShown })
        assertEquals(activity.getString(R.string.error_msg_invalid_otp), error.text.toString())
        assertEquals(R.id.smsAuthFragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun theOtpSmsIsReadIntoTheOtpField() {
        requestOtp("123456787")
        // The SMS broadcast is sent only once a receiver for the retriever action is registered;
        // sent earlier, it would reach nobody.
        assertTrue(idleUntil { shadowOf(activity.application).registeredReceivers
            .any { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) } })
        // The body of the last SMS the server sent to this number, so the app must pull the code
        // out of the full message text.
        val sms = TestBackend.server.sms.sent.last { it.first == "60123456787" }.second
        activity.application.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        val otpView = activity.findViewById<OtpTextView>(R.id.otp_view)
        // The wait's result isn't asserted; the equality below fails instead if the field never
        // fills.
        idleUntil { otpView.otp!!.isNotEmpty() }
        assertEquals(TestBackend.server.db.otps.getValue("60123456787"), otpView.otp)
    }

    @Test
    fun tooShortNumberIsRefusedBeforeAnyRequest() {
        // Eight digits, one fewer than the numbers the other tests use; the check below confirms
        // no OTP was stored under it with the 60 prefix.
        requestOtp("12345678")
        // a request, had one been made, would have reached the server by now
        Thread.sleep(300)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val error = activity.findViewById<TextView>(R.id.error_msg)
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.error_msg_invalid_number), error.text.toString())
        assertFalse(TestBackend.server.db.otps.containsKey("6012345678"))
        assertEquals(R.id.loginFragment, activity.nav().currentDestination!!.id)
    }
}
