/*
 * Installs NavigationManager in the application-wide Hilt component as a singleton. It is built
 * from the application context and the injected NavigationManagerV2, so every injection gets the
 * same observer.
 */
package io.oblavo.deals.app

import android.content.Context
import com.oblavo.v2.NavigationManagerV2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NavigationModule {

    @Provides
    @Singleton
    fun providesNetworkManager(
        @ApplicationContext applicationContext: Context,
        navigationManagerV2: NavigationManagerV2
    ): NavigationManager = NavigationManager(applicationContext, navigationManagerV2)
}
