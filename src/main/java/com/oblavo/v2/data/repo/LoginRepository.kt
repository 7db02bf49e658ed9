/*
 * Builds login request bodies from nullable inputs and sends them through the login service on
 * Dispatchers.IO, returning whatever the service returns. The mobile and OTP paths turn nulls into
 * empty strings, while the social paths pass nulls on into the body unchanged.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.login.FacebookLoginRequestBody
import com.oblavo.v2.data.models.login.GoogleLoginRequestBody
import com.oblavo.v2.data.models.login.Mobile
import com.oblavo.v2.data.models.login.MobileWithOTP
import com.oblavo.v2.data.services.LoginApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository @Inject constructor(private val loginApiService: LoginApiService) {
    suspend fun doLogin(mobile: Mobile?) = withContext(Dispatchers.IO){
        // Precondition: mobile must be non-null, since a null throws NullPointerException inside
        // the IO context rather than being sent.
        loginApiService.login(mobile!!)
    }

    /**
     * The code and number go into the Mobile body exactly as given; a null is sent as an empty
     * string, since no field is checked here.
     */
    suspend fun doMobileLogin(code: String?, mobileNumber: String?) = withContext(Dispatchers.IO) {
        val mobile = Mobile(code.orEmpty(), mobileNumber.orEmpty())
        loginApiService.mobileLogin(mobile)
    }

    suspend fun doMobileOTPLogin(countryCode: String?, mobileNumber: String?, otp: String?) =
        withContext(Dispatchers.IO) {
            val mobileWithOTP = MobileWithOTP(countryCode.orEmpty(), mobileNumber.orEmpty(), otp.orEmpty())
            loginApiService.mobileOTPLogin(mobileWithOTP)
        }

    suspend fun doGoogleSocialLogin(token: String?) = withContext(Dispatchers.IO) {
        // The token is passed as-is, so a null reaches GoogleLoginRequestBody instead of being
        // replaced with an empty string.
        val body = GoogleLoginRequestBody(token)
        loginApiService.googleSocialLogin(body)
    }

    suspend fun doFacebookSocialLogin(userID: String?, accessToken: String?) = withContext(Dispatchers.IO) {
        val body = FacebookLoginRequestBody(userID, accessToken)
        loginApiService.facebookSocialLogin(body)
    }
}
