package io.oblavo.deals.view.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.oblavo.v2.data.constants.DeepLinkConstants
import com.oblavo.v2.storage.Preferences
import com.oblavo.v2.ui.temp.LearningActivity
import dagger.hilt.android.AndroidEntryPoint
import io.oblavo.deals.R

/**
 * The launcher: shows the logo, and when its animation ends SplashAnimationListener either opens
 * the network-error page or, after looking up a dynamic link, calls [startLoginFlow].
 */
@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val logo = findViewById<View>(R.id.splash_logo)
        ObjectAnimator.ofPropertyValuesHolder(
            logo,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.6f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.6f, 1f)
        ).apply {
            duration = 1000
            addListener(SplashAnimationListener(this@SplashScreen))
            start()
        }
    }

    /**
     * Opens LearningActivity with what it reads at start: whether a token is stored, the last
     * location, and the dynamic link's path. A referral or scan-and-pay link travels in its own
     * extra; an absent scan-and-pay link is passed as the string "null".
     */
    fun startLoginFlow(deepLinkPath: String?) {
        val accessToken = Preferences.getAccessToken(this)
        val latitude = Preferences.getGeoLocationLat(this) ?: ""
        val longitude = Preferences.getGeoLocationLong(this) ?: ""
        val referralLink = deepLinkPath?.takeIf { it.contains("/referrals/verify/") }
        val scanAndPayLink = deepLinkPath?.takeIf { it.startsWith(DeepLinkConstants.SCAN_PAY) }
        val intent = Intent(this, LearningActivity::class.java).apply {
            putExtra("LogInStatus", !accessToken.isNullOrEmpty())
            putExtra("geo_location", "$latitude,$longitude")
            putExtra(DeepLinkConstants.DEEP_LINK_PATH, deepLinkPath)
            putExtra("merchant_referral", referralLink)
            putExtra("scan_and_pay", scanAndPayLink.toString())
        }
        startActivity(intent)
        finish()
    }
}
