/*
 * Declares the HTTP API that RetrofitClient turns into a working GetData object through
 * Retrofit.create. Each method maps to one endpoint and returns a Call, which a caller runs with
 * enqueue and a Callback such as the repository callbacks. Most methods pass the session token in
 * the x-auth-token header, and the merchant listings also send x-geo. Every method sets a JSON
 * Content-Type, and the Gson converter writes the bodies and parses the replies.
 */
package io.oblavo.deals.retrofit

import io.oblavo.deals.model.DeleteAddressResponse
import io.oblavo.deals.model.DineInCheckout
import io.oblavo.deals.model.DineInStoreData
import io.oblavo.deals.model.GetProductById
import io.oblavo.deals.model.GetUserAddress
import io.oblavo.deals.model.MakePayment
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.model.MerchantData
import io.oblavo.deals.model.MerchantDetails
import io.oblavo.deals.model.Mobile
import com.oblavo.v2.data.models.login.MobileWithOTP
import io.oblavo.deals.model.OrderCheckout
import io.oblavo.deals.model.OrderCheckoutPickUp
import io.oblavo.deals.model.OrderCheckoutResponse
import io.oblavo.deals.model.OrderHistory
import io.oblavo.deals.model.OrderPreProcess
import io.oblavo.deals.model.OrderPreProcessPickUp
import io.oblavo.deals.model.OrderPreProcessResponse
import io.oblavo.deals.model.OrderedProductsResponse
import io.oblavo.deals.model.PayResponse
import io.oblavo.deals.model.PayWithMorr
import io.oblavo.deals.model.PaymentOptions
import io.oblavo.deals.model.Profile
import io.oblavo.deals.model.ProfileUpdate
import io.oblavo.deals.model.ReferralToken
import io.oblavo.deals.model.Referrals
import io.oblavo.deals.model.RefreshAuth
import io.oblavo.deals.model.RewardPointMerchantData
import io.oblavo.deals.model.Rewards
import io.oblavo.deals.model.SearchMerchantData
import io.oblavo.deals.model.StoreProducts
import io.oblavo.deals.model.TotalRewards
import io.oblavo.deals.model.TransactionHistoryData
import io.oblavo.deals.model.UpdateTrackStatus
import io.oblavo.deals.model.UserAddressBody
import io.oblavo.deals.model.UserAddressResponse
import io.oblavo.deals.model.VerifyStatus
import io.oblavo.deals.model.VerifyStatusBody
import io.oblavo.deals.model.VerifyTransaction
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL has. revalidateUser below sends only the token and parses
 * the reply as an Int.
 */
interface GetData {

    // User
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/re-validate")
    fun revalidateUser(
        @Header("x-auth-token") auth: String?
    ): Call<Int>

    /**
     * Gson writes the UserAddressBody as JSON. updateUserAddress reuses the same body type and
     * differs only in using PUT and putting the id in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/address")
    fun addUserAddress(
        @Header("x-auth-token") auth: String?,
        @Body address: UserAddressBody

    ): Call<UserAddressResponse>

    /**
     * Retrofit URL-encodes address_id into the path and throws when the call is built if the value
     * is null.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/users/address/{address_id}")
    fun updateUserAddress(
        @Header("x-auth-token") auth: String?,
        @Path("address_id") address_id: String?,
        @Body address: UserAddressBody
    ): Call<UserAddressResponse>

    /**
     * Uses the same path as updateUserAddress with DELETE, and the reply is parsed as
     * DeleteAddressResponse.
     */
    @DELETE("/api/v1/users/address/{address_id}")
    @Headers("Content-Type: application/json")
    fun removeUserAddress(
        @Header("x-auth-token") auth: String?,
        @Path("address_id") address_id: String?
    ): Call<DeleteAddressResponse>

    /**
     * Reads the same collection path that addUserAddress posts to.
     */
    @GET("/api/v1/users/address")
    @Headers("Content-Type: application/json")
    fun getUserAddress(
        @Header("x-auth-token") auth: String?
    ): Call<GetUserAddress>



    /**
     * The first sign-in step sends no token. The Mobile body goes out, and the reply is parsed
     * back into the same Mobile type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/login")
    fun login(
        @Body headers: Mobile?
    ): Call<Mobile>

    /**
     * The trailing slash stays in the request path, and Kotlin allows the trailing comma after the
     * last parameter.
     */
    @GET("/api/v1/users/")
    @Headers("Content-Type: application/json")
    fun getUser(
        @Header("x-auth-token") auth: String?,
    ): Call<Profile>

    /**
     * Sends the changes with PATCH and parses the reply as Profile. UpdateUserProfileRepoCallback
     * passes on only its status code.
     */
    @PATCH("/api/v1/users/profile/update")
    @Headers("Content-Type: application/json")
    fun updateUser(
        @Header("x-auth-token") auth: String?,
        @Body headers: ProfileUpdate
    ): Call<Profile>


