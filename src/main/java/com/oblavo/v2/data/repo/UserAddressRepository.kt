/*
 * Sends create, read, update and delete requests for the user's address through
 * UserAddressApiService, each on the IO dispatcher. Every method returns the Retrofit Response as
 * received, so the caller checks success and reads the body. The token is always the last
 * argument, and the class keeps no state between calls.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.useraddress.DeleteUserAddressResponse
import com.oblavo.v2.data.models.useraddress.GetUserAddressResponse
import com.oblavo.v2.data.models.useraddress.PostUserAddressResponse
import com.oblavo.v2.data.models.useraddress.UserAddressRequestBody
import com.oblavo.v2.data.services.UserAddressApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class UserAddressRepository @Inject constructor(private val userAddressApiService: UserAddressApiService) {
    suspend fun postUserAddress(
        userAddressRequestBody: UserAddressRequestBody,
        token: String
    ): Response<PostUserAddressResponse> {
        return withContext(Dispatchers.IO) {
            userAddressApiService.postUserAddress(userAddressRequestBody, token)
        }
    }

    suspend fun getUserAddress(token: String): Response<GetUserAddressResponse> {
        return withContext(Dispatchers.IO) {
            userAddressApiService.getUserAddress(token)
        }
    }

    /**
     * The id is forwarded unchecked, so an empty or unknown id reaches the service as is.
     */
    suspend fun deleteUserAddress(
        id: String,
        token: String
    ): Response<DeleteUserAddressResponse> {
        return withContext(Dispatchers.IO) {
            userAddressApiService.deleteUserAddress(id, token)
        }
    }

    /**
     * Returns the same PostUserAddressResponse type as postUserAddress, with the id passed between
     * the body and the token.
     */
    suspend fun updateUserAddress(
        userAddressRequestBody: UserAddressRequestBody,
        id: String,
        token: String
    ): Response<PostUserAddressResponse> {
        return withContext(Dispatchers.IO) {
            userAddressApiService.updateUserAddress(userAddressRequestBody, id, token)
        }
    }

}
