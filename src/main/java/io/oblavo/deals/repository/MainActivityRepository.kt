/*
 * Connects screens to the backend API through one shared object. Each method builds a Retrofit
 * call from RetrofitClient.getDataInterface, enqueues it with a callback object made for that
 * request, and returns one of the long-lived VolatileLiveData holders declared at the top. Because
 * enqueue runs the request asynchronously, every method returns before any response exists, so
 * callers have to observe the returned holder instead of reading it right away. The holders live
 * for the whole process, so two screens making the same request share one holder. The methods
 * themselves neither inspect responses, retry, nor enforce any order between requests.
 */
package io.oblavo.deals.repository

import android.content.Context
import android.util.Log

import io.oblavo.deals.model.DeleteAddressResponse
import io.oblavo.deals.model.DineInCheckout
import io.oblavo.deals.model.DineInStoreData
import io.oblavo.deals.model.GetProductById
import io.oblavo.deals.model.GetUserAddress
import io.oblavo.deals.model.MakePayment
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
import io.oblavo.deals.retrofit.RetrofitClient
import io.oblavo.deals.view.ui.DisplayAlert
import io.oblavo.deals.view.ui.VolatileLiveData

import retrofit2.Call

/**
 * Being an object, there is exactly one instance, and every holder below is shared by all callers
 * in the process. Each holder is a var, so reassigning one gives later callers the new holder
 * while existing observers stay attached to the old one.
 */
object MainActivityRepository {

    var dineInStore: VolatileLiveData<DineInStoreData> = VolatileLiveData()
    var searchMerchantData: VolatileLiveData<SearchMerchantData> = VolatileLiveData()
    var merchantData: VolatileLiveData<MerchantData> = VolatileLiveData()
    var merchant: VolatileLiveData<MerchantDetails> = VolatileLiveData()
    var merchantMostVisited: VolatileLiveData<MerchantData> = VolatileLiveData()
    var merchantNearMe: VolatileLiveData<MerchantData> = VolatileLiveData()
    var allRewards: VolatileLiveData<Rewards> = VolatileLiveData()

    /**
     * Both holders use the request model types as their response types, matching the Call types
     * built in loginRepo and verifyRepo.
     */
    var login: VolatileLiveData<Mobile> = VolatileLiveData()
    var verify: VolatileLiveData<MobileWithOTP> = VolatileLiveData()
    var rewardPoints: VolatileLiveData<RewardPointMerchantData> = VolatileLiveData()
    var rewardHistory: VolatileLiveData<TransactionHistoryData> = VolatileLiveData()
    var totalRewards: VolatileLiveData<TotalRewards> = VolatileLiveData()

    var paymentOpts: VolatileLiveData<PaymentOptions> = VolatileLiveData()
    var preparePay: VolatileLiveData<PayResponse> = VolatileLiveData()

    var verifyPay: VolatileLiveData<VerifyTransaction> = VolatileLiveData()
    /**
     * revalidateUser and updateProfileUser carry a plain Int rather than a model object.
     */
    var revalidateUser: VolatileLiveData<Int> = VolatileLiveData()
    var refreshUser: VolatileLiveData<RefreshAuth> = VolatileLiveData()
    var profileUser: VolatileLiveData<Profile> = VolatileLiveData()
    var updateProfileUser: VolatileLiveData<Int> = VolatileLiveData()
    var verifyStatus: VolatileLiveData<VerifyStatus> = VolatileLiveData()

    var getReferralsLink: VolatileLiveData<Referrals> = VolatileLiveData()
    var getReferralToken: VolatileLiveData<ReferralToken> = VolatileLiveData()

    var pendingStatus: VolatileLiveData<PayWithMorr> = VolatileLiveData()

    var storeProd: VolatileLiveData<StoreProducts> = VolatileLiveData()

    var addAddress: VolatileLiveData<UserAddressResponse> = VolatileLiveData()
    var updateAddress: VolatileLiveData<UserAddressResponse> = VolatileLiveData()
    var removeAddress: VolatileLiveData<DeleteAddressResponse> = VolatileLiveData()
    var getAddress: VolatileLiveData<GetUserAddress> = VolatileLiveData()

