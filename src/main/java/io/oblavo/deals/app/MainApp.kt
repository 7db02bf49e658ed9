package io.oblavo.deals.app

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MainApp : Hilt_MainApp() {

    // Set by MainApp_MembersInjector; creating it starts the bridge from the new screens' commands.
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate() {
        // Set before injection, which builds the network module that reads the base URL through it.
        instance = this
        super.onCreate()
    }

    companion object {
        lateinit var instance: MainApp
    }
}
