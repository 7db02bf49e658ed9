/*
 * Wraps a merchant referral reply as a numeric status plus a data object, both mapped by Gson.
 */
package com.oblavo.v2.data.models.referrals

import com.google.gson.annotations.SerializedName

data class MerchantReferralResponse(

	@SerializedName("status")
	val status: Int? = 0,

	@SerializedName("data")
	val data: MerchantReferralSuccessResponse? = MerchantReferralSuccessResponse()
)