    /**
     * orderProcess and orderCheckout serve the delivery flow, and orderProcessPk and
     * orderCheckoutPk below serve pickup. The pairs share response types but are separate holders,
     * so observers of one flow are not handed the other flow's holder.
     */
    var orderProcess: VolatileLiveData<OrderPreProcessResponse> = VolatileLiveData()
    var orderCheckout: VolatileLiveData<OrderCheckoutResponse> = VolatileLiveData()
    var dineInCheckout: VolatileLiveData<DineInStoreData> = VolatileLiveData()

    var orderProcessPk: VolatileLiveData<OrderPreProcessResponse> = VolatileLiveData()
    var orderCheckoutPk: VolatileLiveData<OrderCheckoutResponse> = VolatileLiveData()

    var orderedProducts: VolatileLiveData<OrderedProductsResponse> = VolatileLiveData()

    var updateTrack: VolatileLiveData<UpdateTrackStatus> = VolatileLiveData()
    var orderHistory: VolatileLiveData<OrderHistory> = VolatileLiveData()

    var productById: VolatileLiveData<GetProductById> = VolatileLiveData()

    var logtag = "logtag"
    var TAG = "MainActivityRepository"
    val alert: DisplayAlert = DisplayAlert()


    /**
     * Like verifyRepo, this passes the Context into its callback, which gives that callback access
     * to an Android component; a null auth body is forwarded to the API unchanged.
     */
    fun loginRepo(context: Context,auth: Mobile?): VolatileLiveData<Mobile> {

        // The Call is nullable. When it is null, the safe call below skips enqueueing, but the
        // caller still gets the login holder, which then keeps whatever value it last held.
        val call: Call<Mobile>? = RetrofitClient.getDataInterface.login(auth)

        call?.enqueue(
            MainActivityRepositoryLoginRepoCallback(context)
        )

        return login

    }

    fun getMerchantRepo(context: Context, auth: String?, geo: String?, merchantID: String?):
            VolatileLiveData<MerchantDetails> {

        // This local is named merchant and shadows the field of the same name, which is why the
        // return below needs this.merchant. Without the qualifier it would return the Call and
        // would not match the declared return type.
        val merchant: Call<MerchantDetails>? =
            RetrofitClient.getDataInterface.getMerchant(auth, geo, merchantID)

        // The requested merchantID is handed to the callback along with the response handling, so
        // the callback has the id the request was made for.
        merchant?.enqueue(
            MerchantCallback(
                merchantID
            )
        )

        return this.merchant
    }

    /**
     * Mirrors loginRepo: the request body and the response share the type MobileWithOTP, and the
     * Context goes to the callback.
     */
    fun verifyRepo(context: Context, auth: MobileWithOTP?): VolatileLiveData<MobileWithOTP> {
        val call: Call<MobileWithOTP>? = RetrofitClient.getDataInterface.verify(auth)

        call?.enqueue(
            VerifyRepoCallback(context)
        )

        return verify
    }

    /**
     *  searchMerchant
     */
    fun getSearchMerchantRepo(
        idx: String?,
        query: String?,
        page: Int,
        per_page: Int,
        auth: String?
    ): VolatileLiveData<SearchMerchantData> {

        // page and per_page go to the API exactly as given, with no range checks here; for
        // example, page 0 with per_page 0 is sent unchanged.
        val searchMerchants: Call<SearchMerchantData>? =
            RetrofitClient.getDataInterface.getSearchMerchants(idx, query, page, per_page, auth)

        searchMerchants?.enqueue(
            MainActivityRepositoryGetSearchMerchantRepoCallback()
        )

        return searchMerchantData
    }

    /**
     * Uses skip/limit paging: to load the third page of 20, a caller passes skip 40 and limit 20.
     * Every page is returned through the same merchantData holder.
     */
    fun getAllMerchantRepo(
        skip: Int,
        limit: Int,
        sort: String?,
        geo: String?,
        auth: String?
    ): VolatileLiveData<MerchantData> {

        val allMerchants: Call<MerchantData>? =
            RetrofitClient.getDataInterface.getAllMerchants(skip, limit, sort, geo, auth)

        allMerchants?.enqueue(
            AllMerchantCallback()
        )

        return merchantData
    }

