package com.oblavo.v2.ui.account

/**
 * Suspends until the view model returns a token, then stores it on the fragment.
 */
internal suspend fun ProfileLocationsFragment.loadAuthToken() {
    authToken = viewModel.getToken()
}
