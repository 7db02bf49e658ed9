/*
 * Moves the two profile calls of UserApiService off the caller's thread. Each method suspends,
 * runs the service call on Dispatchers.IO and returns its Response unchanged, so checking the HTTP
 * status and body is left to the caller. Exceptions from the call, such as an IOException on
 * network failure, are not caught and reach the caller through withContext.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.GenericSuccessResponseBody
import com.oblavo.v2.data.models.useraddress.UserProfileModel
import com.oblavo.v2.data.models.useraddress.UserProfileUpdateModel
import com.oblavo.v2.data.services.UserApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs the profile calls on Dispatchers.IO and hands back the raw Response.
 */
class UserRepository @Inject constructor(private val userApiService: UserApiService) {
    suspend fun doGetUserProfile(authToken: String): Response<GenericAPIResponse<UserProfileModel>> {
        return withContext(Dispatchers.IO) {
            userApiService.getUserProfile(authToken)
        }
    }

    suspend fun doUpdateUserProfile(
        authToken: String,
        userProfile: UserProfileUpdateModel
    ): Response<GenericSuccessResponseBody> {
        return withContext(Dispatchers.IO) {
            userApiService.updateUserProfile(authToken, userProfile)
        }
    }
}