    /**
     * Same parameters and response type as getAllMerchantRepo and getAllMerchantNearMe, but it
     * returns its own holder, merchantMostVisited, so the three merchant lists are observed
     * separately.
     */
    fun getAllMerchantMostVisited(
        skip: Int,
        limit: Int,
        sort: String?,
        geo: String?,
        auth: String?
    ): VolatileLiveData<MerchantData> {

        val mostVisitedMerchants: Call<MerchantData>? =
            RetrofitClient.getDataInterface.getMostVisitedMerchants(skip, limit, sort, geo, auth)

        mostVisitedMerchants?.enqueue(
            MostVisitedMerchantCallback()
        )

        return merchantMostVisited
    }

    /**
     * One of three reward requests, with getRewardPoints and getTotalRewardsPointRepo. Each has
     * its own endpoint, model type and holder.
     */
    fun getAllRewardsPoint(auth: String?): VolatileLiveData<Rewards> {

        val allRewardsPoint: Call<Rewards>? =
            RetrofitClient.getDataInterface.getAllRewardsPoint(auth)

        allRewardsPoint?.enqueue(
            RewardsPointCallback()
        )

        return allRewards
    }

    /**
     * Shares the skip/limit/sort/geo signature of the other merchant lists; geo is passed through
     * as a nullable string and is not parsed or checked here.
     */
    fun getAllMerchantNearMe(
        skip: Int,
        limit: Int,
        sort: String?,
        geo: String?,
        auth: String?
    ): VolatileLiveData<MerchantData> {

        val nearestMerchants: Call<MerchantData>? =
            RetrofitClient.getDataInterface.getNearestMerchants(skip, limit, sort, geo, auth)

        nearestMerchants?.enqueue(
            NearMeMerchantCallback()
        )

        return merchantNearMe
    }

    fun getRewardPoints(auth: String?): VolatileLiveData<RewardPointMerchantData> {

        // The local shadows the rewardPoints field, so the return must use this.rewardPoints.
        val rewardPoints: Call<RewardPointMerchantData>? =
            RetrofitClient.getDataInterface.getRewardPoints(auth)

        rewardPoints?.enqueue(
            MainActivityRepositoryGetRewardPointsCallback()
        )

        return this.rewardPoints
    }

    fun getRewardHistory(auth: String?): VolatileLiveData<TransactionHistoryData> {

        // The local shadows the rewardHistory field, hence this.rewardHistory in the return.
        val rewardHistory: Call<TransactionHistoryData>? =
            RetrofitClient.getDataInterface.getRewardHistory(auth)

        rewardHistory?.enqueue(
            MainActivityRepositoryGetRewardHistoryCallback()
        )

        return this.rewardHistory
    }

    /**
     * merchantID scopes the total to one merchant, but there is only one totalRewards holder for
     * all merchant IDs.
     */
    fun getTotalRewardsPointRepo(auth: String?, merchantID: String?): VolatileLiveData<TotalRewards> {

        val totalRewardsPoint: Call<TotalRewards>? =
            RetrofitClient.getDataInterface.getTotalRewardsPoint(auth, merchantID)

        totalRewardsPoint?.enqueue(
            MainActivityRepositoryGetTotalRewardsPointRepoCallback()
        )

        return totalRewards
    }

    //Starts payment options

    fun getPaymentOptionsRepo(): VolatileLiveData<PaymentOptions> {

        // Unlike the other requests here, this one takes no auth token. The local paymentOpts
        // shadows the field, hence this.paymentOpts in the return.
        val paymentOpts: Call<PaymentOptions>? =
            RetrofitClient.getDataInterface.getPaymentOpts()

        paymentOpts?.enqueue(
            PaymentOptionsCallback()
        )

        return this.paymentOpts
    }

