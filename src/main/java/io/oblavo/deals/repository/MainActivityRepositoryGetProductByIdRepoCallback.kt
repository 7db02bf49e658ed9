/*
 * Receives the result of a product lookup by id and posts the parsed product to the shared
 * MainActivityRepository.productById holder, but only when the call succeeds. Network failures and
 * HTTP error responses are logged with the request URL and publish nothing, so observers keep
 * their previous value.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.GetProductById
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class  MainActivityRepositoryGetProductByIdRepoCallback internal constructor() : Callback<GetProductById> {




    override fun onFailure(call: Call<GetProductById>, t: Throwable) {

        Log.v("DEBUG : Failure",t.message.toString())
        Log.e(" Error order  ", " getProductByIdRepo Error " + t.cause)
        Log.e(" Error order  ", " getProductByIdRepo Error " + t.message)
        Log.e("DEBUG : unsuccessful", "getProductByIdRepo " + call.request().url())

    }

    override fun onResponse(call: Call<GetProductById>, response: Response<GetProductById>) {

        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful)
        {
            Log.v("DEBUG : Success",response.code().toString())
            // The !! throws if a successful response carries no body, for example a 204.
            val obj = response.body()!!
            MainActivityRepository.productById.postValue(obj)

        }
        else
        {
            // isSuccessful is false only for codes outside 200..299, so this test holds for every
            // code that reaches it.
            if (response.code() != 200)
            {

                Log.e("DEBUG : unsuccessful", "getProductByIdRepo " + call.request().url())
                Log.e(" getProductByIdRepo ", " Check Error " + response.code())
                Log.e(" getProductByIdRepo ", " Check Error " + response.message())
            }
        }

    }

}
