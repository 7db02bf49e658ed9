/*
 * Turns the result of an order checkout request into an OrderCheckoutResponse and posts it to the
 * shared MainActivityRepository.orderCheckout, so one observer sees successes and HTTP errors in
 * the same shape. A 2xx posts the parsed body itself, a 400 posts a new object with the status and
 * the server's "detail" text, and any other error status posts the status with an empty message.
 * onFailure only logs and posts nothing, so observers get no update for a transport failure.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.OrderCheckoutResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class OrderCheckoutCallback : Callback<OrderCheckoutResponse> {
    override fun onResponse(
        call: Call<OrderCheckoutResponse>,
        response: Response<OrderCheckoutResponse>
    ) {
        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            Log.v("DEBUG : Success", response.body().toString())
            // postValue can be called from any thread, and the body must be non-null here because
            // !! throws otherwise.
            MainActivityRepository.orderCheckout.postValue(response.body()!!)
        } else {
            if (response.code() == 400) {
                // string() reads the one-shot error body, so it is read once into str and parsed
                // from there.
                val str = response.errorBody()!!.string()
                // A body that is not a JSON object, or has no "detail" key, gives an empty message.
                val data = try { JSONObject(str).optString("detail", "") } catch (e: JSONException) { "" }

                Log.e("Order checkout error", "" + data)
                Log.e(" order preprocess ", " Check Error " + response.errorBody())
                Log.e(" order preprocess ", " Check Error " + response.errorBody())
                val orderPreProcess = OrderCheckoutResponse()
                // Example: a 400 with body {"detail":"Out of stock"} posts status 400 and message
                // "Out of stock".
                orderPreProcess.status = response.code()
                orderPreProcess.message = data
                MainActivityRepository.orderCheckout.postValue(orderPreProcess)
                Log.e(" orderCheckoutRepo ", " Check Error " + response.code())
                Log.e(" orderCheckoutRepo ", " Check Error " + response.message())
                Log.e("DEBUG : unsuccessful", "orderCheckoutRepo " + call.request().url())
            } else {
                val orderCheckout = OrderCheckoutResponse()
                orderCheckout.status = response.code()
                // Other errors, such as 500, post the status with an empty message, so observers
                // can tell them apart only by status.
                orderCheckout.message = ""
                MainActivityRepository.orderCheckout.postValue(orderCheckout)
                Log.e("DEBUG : unsuccessful", "orderCheckoutRepo " + call.request().url())
                Log.e(" orderCheckoutRepo ", " Check Error " + response.code())
                Log.e(" orderCheckoutRepo ", " Check Error " + response.message())
            }
        }
    }

    override fun onFailure(call: Call<OrderCheckoutResponse>, t: Throwable) {
        if (t is HttpException) {
            Log.e(" Error order  ", "HttpException " + t.cause)
        }
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e(" Error order  ", "orderCheckoutRepo Error " + t.cause)
        Log.e(" Error order  ", "orderCheckoutRepo Error " + t.message)
        Log.e("DEBUG : unsuccessful", "orderCheckoutRepo " + call.request().url())
    }

}