    // call to prepare payment
    fun preparePaymentRepo(
        auth: String?,
        pay: MakePayment
    ): VolatileLiveData<PayResponse> {
        // Both log lines run at error level before the request is built. The second reads
        // pay.payment_data with a safe call, so a payment with no payment data logs
        // "issueBanknull" instead of throwing.
        Log.e("Repository", "preparePaymentRepo" )
        Log.e("Repository", "issueBank" + pay.payment_data?.issuingBank )


        val call: Call<PayResponse>? =
            RetrofitClient.getDataInterface.preparePayment(auth, pay)

        call?.enqueue(
            PreparePaymentCallback()
        )

        return preparePay
    }

    //call to verify transaction status, pass transactionId with auth
    fun verifyPaymentRepo(
        trans_id: String?,
        auth: String?
    ): VolatileLiveData<VerifyTransaction > {

        // The transaction id comes first and auth second, the reverse of most methods here. Both
        // are String?, so swapping them at a call site still compiles.
        val call: Call<VerifyTransaction>? =
            RetrofitClient.getDataInterface.verifyPayment(trans_id, auth)

        call?.enqueue(
            VerifyPaymentRepoCallback()
        )

        return verifyPay
    }

    /** FOR USER LOGIN AGAIN **/

    //revalidate user
    fun revalidateUserRepo(
        auth: String?
    ) : VolatileLiveData<Int>{

        // The API answers with a bare Int, so the holder carries a number rather than a model
        // object.
        val call : Call<Int>? =
            RetrofitClient.getDataInterface.revalidateUser(auth)

        call?.enqueue(
            RevalidateUserCallback()
        )

        return revalidateUser
    }

    //refreshToken
    fun refreshTokenRepo(
        auth: String?
    ) : VolatileLiveData<RefreshAuth>{
        // Every screen that asks for a refresh is returned the same refreshUser holder.
        val call : Call<RefreshAuth>? =
            RetrofitClient.getDataInterface.refreshToken(auth)

        call?.enqueue(
            RefreshTokenCallback()
        )

        return refreshUser
    }

    //getUser
    fun getUserProfileRepo(
        auth: String?
    ): VolatileLiveData<Profile>{

        // The Profile response is shared through profileUser. That holder is separate from
        // updateProfileUser, so fetching and updating a profile are observed in different places.
        val user : Call<Profile>? =
            RetrofitClient.getDataInterface.getUser(auth)

        user?.enqueue(
            MainActivityRepositoryGetUserProfileRepoCallback()
        )

        return profileUser
    }

    //Update_User
    fun updateUserProfileRepo(
        auth: String?,
        obj: ProfileUpdate
    ) : VolatileLiveData<Int>{

        // The request's response type is Profile, yet this method returns updateProfileUser, an
        // Int holder. Callers therefore get no Profile-typed value through the returned holder.
        val call : Call<Profile>? =
            RetrofitClient.getDataInterface.updateUser(auth, obj)

        call?.enqueue(
            UpdateUserProfileRepoCallback()
        )

        return updateProfileUser

    }

    //verifyStatus
    fun verifyStatusRepo(
        auth: String?,
        obj: VerifyStatusBody
    ) : VolatileLiveData<VerifyStatus>{

        // The body is a VerifyStatusBody, sent together with the auth token; the result lands in
        // the single verifyStatus holder.
        val call: Call<VerifyStatus>? =
            RetrofitClient.getDataInterface.verifyStatus(auth, obj)

        call?.enqueue(
            VerifyStatusRepoCallback()
        )

        return verifyStatus

    }

    //pending orders
    fun getPendingOrdersRepo(
        auth: String?
    ): VolatileLiveData<PayWithMorr>{

        // The response model is PayWithMorr, and it is returned through the pendingStatus holder.
        val pendingOrders : Call<PayWithMorr>? =
            RetrofitClient.getDataInterface.getPendingOrders(auth)

        pendingOrders?.enqueue(
            PendingOrdersCallback()
        )

        return pendingStatus
    }

    /** FOR REFERRALS **/

    // get referral link
    fun getReferralLinkRepo(
        merchantID: String?,
        auth: String?
    ): VolatileLiveData<Referrals> {



        // merchantID comes first and auth second, as in getReferralTokenRepo, unlike the methods
        // that lead with auth.
        val referralLink: Call<Referrals>? =
            RetrofitClient.getDataInterface.getReferralLink(merchantID,auth)

        referralLink?.enqueue(
            MainActivityRepositoryGetReferralLinkRepoCallback()
        )

        return getReferralsLink
    }

