/*
 * A Hilt module in the singleton component that builds the networking stack. It supplies a base
 * URL from string resources, one OkHttpClient with basic logging, and one Retrofit built on both
 * with Gson conversion. From that Retrofit it creates one implementation of each API interface.
 * Dagger builds them in dependency order on first request: the client and URL first, then
 * Retrofit, then the service asked for. The @Singleton bindings are created once per application
 * component. provideBaseUrl is unscoped, but Retrofit, being a singleton, keeps only the first
 * value it receives.
 */
package com.oblavo.v2.di

import com.oblavo.v2.R
import com.oblavo.v2.data.services.CategoriesApiService
import com.oblavo.v2.data.services.DiscountApiService
import com.oblavo.v2.data.services.EssentialApiService
import com.oblavo.v2.data.services.HomepageApiService
import com.oblavo.v2.data.services.LearningActitvityApiService
import com.oblavo.v2.data.services.LoginApiService
import com.oblavo.v2.data.services.MerchantsApiService
import com.oblavo.v2.data.services.OrderApiService
import com.oblavo.v2.data.services.PaymentApiService
import com.oblavo.v2.data.services.PreNearByApiMerchantService
import com.oblavo.v2.data.services.ReferralApiService
import com.oblavo.v2.data.services.UserAddressApiService
import com.oblavo.v2.data.services.UserApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.oblavo.deals.app.MainApp
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The backend's base URL is the app setting R.string.base_url; this module has no Context of
     * its own, so it is read through the Application.
     */
    @Provides
    fun provideBaseUrl(): String = MainApp.instance.getString(R.string.base_url)

    /**
     * Level.BASIC logs each request line and each response code with its size and timing, but no
     * headers or bodies. A single client means every service shares one connection pool.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * retrofit.create returns a dynamic proxy for the interface. Scoping it keeps one proxy per
     * interface for the whole application.
     */
    @Provides
    @Singleton
    fun provideCategoriesApiService(retrofit: Retrofit): CategoriesApiService =
        retrofit.create(CategoriesApiService::class.java)

    @Provides
    @Singleton
    fun provideDiscountApiService(retrofit: Retrofit): DiscountApiService =
        retrofit.create(DiscountApiService::class.java)

    @Provides
    @Singleton
    fun provideEssentialsApiService(retrofit: Retrofit): EssentialApiService =
        retrofit.create(EssentialApiService::class.java)

    @Provides
    @Singleton
    fun provideLoginApiService(retrofit: Retrofit): LoginApiService =
        retrofit.create(LoginApiService::class.java)

    /**
     * Although this method is named for merchants, it binds HomepageApiService. Dagger matches
     * bindings by return type, so the name plays no part, and the method below is the one that
     * binds MerchantsApiService.
     */
    @Provides
    @Singleton
    fun provideMerchantApiService(retrofit: Retrofit): HomepageApiService =
        retrofit.create(HomepageApiService::class.java)

    @Provides
    @Singleton
    fun provideMerchantsApiService(retrofit: Retrofit): MerchantsApiService =
        retrofit.create(MerchantsApiService::class.java)

    @Provides
    @Singleton
    fun provideOrderApiService(retrofit: Retrofit): OrderApiService =
        retrofit.create(OrderApiService::class.java)

    @Provides
    @Singleton
    fun providePaymentApiService(retrofit: Retrofit): PaymentApiService =
        retrofit.create(PaymentApiService::class.java)

    @Provides
    @Singleton
    fun providePreNearByMerchantApiService(retrofit: Retrofit): PreNearByApiMerchantService =
        retrofit.create(PreNearByApiMerchantService::class.java)

    @Provides
    @Singleton
    fun provideReferralApiService(retrofit: Retrofit): ReferralApiService =
        retrofit.create(ReferralApiService::class.java)

    @Provides
    @Singleton
    fun provideUserAddressApiService(retrofit: Retrofit): UserAddressApiService =
        retrofit.create(UserAddressApiService::class.java)

    @Provides
    @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService =
        retrofit.create(UserApiService::class.java)

    /**
     * The "provider" prefix has no effect. Dagger reads only the annotation and the return type.
     */
    @Provides
    @Singleton
    fun providerLearningActivityApiService(retrofit: Retrofit): LearningActitvityApiService =
        retrofit.create(LearningActitvityApiService::class.java)
}
