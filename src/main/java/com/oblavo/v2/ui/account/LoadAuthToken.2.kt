package com.oblavo.v2.ui.account

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal suspend fun TransactionFragment.loadAuthToken() {
    // authToken keeps its old value until getToken returns.
    this.authToken =
        this.orderViewModel.getToken()
}