    // get referral data
    fun getReferralTokenRepo(
        referral_token: String?,
        auth: String?
    ): VolatileLiveData<ReferralToken> {

        // The referral token is forwarded as given; a null token is sent as null and is not
        // rejected here.
        val referralToken: Call<ReferralToken>? =
            RetrofitClient.getDataInterface.getReferralToken(referral_token,auth)

        referralToken?.enqueue(
            MainActivityRepositoryGetReferralTokenRepoCallback()
        )

        return getReferralToken
    }

    // Store Products

    fun storeProdRepo(
        auth: String?,
        store_id: String?
    ): VolatileLiveData<StoreProducts> {

        // The log line after this runs whether or not a Call was produced.
        val storeProducts: Call<StoreProducts>? =
            RetrofitClient.getDataInterface.getStoreProducts(auth,store_id)
        Log.e("LoginRepo", "context object")

        storeProducts?.enqueue(
            StoreProdCallback()
        )

        return storeProd
    }


    // add address of the user

    fun addAddressRepo(
        auth: String?,
        address: UserAddressBody
    ): VolatileLiveData<UserAddressResponse> {

        // addAddressRepo and updateAddressRepo share the response type UserAddressResponse but
        // return separate holders, so an add and an update in flight at the same time report to
        // different observers.
        val call: Call<UserAddressResponse>? =
            RetrofitClient.getDataInterface.addUserAddress(auth,address)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            AddAddressCallback()
        )

