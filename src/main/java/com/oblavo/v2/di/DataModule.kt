package com.oblavo.v2.di

import android.content.Context
import com.oblavo.v2.NavigationManagerV2
import com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityInterface
import com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityManager
import com.oblavo.v2.storage.DataStoreManager
import com.oblavo.v2.storage.DataStoreManagerImpl
import com.segment.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    @Provides
    @Singleton
    fun provideDataSecurityManager(): DataSecurityInterface = DataSecurityManager()

    @Provides
    @Singleton
    fun provideDataStoreManager(@ApplicationContext appContext: Context): DataStoreManager =
        DataStoreManagerImpl(appContext)

    @Provides
    @Singleton
    fun provideNavManager(): NavigationManagerV2 = NavigationManagerV2()

    /**
     * The one Segment client of the process, also set as the global instance that
     * Analytics.with(context) returns to the screens.
     */
    @Provides
    @Singleton
    fun provideSegmentAnalyticsManager(@ApplicationContext appContext: Context): Analytics =
        Analytics.Builder(appContext, SEGMENT_WRITE_KEY).build()
            .also { Analytics.setSingletonInstance(it) }

    companion object {
        // Placeholder: the app's Segment write key is not in the source.
        private const val SEGMENT_WRITE_KEY = "oblavo-placeholder-write-key"
    }
}
