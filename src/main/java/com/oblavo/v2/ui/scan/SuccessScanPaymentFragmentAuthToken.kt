/*
 * Fills the fragment's authToken from appViewModel.getToken(), suspending until that returns.
 */
package com.oblavo.v2.ui.scan

internal suspend fun SuccessScanPaymentFragment.loadAuthToken() {
    authToken = appViewModel.getToken()
}
