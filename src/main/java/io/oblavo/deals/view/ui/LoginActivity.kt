package io.oblavo.deals.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.oblavo.v2.data.models.login.MobileWithOTP
import io.oblavo.deals.R
import io.oblavo.deals.model.Mobile
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * The older phone login: the number goes to the login call, which texts a code; the code goes to
 * verify, whose answer holds the tokens, and the user lands on the older home. Errors are shown by
 * the repository's callbacks. A user who logged in before is logged in again from the stored
 * tokens: the access token is re-validated, and one the server refuses is refreshed once; when that
 * fails too, the number is asked for.
 */
class LoginActivity : AppCompatActivity() {
    val TAG = "LoginActivity"
    var intent_val: String? = null
    lateinit var ph_num: EditText
    private lateinit var otp: EditText
    private lateinit var viewModel: MainActivityViewModel
    // A refused code leaves the shared verify holder unchanged, so its first observer still waits.
    private var awaitingVerify = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        ph_num = findViewById(R.id.ph_num)
        otp = findViewById(R.id.otp)
        findViewById<View>(R.id.ph_num_submit).setOnClickListener(LoginSafeClick(LoginSubmitClick(this)))
        findViewById<View>(R.id.otp_submit).setOnClickListener { verifyOtp() }
        if (Preferences.getIsLoggedIn(this)) loginAgain()
    }

    /** Asks the server to text a code to [phone]; the code field shows once it has. [resend] is false from the submit button, its only caller. */
    fun callLoginAPI(phone: String?, resend: Boolean) {
        viewModel.getLoginModel(this, Mobile().apply { mobile = phone })!!.once(this) {
            findViewById<View>(R.id.otp_layout).visibility = View.VISIBLE
        }
    }

    private fun verifyOtp() {
        val answer = viewModel.getVerifyOtpModel(this, MobileWithOTP(mobile = intent_val.orEmpty(), otp = otp.text.toString()))!!
        if (awaitingVerify) return
        awaitingVerify = true
        answer.once(this) {
            Preferences.setAccessToken(this, it.accessToken)
            Preferences.setRefreshToken(this, it.refreshToken)
            Preferences.setIsLoggedIn(this, true)
            openHome()
        }
    }

    private fun loginAgain() {
        viewModel.revalidateUserModel(Preferences.getAccessToken(this))!!.once(this) { status ->
            if (status == 200) openHome()
            else viewModel.refreshTokenModel(Preferences.getRefreshToken(this))!!.once(this) { refreshed ->
                if (refreshed.access_token.isNotEmpty()) {
                    Preferences.setAccessToken(this, refreshed.access_token)
                    openHome()
                }
            }
        }
    }

    private fun openHome() {
        startActivity(Intent(this, HomePage::class.java))
        finish()
    }
}
