/*
 * Posts the product list of an order to MainActivityRepository.orderedProducts when the response
 * is 2xx. Non-2xx responses and transport failures only write logs, naming the URL, the code and
 * message, or the throwable's cause and message. They never update orderedProducts, so observers
 * keep the last value.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.OrderedProductsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderedProductsCallback : Callback<OrderedProductsResponse> {

    override fun onFailure(call: Call<OrderedProductsResponse>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e(" Error  ", " getOrderedProductsRepo Error " + t.cause)
        Log.e(" Error   ", " getOrderedProductsRepo Error " + t.message)
        Log.e("DEBUG : unsuccessful", "getOrderedProductsRepo ${call.request().url()}")
    }

    override fun onResponse(
        call: Call<OrderedProductsResponse>,
        response: Response<OrderedProductsResponse>
    ) {
        // Runs before the branch, so each response's code is logged once whatever its outcome.
        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            Log.v("DEBUG : Success", response.body().toString())

            MainActivityRepository.orderedProducts.postValue(response.body()!!)

        } else if (response.code() != 200) {
            // Every non-2xx code arrives here, since a failed isSuccessful already excludes 200.
            Log.e("DEBUG : unsuccessful", "getOrderedProductsRepo ${call.request().url()}")
            Log.e("getOrderedProductsRepo ", " getOrderedProductsRepoCheck Error " + response.code())
            Log.e(
                "getOrderedProductsRepo ",
                " getOrderedProductsRepo Check Error " + response.message()
            )
        }
    }
}
