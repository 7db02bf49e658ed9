/*
 * Forwards profile reads and updates to UserRepository and returns the raw Retrofit responses, so
 * the caller inspects status and body.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.lifecycle.ViewModel
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.GenericSuccessResponseBody
import com.oblavo.v2.data.models.useraddress.UserProfileModel
import com.oblavo.v2.data.models.useraddress.UserProfileUpdateModel
import com.oblavo.v2.data.repo.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class UserViewModel @Inject constructor(
  private val userRepository: UserRepository,
) : ViewModel() {

  /**
   * The profile data arrives wrapped in GenericAPIResponse.
   */
  suspend fun doGetUserProfile(authToken: String): Response<GenericAPIResponse<UserProfileModel>> {
    return userRepository.doGetUserProfile(authToken)
  }

  /**
   * The caller supplies authToken, and the result comes back as GenericSuccessResponseBody rather
   * than the updated profile model.
   */
  suspend fun doUpdateUserProfile(
    authToken: String, userProfile: UserProfileUpdateModel,
  ): Response<GenericSuccessResponseBody> {

    return userRepository.doUpdateUserProfile(authToken, userProfile)
  }


}
