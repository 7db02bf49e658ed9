/*
 * Holds a referral result: a message and the merchant's id and name, read from the message,
 * merchant_id and merchant_name keys.
 */
package com.oblavo.v2.data.models.referrals

import com.google.gson.annotations.SerializedName

data class MerchantReferralSuccessResponse(

	@SerializedName("message")
	val referralMessage: String? = "",

	@SerializedName("merchant_id")
	val merchantID: String? = "",

	@SerializedName("merchant_name")
	val merchantName: String? = ""
)
