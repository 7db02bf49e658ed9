/*
 * Routes saved-address create, read, update and delete calls to UserAddressRepository, and keeps
 * an in-memory address list for the screens that use it. Each call takes the access token from its
 * caller, and getAccessToken supplies that token as a Flow. Fetching does not fill the list, so a
 * caller must pass the results to updateUserAddressData.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import com.oblavo.v2.data.models.useraddress.DeleteUserAddressResponse
import com.oblavo.v2.data.models.useraddress.GetUserAddressResponse
import com.oblavo.v2.data.models.useraddress.PostUserAddressResponse
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.data.models.useraddress.UserAddressRequestBody
import com.oblavo.v2.data.repo.UserAddressRepository
import com.oblavo.v2.storage.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class UserAddressViewModel @Inject constructor(
  private val userAddressRepository: UserAddressRepository,
  private val dataStoreManager: DataStoreManager,
) : ViewModel() {

  /**
   * The saved addresses last fetched, shared by the screens that use this view model.
   */
  var userAddressData: List<UserAddressData> = listOf()
    /**
     * Only updateUserAddressData writes this list, so screens cannot reassign it directly.
     */
    private set

  /**
   * Replaces the whole list rather than merging into it.
   */
  fun updateUserAddressData(list: List<UserAddressData>) { userAddressData = list }

  suspend fun postUserAddress(
    userAddressRequestBody: UserAddressRequestBody, token: String): Response<PostUserAddressResponse> {
    return userAddressRepository.postUserAddress(userAddressRequestBody, token)
  }

  suspend fun getUserAddresses(token: String): Response<GetUserAddressResponse> {
    return userAddressRepository.getUserAddress(token)
  }

  suspend fun deleteUserAddress(id: String, token: String): Response<DeleteUserAddressResponse> {
    return userAddressRepository.deleteUserAddress(id, token)
  }

  /**
   * Returns a Flow rather than a value. A new key is built on each call, but it still matches the
   * stored entry because keys compare by name.
   */
  fun getAccessToken() = dataStoreManager.get(stringPreferencesKey("access_token"), "")

  suspend fun updateUserAddress(
    userAddressRequestBody: UserAddressRequestBody, id: String, token: String,
  ): Response<PostUserAddressResponse> {

    return userAddressRepository.updateUserAddress(userAddressRequestBody, id, token)

  }


}
