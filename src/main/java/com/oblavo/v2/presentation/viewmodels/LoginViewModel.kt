/*
 * Exposes the login flows of LoginRepository to screens, mostly as suspend pass-throughs that
 * return the raw Retrofit Response, so callers check success themselves. One phone login variant
 * instead runs in viewModelScope and reports loading, success or error through a LiveData. After a
 * login, saveTokens records the tokens and a logged-in flag in both DataStore and Preferences. The
 * navigation helpers pass screen names to NavigationManagerV2.
 */
package com.oblavo.v2.presentation.viewmodels

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblavo.v2.NavigationManagerV2
import com.oblavo.v2.data.models.Result
import com.oblavo.v2.data.models.login.LoginResponse
import com.oblavo.v2.data.models.login.Mobile
import com.oblavo.v2.data.models.login.MobileLoginResponse
import com.oblavo.v2.data.repo.LoginRepository
import com.oblavo.v2.storage.DataStoreManager
import com.oblavo.v2.storage.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository, private val dataStore: DataStoreManager,
    private val navManager: NavigationManagerV2
) : ViewModel() {

    /**
     * Backs doLoginVariant2. Every call returns this same instance, so observers from an earlier
     * call also receive the results of later calls.
     */
    private val _liveData = MutableLiveData<Result<Mobile>>()
    private val liveData: LiveData<Result<Mobile>>
        get() = _liveData

    private val _liveDataLoginResponse = MutableLiveData<Result<LoginResponse>>()
    private val liveDataLoginResponse: LiveData<Result<LoginResponse>>
        get() = _liveDataLoginResponse

    private val _liveDataMobileLoginResponse = MutableLiveData<Result<MobileLoginResponse>>()
    private val liveMobileDataLoginResponse: LiveData<Result<MobileLoginResponse>>
        get() = _liveDataMobileLoginResponse

    suspend fun doLogin(mobile: Mobile?): Response<Mobile> = loginRepository.doLogin(mobile)
    suspend fun doMobileLogin(code: String?, mobileNumber: String?): Response<MobileLoginResponse> =
        loginRepository.doMobileLogin(code, mobileNumber)

    suspend fun doMobileOTPLogin(
        countryCode: String?,
        mobileNumber: String?,
        otp: String?
    ): Response<LoginResponse> =
        loginRepository.doMobileOTPLogin(countryCode, mobileNumber, otp)

    suspend fun doGoogleSocialLogin(token: String?): Response<LoginResponse> = loginRepository.doGoogleSocialLogin(token)

    suspend fun doFacebookSocialLogin(userID: String?, accessToken: String?): Response<LoginResponse> = loginRepository.doFacebookSocialLogin(userID,accessToken)

    /**
     * Posts loading first, then one success or error. Because postValue is used, an observer may
     * see only the last value when the posts arrive close together. Example: a 401 with an error
     * body yields Result.error carrying that body's text, with null data.
     */
    fun doLoginVariant2(mobile: Mobile?): LiveData<Result<Mobile>> {
        viewModelScope.launch {
            _liveData.postValue(Result.loading(null))
            try {
                val mobileLoginCallResponse: Response<Mobile> = loginRepository.doLogin(mobile)
                if (mobileLoginCallResponse.isSuccessful) {
                    _liveData.postValue(Result.success(mobileLoginCallResponse.body()))
                } else {
                    // A missing error body gives an empty message rather than null.
                    _liveData.postValue(Result.error(mobileLoginCallResponse.errorBody()?.string().orEmpty(), null))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _liveData.postValue(Result.error(e.message ?: e.toString(), null))
            }
        }
        return liveData
    }

    /**
     * Tokens are written to DataStore under access_token and refresh_token, which
     * MerchantViewModel and OrderViewModel read back, and also to Preferences. Null tokens are
     * stored in DataStore as empty strings but passed to Preferences as null. The context must be
     * non-null: a null one throws only after the three DataStore writes have finished.
     */
    suspend fun saveTokens(accessToken: String?, refreshToken: String?, activityContext: Context?) {
        val accessKey = stringPreferencesKey("access_token")
        val refreshKey = stringPreferencesKey("refresh_token")
        val loginKey = booleanPreferencesKey("is_logged_in")
        dataStore.put(accessKey, accessToken.orEmpty())
        dataStore.put(refreshKey, refreshToken.orEmpty())
        dataStore.put(loginKey, true)

        Preferences.setAccessToken(activityContext!!, accessToken)
        Preferences.setRefreshToken(activityContext!!, refreshToken)
        Preferences.setIsLoggedIn(activityContext!!, true)

    }

    fun openHome() {
        navManager.openActivity("Home")
    }

    fun openAccount() {
        navManager.openActivity("Account")
    }

    /**
     * The merchant id is passed to the navigation manager along with the screen name.
     */
    fun openMerchantActivity(merchantID: String) {
        navManager.openActivity("MerchantActivity", merchantID)
    }

    /**
     * Returns without waiting, and the clear is cancelled if the ViewModel is cleared first.
     */
    fun clearStoreData() {
        viewModelScope.launch {
            dataStore.clearData()
        }
    }

}
