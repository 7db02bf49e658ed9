/*
 * Lists a merchant's discount coupons and validates a coupon through DiscountApiService. Each call
 * runs on Dispatchers.IO, so callers can invoke it from the main thread. The raw Retrofit Response
 * is returned, so the caller must check the status and body.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.discountcoupon.DiscountCouponResponse
import com.oblavo.v2.data.models.discountcoupon.DiscountCouponValidationRequestBody
import com.oblavo.v2.data.models.discountcoupon.DiscountCouponValidationResponse
import com.oblavo.v2.data.services.DiscountApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class DiscountCouponRepository @Inject constructor(private val discountApiService: DiscountApiService) {

    /**
     * The token is forwarded before merchantId, matching the order the service expects.
     */
    suspend fun getCouponsList(token: String, merchantId: String): Response<DiscountCouponResponse> =
        withContext(Dispatchers.IO) {
            return@withContext discountApiService.getCouponsList(token, merchantId)
        }

    suspend fun validateCoupon(
        token: String,
        requestBody: DiscountCouponValidationRequestBody
    ): Response<DiscountCouponValidationResponse> = withContext(Dispatchers.IO) {
        return@withContext discountApiService.validateCoupon(token, requestBody)
    }

}
