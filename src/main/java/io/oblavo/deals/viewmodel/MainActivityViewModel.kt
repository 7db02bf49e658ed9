/*
 * Gives UI code one entry point to the app's network-backed operations. Each method passes its
 * arguments unchanged to the matching function on the MainActivityRepository object, stores the
 * returned VolatileLiveData in a field, and returns that same reference. No field is read back or
 * combined with another inside this class, and no result is transformed here. Every holder field
 * starts as null and, within this class, is set only by its own method. A field therefore stays
 * null until that method runs, and each later call replaces the stored reference.
 */
package io.oblavo.deals.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel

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
import io.oblavo.deals.repository.MainActivityRepository
import io.oblavo.deals.view.ui.VolatileLiveData

class MainActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The three MerchantData fields come from three different repository functions (all, most
     * visited, near me). They are kept apart so that loading one list never replaces the holder of
     * another, even though they share a type.
     */
    var servicesGetAllMerch : VolatileLiveData<MerchantData>? = null
    var servicesMostVisited : VolatileLiveData<MerchantData>? = null
    var servicesNearMe : VolatileLiveData<MerchantData>? = null
    var servicesRewardPoints : VolatileLiveData<RewardPointMerchantData>? = null
    var servicesRewardHistory : VolatileLiveData<TransactionHistoryData>? = null
    var servicesAllRewards: VolatileLiveData<Rewards>? = null
    var servicesLogin: VolatileLiveData<Mobile>? = null
    var servicesVerifyOTP: VolatileLiveData<MobileWithOTP>? = null
    var servicesGetMerch: VolatileLiveData<MerchantDetails>? = null
    var servicesTotalRw: VolatileLiveData<TotalRewards>? = null
    var servicesPymtOpts: VolatileLiveData<PaymentOptions>? = null
    var servicesPrepareOpts: VolatileLiveData<PayResponse>? = null
    var servicesVerifyPay: VolatileLiveData<VerifyTransaction>? = null
    /**
     * Holds an Int result rather than a model object. Whatever the repository puts in it reaches
     * the caller without interpretation here.
     */
    var servicesRevalidateAuth: VolatileLiveData<Int>? = null
    var servicesRefreshToken: VolatileLiveData<RefreshAuth>? = null

    //get Profile
    var serviceProfile: VolatileLiveData<Profile>? = null

    //UpDateProfile
    var updateServiceProfile: VolatileLiveData<Int>? = null

    //Verify Status
    var verifyStatus: VolatileLiveData<VerifyStatus>? = null

    //pendingStatus
    var pendingStatus : VolatileLiveData<PayWithMorr>? = null

    //referral link
    var getReferralLink : VolatileLiveData<Referrals>? = null

    //verify Referral Token
    var getReferralToken : VolatileLiveData<ReferralToken>? = null

    //get store products
    var getStoreProducts : VolatileLiveData<StoreProducts>? = null

    //add Address
    var addAddress : VolatileLiveData<UserAddressResponse>? = null

    //update Address
    var updateAddress : VolatileLiveData<UserAddressResponse>? = null

    //remove Address
    var removeAddress : VolatileLiveData<DeleteAddressResponse>? = null

    //get User Address
    var getAddress : VolatileLiveData<GetUserAddress>? = null

    //get Order Pre-Process
    var orderPreProcess : VolatileLiveData<OrderPreProcessResponse>? = null

    //get Dine-In Checkout
    var dineInCheckout : VolatileLiveData<DineInStoreData>? = null

    //get Order Checkout
    var orderCheckout : VolatileLiveData<OrderCheckoutResponse>? = null

    //get Order Pre-Process PickUp
    var orderPreProcessPk : VolatileLiveData<OrderPreProcessResponse>? = null

    //get Order Checkout PickUp
    var orderCheckoutPk : VolatileLiveData<OrderCheckoutResponse>? = null

    //get Order Products
    var orderedProducts : VolatileLiveData<OrderedProductsResponse>? = null

    //update Status
    var updateTrack : VolatileLiveData<UpdateTrackStatus>? = null

    var orderHistory: VolatileLiveData<OrderHistory>? = null

    //Product by Id
    var productById : VolatileLiveData<GetProductById>? = null

    //service SearchMerchant
    var serviceSearchMerchant : VolatileLiveData<SearchMerchantData>? = null

    /**
     * Taken from the Application once at construction. It is the application context, not an
     * Activity, so keeping it in a ViewModel does not hold on to a destroyed screen.
     */
    val context : Context = getApplication<Application>().getApplicationContext()

    /**
     * Paging values go through untouched. For example, page = 2 and per_page = 15 reach the
     * repository as 2 and 15; no offset is computed here. A null query is passed on as null.
     */
    fun getSearchMerchantModel(idx : String, query : String?, page : Int, per_page: Int, auth: String?): VolatileLiveData<SearchMerchantData>? {
        serviceSearchMerchant = MainActivityRepository.getSearchMerchantRepo(idx,query,page,per_page,auth)
        return this.serviceSearchMerchant
    }

    /**
     * skip and limit are forwarded exactly. A call with skip = 20 and limit = 10 hands 20 and 10
     * to getAllMerchantRepo, and no arithmetic happens in this layer.
     */
    fun getAllMerchantModel(skip: Int, limit: Int, sort: String?, geo:String?,auth: String?): VolatileLiveData<MerchantData>? {
        servicesGetAllMerch = MainActivityRepository.getAllMerchantRepo(skip,limit,sort,geo,auth)
        return this.servicesGetAllMerch
    }

    /**
     * Takes the same parameter list as getAllMerchantModel but calls getAllMerchantMostVisited,
     * and stores the result only in servicesMostVisited.
     */
    fun getAllMerchantMvModel(skip: Int, limit: Int, sort: String?, geo: String?,auth: String?): VolatileLiveData<MerchantData>? {
        servicesMostVisited = MainActivityRepository.getAllMerchantMostVisited(skip,limit,sort,geo,auth)
        return this.servicesMostVisited
    }

    /**
     * Same shape as the two methods above, routed to getAllMerchantNearMe and kept in
     * servicesNearMe.
     */
    fun getAllMerchantNmModel(skip: Int, limit: Int, sort: String?, geo: String?,auth: String?): VolatileLiveData<MerchantData>? {
        servicesNearMe = MainActivityRepository.getAllMerchantNearMe(skip,limit,sort,geo,auth)
        return this.servicesNearMe
    }

    /**
     * Only auth is handed to getRewardPoints. The returned holder replaces any earlier one in
     * servicesRewardPoints.
     */
    fun getRpModel(context: Context?,auth: String?): VolatileLiveData<RewardPointMerchantData>? {
        servicesRewardPoints = MainActivityRepository.getRewardPoints(auth)
        return this.servicesRewardPoints
    }

    fun getRewardHistoryModel(context: Context?,auth: String?): VolatileLiveData<TransactionHistoryData>? {
        servicesRewardHistory = MainActivityRepository.getRewardHistory(auth)
        return this.servicesRewardHistory
    }

    /**
     * Only auth is handed to getAllRewardsPoint; the returned holder replaces any earlier one in
     * servicesAllRewards.
     */
    fun getAllRpModel(context: Context?,auth: String?): VolatileLiveData<Rewards>? {
        servicesAllRewards = MainActivityRepository.getAllRewardsPoint(auth)
        return this.servicesAllRewards
    }

    /**
     * context must be non-null, because the !! operator throws NullPointerException before the
     * repository is reached. In that case servicesLogin keeps whatever it held before.
     */
    fun getLoginModel(context: Context?, auth:Mobile?): VolatileLiveData<Mobile>? {
        servicesLogin = MainActivityRepository.loginRepo(context!!, auth)
        return this.servicesLogin
    }

    /**
     * Has the same non-null requirement on context as getLoginModel. A null context throws before
     * verifyRepo runs and leaves servicesVerifyOTP unchanged.
     */
    fun getVerifyOtpModel(context: Context?, auth:MobileWithOTP?): VolatileLiveData<MobileWithOTP>? {
        servicesVerifyOTP = MainActivityRepository.verifyRepo(context!!, auth)
        return this.servicesVerifyOTP
    }

    /**
     * Unlike the nullable-context methods, this one takes a non-null Context. The log call runs
     * before the request, and a null merchantID is written as the text "null" through the string
     * template.
     */
    fun getMerchantModel(context: Context, auth: String?, geo: String?, merchantID: String?): VolatileLiveData<MerchantDetails>?
    {
        Log.e("Inside getMerchantModel","$merchantID")
        servicesGetMerch = MainActivityRepository.getMerchantRepo(context,auth,geo,merchantID)
        return this.servicesGetMerch
    }

    /**
     * Both the auth token and the merchant id may be null. They are forwarded as given.
     */
    fun getTotalRwModel(auth: String?,merchantID: String?): VolatileLiveData<TotalRewards>? {
        servicesTotalRw = MainActivityRepository.getTotalRewardsPointRepo(auth,merchantID)
        return this.servicesTotalRw
    }
    /**
     * The only method here that sends no auth value or other argument to its repository call.
     */
    fun getPayOptsModel(): VolatileLiveData<PaymentOptions>? {
        servicesPymtOpts = MainActivityRepository.getPaymentOptionsRepo()
        return this.servicesPymtOpts
    }
    /**
     * The request is handed to the repository first; only then are the pay.payment_data fields
     * logged. A null payment_data is logged as null, and the caller still receives the returned
     * LiveData.
     */
    fun getPreparePayModel(auth: String?,pay: MakePayment): VolatileLiveData<PayResponse>? {
        servicesPrepareOpts = MainActivityRepository.preparePaymentRepo(auth,pay)
        Log.e("getPreparePayModel","${pay.payment_data?.issuingBank}")
        Log.e("getPreparePayModel","${pay.payment_data?.amount}")
        return this.servicesPrepareOpts
    }

    /**
     * Checks a transaction by id. Call it after getPreparePayModel to get the transaction
     * reference to verify. A null trans_id is still forwarded.
     */
    fun getverifyPayModel(trans_id: String?, auth: String?): VolatileLiveData<VerifyTransaction>? {
        servicesVerifyPay = MainActivityRepository.verifyPaymentRepo(trans_id, auth)
        return this.servicesVerifyPay
    }

    fun revalidateUserModel(auth: String?) : VolatileLiveData<Int>? {
        servicesRevalidateAuth = MainActivityRepository.revalidateUserRepo(auth)
        return this.servicesRevalidateAuth
    }

    /**
     * Returns a RefreshAuth holder. This layer neither stores the new token nor applies it to
     * later calls: each method still uses the auth value its caller passes in.
     */
    fun refreshTokenModel(auth: String?) : VolatileLiveData<RefreshAuth>? {
        servicesRefreshToken = MainActivityRepository.refreshTokenRepo(auth)
        return this.servicesRefreshToken
    }

    /**
     * Calling this twice creates a second holder. Observers still attached to the first holder
     * remain on that object, because only the field reference changes.
     */
    fun getUserProfileModel(auth : String?):VolatileLiveData<Profile>?{
        serviceProfile =  MainActivityRepository.getUserProfileRepo(auth)
        return this.serviceProfile
    }

    /**
     * The ProfileUpdate body is required, but auth may be null.
     */
    fun updateUserProfileModel(auth : String?, obj : ProfileUpdate):VolatileLiveData<Int>?{
        updateServiceProfile = MainActivityRepository.updateUserProfileRepo(auth,obj)
        return this.updateServiceProfile
    }

    /**
     * The VerifyStatusBody object is handed over as is; nothing in it is checked here.
     */
    fun verifyStatusModel(auth : String?, obj : VerifyStatusBody) : VolatileLiveData<VerifyStatus>?{
        verifyStatus = MainActivityRepository.verifyStatusRepo(auth,obj)
        return this.verifyStatus
    }

    fun getPendingOrdersModel(auth : String?) : VolatileLiveData<PayWithMorr>?{
        pendingStatus = MainActivityRepository.getPendingOrdersRepo(auth)
        return this.pendingStatus
    }

    /**
     * merchant_id is a non-null String, so a referral link cannot be requested here without a
     * merchant id.
     */
    fun getReferralLinkModel(merchant_id: String, auth : String?) : VolatileLiveData<Referrals>?{
        getReferralLink = MainActivityRepository.getReferralLinkRepo(merchant_id, auth)
        return this.getReferralLink
    }

    /**
     * Unlike getReferralLinkModel, the referral token may be null and is forwarded as null.
     */
    fun getReferralTokenModel(referral_token: String?, auth : String?) : VolatileLiveData<ReferralToken>?{
        getReferralToken = MainActivityRepository.getReferralTokenRepo(referral_token, auth)
        return this.getReferralToken
    }

    fun getStoreProductModel(auth: String?, store_id: String?) : VolatileLiveData<StoreProducts>?{
        getStoreProducts = MainActivityRepository.storeProdRepo(auth, store_id)
        return this.getStoreProducts
    }

    /**
     * Adding and updating an address both return UserAddressResponse. They use separate fields
     * (addAddress, updateAddress), so an add does not overwrite the holder of a pending update.
     */
    fun addUserAddressModel(auth: String?, res:UserAddressBody) : VolatileLiveData<UserAddressResponse>?{
        addAddress = MainActivityRepository.addAddressRepo(auth, res)
        return this.addAddress
    }

    /**
     * address_id selects the stored address and address carries the new values. Both are forwarded
     * without any check that the id exists.
     */
    fun updateUserAddressModel(auth: String?, address_id: String?, address: UserAddressBody) : VolatileLiveData<UserAddressResponse>?{
        updateAddress = MainActivityRepository.updateAddressRepo(auth, address_id, address)
        return this.updateAddress
    }

    /**
     * Passes only the auth token and address id. The list held in getAddress is not refreshed by
     * this call; getUserAddressModel must be called again to get a new holder.
     */
    fun removeUserAddressModel(auth: String?, address_id: String?) : VolatileLiveData<DeleteAddressResponse>?{
        removeAddress = MainActivityRepository.removeAddressRepo(auth, address_id)
        return this.removeAddress
    }

    fun getUserAddressModel(auth: String?) : VolatileLiveData<GetUserAddress>?{
        getAddress = MainActivityRepository.getAddressRepo(auth)
        return this.getAddress
    }

    /**
     * Delivery pre-processing step, routed to orderPreProcessRepo. The pick-up version is
     * getOrderPreProcessPkModel.
     */
    fun getOrderPreProcessModel(auth: String?, orders: OrderPreProcess) : VolatileLiveData<OrderPreProcessResponse>?{
        orderPreProcess = MainActivityRepository.orderPreProcessRepo(auth, orders)
        return this.orderPreProcess
    }

    /**
     * The dine-in request returns DineInStoreData, not an OrderCheckoutResponse, so its result
     * lives in its own field.
     */
    fun getDineInCheckoutModel(auth: String?, orders: DineInCheckout) : VolatileLiveData<DineInStoreData>?{
        dineInCheckout = MainActivityRepository.dineInCheckoutRepo(auth, orders)
        return this.dineInCheckout
    }

    fun getOrderCheckoutModel(auth: String?, orders: OrderCheckout) : VolatileLiveData<OrderCheckoutResponse>?{
        orderCheckout = MainActivityRepository.orderCheckoutRepo(auth, orders)
        return this.orderCheckout
    }

    /**
     * Pick-up counterpart of getOrderPreProcessModel. It takes OrderPreProcessPickUp and stores
     * into orderPreProcessPk.
     */
    fun getOrderPreProcessPkModel(auth: String?, orders: OrderPreProcessPickUp) : VolatileLiveData<OrderPreProcessResponse>?{
        orderPreProcessPk = MainActivityRepository.orderPreProcessPickRepo(auth, orders)
        return this.orderPreProcessPk
    }

    /**
     * Pick-up counterpart of getOrderCheckoutModel. Its result goes to orderCheckoutPk, so the
     * delivery holder is left untouched.
     */
    fun getOrderCheckoutPkModel(auth: String?, orders: OrderCheckoutPickUp) : VolatileLiveData<OrderCheckoutResponse>?{
        orderCheckoutPk = MainActivityRepository.orderCheckoutPickUpRepo(auth, orders)
        return this.orderCheckoutPk
    }

    fun getOrderedProductsModel(auth: String?, order_id: String?) : VolatileLiveData<OrderedProductsResponse>?{
        orderedProducts = MainActivityRepository.getOrderedProductsRepo(auth, order_id)
        return this.orderedProducts
    }

    /**
     * Both current_status and next_status are sent together. No transition between them is
     * validated in this method, and either may be null.
     */
    fun updateTrackStatusModel(auth: String?, order_id: String?, current_status: String?, next_status: String?) : VolatileLiveData<UpdateTrackStatus>?{
        updateTrack = MainActivityRepository.updateTrackStatusRepo(auth, order_id, current_status, next_status)
        return this.updateTrack
    }

    /**
     * Argument order differs from the other methods: auth comes last, after track_status, skip and
     * limit. Those values are forwarded as given, so skip = 0 and limit = 10 arrive at
     * getOrderByStatusRepo as 0 and 10.
     */
    fun getOrderByStatusModel(track_status: String?, skip: Int, limit:Int ,auth: String?) : VolatileLiveData<OrderHistory>?{
        orderHistory = MainActivityRepository.getOrderByStatusRepo(track_status, skip , limit,auth)
        return this.orderHistory
    }

    /**
     * Both store_id and product_id are forwarded to getProductByIdRepo, and each call replaces
     * productById.
     */
    fun getProductByIdModel(auth: String?, store_id: String?, product_id: String?) : VolatileLiveData<GetProductById>?{
        productById = MainActivityRepository.getProductByIdRepo(auth, store_id, product_id)
        return this.productById
    }

}