    /**
     * Reads the payments transaction history and parses it as TransactionHistoryData.
     */
    @GET("/api/v1/payments/transactions/history")
    @Headers("Content-Type: application/json")
    fun getRewardHistory(
        @Header("x-auth-token") auth: String?
    ): Call<TransactionHistoryData>


    /**
     * Follows login. MobileWithOTP goes out without a token and comes back as the same type, which
     * VerifyRepoCallback publishes.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/verify")
    fun verify(
        @Body headers: MobileWithOTP?
    ): Call<MobileWithOTP>

    /**
     * The transaction id travels inside the VerifyStatusBody, and VerifyStatusRepoCallback handles
     * the reply. getPendingOrders below posts only the token, with no body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/payments/direct/status")
    fun verifyStatus(
        @Header("x-auth-token") auth: String?,
        @Body trans_id: VerifyStatusBody
    ): Call<VerifyStatus>

    //Rewards
    @Headers("Content-Type: application/json")
    @POST("/api/v1/payments/morr-pay/pending")
    fun getPendingOrders(
        @Header("x-auth-token") auth: String?
    ): Call<PayWithMorr>

    /**
     * Reads the rewards points endpoint and parses the reply as RewardPointMerchantData.
     */
    @GET("/api/v1/rewards/points")
    @Headers("Content-Type: application/json")
    fun getRewardPoints(
        @Header("x-auth-token") auth: String?): Call<RewardPointMerchantData>

    /**
     * Reads the /all variant of the points endpoint and parses the reply as Rewards.
     */
    @GET("/api/v1/rewards/points/all")
    @Headers("Content-Type: application/json")
    fun getAllRewardsPoint(
        @Header("x-auth-token") auth: String?
    ): Call<Rewards>

    /**
     * merchant_id fills the path segment. getReferralLink below lists its path before its header,
     * which works because Retrofit matches arguments by annotation, not by position.
     */
    @GET("/api/v1/rewards/points/{merchant_id}")
    @Headers("Content-Type: application/json")
    fun getTotalRewardsPoint(
        @Header("x-auth-token") auth: String?,
        @Path("merchant_id")  merchant_id: String?,
    ): Call<TotalRewards>
//Referrals

    @GET("/api/v1/referrals/{merchant_id}")
    @Headers("Content-Type: application/json")
    fun getReferralLink(
        @Path("merchant_id") merchant_id: String?,
        @Header("x-auth-token") auth: String?
    ): Call<Referrals>

    /**
     * The POST carries only the referral token in its path and the auth header; it has no body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/referrals/verify/{referral_token}")
    fun getReferralToken(
        @Path("referral_token") referral_token: String?,
        @Header("x-auth-token") auth: String?
    ): Call<ReferralToken>


    //Merchants
    @GET("/api/v1/merchants")
    @Headers("Content-Type: application/json")
    fun getAllMerchants(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String?,
        @Header("x-geo") geoLocation: String?,
        @Header("x-auth-token") auth: String?

    ): Call<MerchantData>

    /**
     * Fetches a single merchant by id and sends both the token and the x-geo header.
     */
    @GET("/api/v1/merchants/{merchant_id}")
    @Headers("Content-Type: application/json")
    fun getMerchant(
        @Header("x-auth-token") auth: String?,
        @Header("x-geo") geoLocation: String?,
        @Path("merchant_id") merchant_id: String?
    ): Call<MerchantDetails>

    /**
     * Uses the same URL and parameters as getAllMerchants above. Only the sort value the caller
     * passes tells the listings apart. With skip=20 and limit=10, the request asks for items 21 to
     * 30.
     */
    @GET("/api/v1/merchants")
    @Headers("Content-Type: application/json")
    fun getMostVisitedMerchants(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String?,
        @Header("x-geo") geoLocation: String?,
        @Header("x-auth-token") auth: String?

    ): Call<MerchantData>

    /**
     * Another listing on the same URL as getAllMerchants, again told apart only by the sort value
     * passed.
     */
    @GET("/api/v1/merchants")
    @Headers("Content-Type: application/json")
    fun getNearestMerchants(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String?,
        @Header("x-geo") geoLocation: String?,
        @Header("x-auth-token") auth: String?

    ): Call<MerchantData>

    /**
     * A POST with no body, so Retrofit sends an empty body, and the reply is parsed as Merchant.
     */
    @POST("/api/v1/merchants/merchant-id/")
    @Headers("Content-Type: application/json")
    fun getMerchantId(
        @Header("x-auth-token") auth: String?
    ): Call<Merchant>


    /**
     * Takes no token and no parameters.
     */
    @GET("/api/v1/payments/options")
    @Headers("Content-Type: application/json")
    fun getPaymentOpts(
    ): Call<PaymentOptions>

