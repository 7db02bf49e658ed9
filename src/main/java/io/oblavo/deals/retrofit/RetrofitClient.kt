/*
 * Builds one Retrofit builder on first use, with a Gson converter and an HTTP client whose
 * timeouts are 60 seconds, then creates the shared GetData object from it. The base URL is read
 * from the base_url string resource through MainApp.instance, so that instance must exist before
 * either property is first read.
 */
package io.oblavo.deals.retrofit

import android.os.Handler
import android.os.Looper
import io.oblavo.deals.R
import io.oblavo.deals.app.MainApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    const val stage_url = "https://stage-api.example";
    const val stage_url_store = "https://stage-store-api.example"
    const val test_url = "https://stage-api.example/docs"
    val retrofitClient: Retrofit.Builder by lazy {

        // You just need to create the http client and add it to Retrofit
        val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // At Level.NONE the interceptor writes nothing to the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        val client:OkHttpClient.Builder  = OkHttpClient.Builder()
        client.addInterceptor(interceptor)
        // Connect, read and write each wait up to 60 seconds. Past that, the call fails and the
        // Callback's onFailure runs.
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);

        Retrofit.Builder()
            .baseUrl(MainApp.instance.getString(R.string.base_url))
            .client(client.build())
            // Callbacks come on the main thread, as Retrofit does on Android (they set LiveData values).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
    }

    /**
     * The default lazy mode is synchronized, so concurrent first reads still share one GetData
     * instance.
     */
    val getDataInterface: GetData by lazy {
        retrofitClient.build().create(GetData::class.java)
    }
}
