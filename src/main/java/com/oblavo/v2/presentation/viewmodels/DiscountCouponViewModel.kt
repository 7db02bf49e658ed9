/*
 * Lets the coupon screen list a merchant's coupons and validate one through
 * DiscountCouponRepository, using the access token read by getToken.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel

import com.oblavo.v2.data.models.discountcoupon.DiscountCouponResponse
import com.oblavo.v2.data.models.discountcoupon.DiscountCouponValidationRequestBody
import com.oblavo.v2.data.models.discountcoupon.DiscountCouponValidationResponse
import com.oblavo.v2.data.repo.DiscountCouponRepository
import com.oblavo.v2.storage.DataStoreManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import retrofit2.Response

@HiltViewModel
class DiscountCouponViewModel @Inject constructor(private val dataStore: DataStoreManager,
                                                  private val discountCouponRepository: DiscountCouponRepository
) : ViewModel() {

    /**
     * Returns the raw Retrofit response, so the caller must check isSuccessful and the body
     * itself.
     */
    suspend fun getCouponsList(token: String, merchantId: String):  Response<DiscountCouponResponse> =
        discountCouponRepository.getCouponsList(token, merchantId)

    suspend fun validateCoupon(token: String, requestBody: DiscountCouponValidationRequestBody): Response<DiscountCouponValidationResponse> =
        discountCouponRepository.validateCoupon(token, requestBody)

    /**
     * Suspends for the first value the store emits, takes only that one, and returns an empty
     * string if no token was saved.
     */
    suspend fun getToken(): String = dataStore.get(stringPreferencesKey("access_token"),"").first()


}
