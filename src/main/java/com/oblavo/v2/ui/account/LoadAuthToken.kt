/*
 * Suspend helpers storing the token fetched from each fragment's view model into its authToken
 * field.
 */
package com.oblavo.v2.ui.account

import kotlinx.coroutines.InternalCoroutinesApi

internal suspend fun ProfileLocationsFragment.loadAuthToken() {
    authToken = viewModel.getToken()
}

@InternalCoroutinesApi
internal suspend fun TransactionFragment.loadAuthToken() {
    this.authToken =
        this.orderViewModel.getToken()
}
