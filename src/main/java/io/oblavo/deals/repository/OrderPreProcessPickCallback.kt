/*
 * Handles the same pre-process response shape but posts to MainActivityRepository.orderProcessPk,
 * so results of this call reach observers separate from orderProcess. A 2xx posts the body, a 400
 * posts status 400 with the "detail" text parsed from the error body, and other error statuses
 * post the status with an empty detail. Transport failures only log.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.OrderPreProcessResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderPreProcessPickCallback : Callback<OrderPreProcessResponse> {
    override fun onResponse(
        call: Call<OrderPreProcessResponse>,
        response: Response<OrderPreProcessResponse>
    ) {
        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            MainActivityRepository.orderProcessPk.postValue(response.body()!!)
        } else {
            if (response.code() == 400) {
                val str = response.errorBody()!!.string()
                // optString gives "" when "detail" is absent, but the body must still parse as a
                // JSON object.
                val data = JSONObject(str).optString("detail", "")
                val orderPreProcessResponse = OrderPreProcessResponse()
                orderPreProcessResponse.status = response.code()
                orderPreProcessResponse.detail = data
                MainActivityRepository.orderProcessPk.postValue(orderPreProcessResponse)
                Log.e("DEBUG : unsuccessful", "orderCheckoutPickUpRepo " + call.request().url())
                Log.e(" orderPreProcessRepo ", " Check Error " + response.code())
                // For a non-2xx response body() is null, so these two lines log null; the server's
                // text is in data.
                Log.e(" orderPreProcessRepo ", " Check Error " + response.body())
                Log.e(" orderPreProcessRepo ", " Check Error " + response.body()?.detail)
            } else {
                Log.e("DEBUG : unsuccessful", "orderCheckoutPickUpRepo " + call.request().url())
                val orderPreProcessResponse = OrderPreProcessResponse()
                orderPreProcessResponse.status = response.code()
                // Any other error status posts only the status code, with an empty detail.
                orderPreProcessResponse.detail = ""
                MainActivityRepository.orderProcessPk.postValue(orderPreProcessResponse)
            }
        }
    }

    override fun onFailure(call: Call<OrderPreProcessResponse>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e(" Error order  ", " preprocess Error " + t.cause)
        Log.e(" Error order  ", " preprocess Error " + t.message)
        Log.e("DEBUG : unsuccessful", "orderPreProcessPickRepo " + call.request().url())
    }
}
