package com.oblavo.v2.ui.scan

// Fetches the auth token from the shared view model and stores it on the fragment.
internal suspend fun ScanPaymentFragment.loadAuthToken() {
    // Overwrites any earlier authToken; callable only from a coroutine or suspend function.
    authToken = appViewModel.getToken()
}