        return addAddress
    }

    //update address of the user

    fun updateAddressRepo(
        auth: String?,
        address_id: String?,
        address: UserAddressBody
    ): VolatileLiveData<UserAddressResponse> {

        // address_id selects the address to change, and the whole UserAddressBody object is passed
        // along with it.
        val call: Call<UserAddressResponse>? =
            RetrofitClient.getDataInterface.updateUserAddress(auth, address_id, address)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            UpdateAddressCallback()
        )

        return updateAddress
    }

    //remove address of the user

    fun removeAddressRepo(
        auth: String?,
        address_id: String?
    ): VolatileLiveData<DeleteAddressResponse> {

        // Only the auth token and address_id are sent; no body is needed for removal.
        val call: Call<DeleteAddressResponse>? =
            RetrofitClient.getDataInterface.removeUserAddress(auth, address_id)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            RemoveAddressCallback()
        )

        return removeAddress
    }

    //get address of the user

    fun getAddressRepo(
        auth: String?
    ): VolatileLiveData<GetUserAddress> {

        // The returned getAddress holder is separate from the add, update and remove holders, so a
        // change to an address does not by itself show up here.
        val userAddress: Call<GetUserAddress>? =
            RetrofitClient.getDataInterface.getUserAddress(auth)
        Log.e("Add address repo", "context object")

        userAddress?.enqueue(
            GetAddressCallback()
        )

        return getAddress
    }

    //orderPreProcess
    fun orderPreProcessRepo(
        auth: String?,
        orders: OrderPreProcess
    ): VolatileLiveData<OrderPreProcessResponse> {

        // The delivery flow has a preprocess request here and a checkout request in
        // orderCheckoutRepo. Nothing in this object makes one come before the other.
        val call: Call<OrderPreProcessResponse>? =
            RetrofitClient.getDataInterface.orderPreprocess(auth, orders)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            OrderPreProcessCallback()
        )

        return orderProcess

    }

    //dineInCheckout

    fun dineInCheckoutRepo(
        auth: String?,
        orders: DineInCheckout
    ): VolatileLiveData<DineInStoreData> {

        // The log line calls toString on the nullable Call; Kotlin's nullable toString yields
        // "null" there, so the line does not throw.
        val call: Call<DineInStoreData>? =
            RetrofitClient.getDataInterface.dineInCheckout(auth, orders)
        Log.d("DEBUG : "+"dineinRepoCall", call.toString())

        // DineInCheckoutCallback receives the same "DEBUG : " string used to build the log tag
        // above.
        call?.enqueue(
            DineInCheckoutCallback("DEBUG : ")
        )

        return dineInCheckout
    }

    //orderCheckout
    fun orderCheckoutRepo(
        auth: String?,
        orders: OrderCheckout
    ): VolatileLiveData<OrderCheckoutResponse> {

        // The response arrives through orderCheckout, the delivery holder, not the pickup holder
        // orderCheckoutPk.
        val call: Call<OrderCheckoutResponse>? =
            RetrofitClient.getDataInterface.orderCheckout(auth, orders)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            OrderCheckoutCallback()
        )

        return orderCheckout

    }

    //orderPreProcess PickUp
    fun orderPreProcessPickRepo(
        auth: String?,
        orders: OrderPreProcessPickUp
    ): VolatileLiveData<OrderPreProcessResponse> {

        // The pickup counterpart of orderPreProcessRepo. It uses its own body type and returns
        // orderProcessPk rather than orderProcess.
        val call: Call<OrderPreProcessResponse>? =
            RetrofitClient.getDataInterface.orderPreprocessPickUp(auth, orders)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            OrderPreProcessPickCallback()
        )

        return orderProcessPk

    }

    //orderCheckout PickUp
    fun orderCheckoutPickUpRepo(
        auth: String?,
        orders: OrderCheckoutPickUp
    ): VolatileLiveData<OrderCheckoutResponse> {

        // Pickup checkout shares OrderCheckoutResponse with the delivery checkout but returns
        // orderCheckoutPk.
        val call: Call<OrderCheckoutResponse>? =
            RetrofitClient.getDataInterface.orderCheckoutPickUp(auth, orders)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            MainActivityRepositoryOrderCheckoutPickUpRepoCallback()
        )

        return orderCheckoutPk

    }

    //getOrderedProducts
    fun getOrderedProductsRepo(
        auth: String?,
        order_id: String?
    ): VolatileLiveData<OrderedProductsResponse> {

        val orderedProducts: Call<OrderedProductsResponse>? =
            RetrofitClient.getDataInterface.getOrderedProducts(auth,order_id)
        // String concatenation with a null order_id logs "order id objectnull", and the request is
        // still sent with the null id.
        Log.e("getOrderedProductsRepo", "order id object" + order_id)

        orderedProducts?.enqueue(
            OrderedProductsCallback()
        )

        return this.orderedProducts
    }

    //updateTrackStatus

    fun updateTrackStatusRepo(
        auth: String?,
        order_id: String?,
        current_status: String?,
        next_status: String?
    ): VolatileLiveData<UpdateTrackStatus> {

        // Both current_status and next_status are sent as given; this method does not check that
        // they differ or that they form a valid step.
        val call: Call<UpdateTrackStatus>? =
            RetrofitClient.getDataInterface.updateTrackStatus(auth, order_id, current_status, next_status)
        Log.e("Add address repo", "context object")

        call?.enqueue(
            UpdateTrackStatusCallback()
        )

        return updateTrack
    }

    //OrderHistory

    fun getOrderByStatusRepo(
        track_status: String?,
        skip: Int,
        limit: Int,
        auth: String?
    ): VolatileLiveData<OrderHistory> {

        // auth comes last here. track_status filters the orders, and skip/limit page through them
        // the same way as in the merchant lists.
        val orderByStatus: Call<OrderHistory>? =
            RetrofitClient.getDataInterface.getOrderByStatus(track_status,skip,limit,auth)
        Log.e("Add address repo", "context object")

        orderByStatus?.enqueue(
            OrderByStatusCallback()
        )

        return orderHistory
    }

    //getProductById

    fun getProductByIdRepo(
        auth: String?,
        store_id: String?,
        product_id: String?
    ): VolatileLiveData<GetProductById> {

        // The local shadows the productById field, so the return must use this.productById to hand
        // back the holder instead of the Call.
        val productById: Call<GetProductById>? =
            RetrofitClient.getDataInterface.getProductById(auth,store_id,product_id)
        Log.e("Add address repo", "context object")

        productById?.enqueue(
            MainActivityRepositoryGetProductByIdRepoCallback()
        )

        return this.productById
    }
}