    //Orders
    @Headers("Content-Type: application/json")
    @POST("/api/v1/order/checkout")
    fun orderCheckout(
        @Header("x-auth-token") auth: String?,
        @Body orders: OrderCheckout
    ): Call<OrderCheckoutResponse>

    /**
     * orderCheckout above, this method, dineInCheckout and sendDineIn all post to the same
     * checkout path. Only the body type and the reply type differ, and Gson writes whichever
     * fields the body type has.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/order/checkout")
    fun orderCheckoutPickUp(
        @Header("x-auth-token") auth: String?,
        @Body orders: OrderCheckoutPickUp
    ): Call<OrderCheckoutResponse>

    /**
     * Sends the delivery form of the order to preprocess.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/order/preprocess")
    fun orderPreprocess(
        @Header("x-auth-token") auth: String?,
        @Body orders: OrderPreProcess
    ): Call<OrderPreProcessResponse>

    /**
     * Uses the same preprocess path with the pick-up body type and the same reply type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/order/preprocess")
    fun orderPreprocessPickUp(
        @Header("x-auth-token") auth: String?,
        @Body orders: OrderPreProcessPickUp
    ): Call<OrderPreProcessResponse>

    /**
     * Checks out a dine-in order and parses the reply as DineInStoreData.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/order/checkout")
    fun dineInCheckout(
        @Header("x-auth-token") auth: String?,
        @Body orders: DineInCheckout
    ): Call<DineInStoreData>

    @Headers("Content-Type: application/json")
    @POST("/api/v1/order/checkout")
    fun sendDineIn(
        @Header("x-auth-token") auth: String?,
    ): Call<DineInStoreData>

    /**
     * Both statuses go as query parameters, and Retrofit leaves out any that are null. For
     * example, passing A and B produces ?current_status=A&next_status=B.
     */
    @PUT("/api/v1/order/{order_id}/update/track/status")
    @Headers("Content-Type: application/json")
    fun updateTrackStatus(
        @Header("x-auth-token") auth: String?,
        @Path("order_id") order_id: String?,
        @Query("current_status") current_status: String?,
        @Query("next_status") next_status: String?

    ): Call<UpdateTrackStatus>

    /**
     * skip and limit are nullable, and a null value removes that parameter from the URL.
     */
    @GET("/api/v1/users/orders")
    @Headers("Content-Type: application/json")
    fun getOrderByStatus(
        @Query("track_status") track_status: String?,
        @Query("skip") skip: Int?,
        @Query("limit") limit: Int?,
        @Header("x-auth-token") auth: String?
    ): Call<OrderHistory>

    /**
     * order_id is URL-encoded into the path.
     */
    @GET("/api/v1/users/order/{order_id}")
    @Headers("Content-Type: application/json")
    fun getOrderedProducts(
        @Header("x-auth-token") auth: String?,
        @Path("order_id") order_id: String?,
    ): Call<OrderedProductsResponse>

    /**
     * store_id is URL-encoded into the path.
     */
    @GET("/api/v1/store/{store_id}/category/products")
    @Headers("Content-Type: application/json")
    fun getStoreProducts(
        @Header("x-auth-token") auth: String?,
        @Path("store_id") store_id: String?
    ): Call<StoreProducts>

    /**
     * Both ids are path segments, so each must be non-null when the call is built.
     */
    @GET("/api/v1/store/{store_id}/product/{product_id}")
    @Headers("Content-Type: application/json")
    fun getProductById(
        @Header("x-auth-token") auth: String?,
        @Path("store_id") store_id: String?,
        @Path("product_id") product_id: String?
    ): Call<GetProductById>

    /**
     * The index and the search text both become path segments, so the text is URL-encoded into the
     * path. page and per_page go as query parameters.
     */
    @GET("/api/v1/search/{index}/{query}")
    @Headers("Content-Type: application/json")
    fun getSearchMerchants(
        @Path("index") idx: String?,
        @Path("query") query: String?,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Header("x-auth-token") auth:String?,
    ): Call<SearchMerchantData>

    /**
     * Gson writes the MakePayment body, and the reply is parsed as PayResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/payments/prepare")
    fun preparePayment(
        @Header("x-auth-token") auth: String?,
        @Body headers: MakePayment
    ): Call<PayResponse>

    /**
     * The transaction id goes in the path with no body. VerifyPaymentRepoCallback turns the reply
     * into verifyPay.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/payments/verify/{transaction_id}")
    fun verifyPayment(
        @Path("transaction_id") trans_id: String?,
        @Header("x-auth-token") auth: String?
    ): Call<VerifyTransaction>

    /**
     * Sends the current token in the header and parses the reply as RefreshAuth.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/refresh")
    fun refreshToken(
        @Header("x-auth-token") auth: String?,
    ): Call<RefreshAuth>

}
