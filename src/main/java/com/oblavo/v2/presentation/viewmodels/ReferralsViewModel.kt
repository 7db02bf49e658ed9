/*
 * Exposes one suspending call that verifies a merchant referral through ReferralsRepository and
 * returns the raw Retrofit response.
 */
package com.oblavo.v2.presentation.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.oblavo.v2.data.models.referrals.MerchantReferralResponse
import com.oblavo.v2.data.repo.ReferralsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@SuppressLint("MissingPermission")
@HiltViewModel
class ReferralsViewModel @Inject constructor(
  private val referralsRepository: ReferralsRepository,
): ViewModel(){

  /**
   * Argument order matters: the referral token comes first and the access token second, matching
   * the repository call.
   */
  suspend fun doMerchantReferralVerification(
    referralToken: String, accessToken: String):
      Response<MerchantReferralResponse> {
    return referralsRepository
      .doMerchantReferralVerification(referralToken, accessToken)
  }

}
