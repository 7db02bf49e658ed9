/*
 * Handles the pick-up order checkout result and publishes it to
 * MainActivityRepository.orderCheckoutPk through postValue. On success it sends the body;
 * otherwise it sends an empty OrderCheckoutResponse carrying a status and a message. A 400 takes
 * its message from the server's JSON error body, and any other error code gets an empty message.
 * Network failures are logged and publish nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.OrderCheckoutResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class  MainActivityRepositoryOrderCheckoutPickUpRepoCallback internal constructor() : Callback<OrderCheckoutResponse> {




    override fun onFailure(call: Call<OrderCheckoutResponse>, t: Throwable) {

        Log.v("DEBUG : Failure",t.message.toString())
        Log.e("DEBUG : unsuccessful", "orderCheckoutPickUpRepo " + call.request().url())
        Log.e(" Error order  ", " orderCheckoutRepo Error " + t.cause)

    }

    override fun onResponse(call: Call<OrderCheckoutResponse>, response: Response<OrderCheckoutResponse>) {

        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful)
        {
            Log.v("DEBUG : Success",response.code().toString())
            val obj = response.body()!!
            MainActivityRepository.orderCheckoutPk.postValue(obj)

        }
        else
        {
            if (response.code() == 400)
            {
                var erroOrder = OrderCheckoutResponse()
                var erroMess =""
                // string() reads and consumes the error stream, so the error body can be read only
                // once. The !! throws if no error body came back.
                val jsonError = response.errorBody()!!.string()




                // The server sends the error text in the "detail" field of the body
                val jObjError = try { JSONObject(jsonError) } catch (e: JSONException) { JSONObject() }
                // For example, {"detail":"Out of stock"} gives the message "Out of stock". A body
                // that is not JSON, or that lacks detail, falls back to an empty message.
                erroMess = jObjError.optString("detail", "")


                erroOrder.status = response.code()
                erroOrder.message = erroMess
                MainActivityRepository.orderCheckoutPk.postValue(erroOrder)

                Log.e("DEBUG : unsuccessful", "orderCheckoutPickUpRepo " + call.request().url())
                Log.e(" orderCheckoutRepo ", "Error String " + erroMess)

            }
            else{
                Log.e("DEBUG : unsuccessful", "orderCheckoutPickUpRepo " + call.request().url())
                val erroOrder = OrderCheckoutResponse()
                erroOrder.status = response.code()
                erroOrder.message = ""
                MainActivityRepository.orderCheckoutPk.postValue(erroOrder)

            }
        }


    }

}
