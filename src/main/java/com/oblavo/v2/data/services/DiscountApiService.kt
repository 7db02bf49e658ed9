/*
 * Retrofit calls for merchant coupons: a paged GET that lists them and a POST that validates one.
 * Both send the token as x-auth-token and return the raw Response, so a non-2xx status arrives as
 * a value rather than an exception.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.discountcoupon.DiscountCouponResponse
import com.oblavo.v2.data.models.discountcoupon.DiscountCouponValidationRequestBody
import com.oblavo.v2.data.models.discountcoupon.DiscountCouponValidationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscountApiService {

    /**
     * merchantId fills the path segment. Callers that leave out skip and limit get the first 240
     * coupons, starting at offset 0.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/coupons/{merchant_id}")
    suspend fun getCouponsList(@Header("x-auth-token") token: String, @Path("merchant_id") merchantId: String, @Query("skip") skip: Int = 0, @Query("limit") limit: Int = 240): Response<DiscountCouponResponse>

    @POST("/api/v2/coupons/validate/coupon")
    @Headers(value = ["Content-Type: application/json"])
    suspend fun validateCoupon(@Header("x-auth-token") token: String, @Body body: DiscountCouponValidationRequestBody): Response<DiscountCouponValidationResponse>
}
