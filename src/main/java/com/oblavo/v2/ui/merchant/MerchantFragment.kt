/*
 * Shows one merchant's store page: a banner carousel, rating and reward tier, active discount
 * coupons, and a tabbed, searchable product list whose quantities follow the shared cart.
 * onViewCreated starts three coroutines for the profile, the coupons and the product list, and
 * each continues in a callback when its response arrives, so they can finish in any order. Their
 * results land in shared fields such as merchantProfile, storeId, categoryProducts,
 * essentialListItem and selectedDeliveryOption, and later steps check these with isInitialized.
 * Product taps go through ItemsHelper.handleItemBtnClick, after which the counts and the cart bar
 * are refreshed. The delivery option comes from the cart, the merchant's flags or the navigation
 * arguments, and first-time flags stop the bottom sheets from repeating.
 */
package com.oblavo.v2.ui.merchant

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.ItemWithMenu
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.FragmentMerchantBinding
import com.oblavo.v2.presentation.adapter.DiscountCouponAdapter
import com.oblavo.v2.presentation.adapter.MerchantImageCarouselAdapter
import com.oblavo.v2.presentation.adapter.ProductsAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel
import com.oblavo.v2.presentation.viewmodels.EssentialsViewModel
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel
import com.oblavo.v2.ui.bottomSheets.DeliveryOptionsBottomSheet
import com.oblavo.v2.ui.bottomSheets.DineInBottomSheet
import com.oblavo.v2.ui.bottomSheets.DiscountCouponBottomSheet
import com.oblavo.v2.ui.bottomSheets.MerchantRewardBottomSheet
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.DialogHelper
import com.oblavo.v2.utilities.items.ItemsHelper
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Hilt injection goes through the Hilt_MerchantFragment base. All view models come from
 * activityViewModels, so the cart, coupon and merchant state is shared with the other fragments of
 * the host activity and outlives this page.
 */
@AndroidEntryPoint
class MerchantFragment : Hilt_MerchantFragment() {
    private lateinit var mContext: Context
    /**
     * Set in onViewCreated and used by the bottom sheets through supportFragmentManager; any use
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var mActivity: FragmentActivity
    private lateinit var dialogHelper: DialogHelper
    internal lateinit var itemsHelper: ItemsHelper

    private val essentialsViewModel: EssentialsViewModel by activityViewModels()
    private val discountCouponViewModel: DiscountCouponViewModel by activityViewModels()
    private val merchantViewModel: MerchantViewModel by activityViewModels()
    /**
     * Holds the cart that every count, the cart bar and the coupon checks on this page read from,
     * keyed by storeId together with KEY.
     */
    internal val cartViewModel: CartViewModel by activityViewModels()
    val appViewModel: AppViewModel by activityViewModels()

    /**
     * Maps a category's index in categoryProducts to the position of its first product in
     * essentialListItem. Its values, in key order, are handed to ProductsAdapter and
     * ItemsHelper.initMediator. For example, categories with 3 products, none and 2 products give
     * {0:0, 1:3, 2:3}.
     */
    private var categoryAndProductIndexMap = mutableMapOf<Int, Int>()
    /**
     * Product ids already placed in essentialListItem, used while the flat list is built so that a
     * product is added once.
     */
    private var itemMapForItemExistence = mutableMapOf<String, Boolean>()
    /**
     * The flat, deduplicated product list for all categories, rebuilt on each essentials response.
     * Each item's count is overwritten from cartItemCountMap.
     */
    private var essentialListItem = mutableListOf<ItemType>()
    /**
     * Product id to total quantity in the cart, summed over every cart order for that id. It is
     * empty when the cart is empty or belongs to another store.
     */
    private var cartItemCountMap = mutableMapOf<String?, Int>()
    /**
     * Read once in onViewCreated. It decides whether initialiseCartItemCountMap may take the
     * delivery option from the cart, so only a cart that already had items when the page opened
     * can set it.
     */
    private var isItemPresentInCart = false
    private val args: MerchantFragmentArgs by navArgs()

    /**
     * couponId and selectedDiscountCoupon are set together in setDiscountConfirmationLayout and
     * cleared together in showRemoveCouponAlert. Both are passed on to the cart page.
     */
    private var couponId: String? = null
    private var selectedDiscountCoupon: DiscountCoupon? = null

    /**
     * Set only from the essentials response, so the search button checks isInitialized before
     * using it.
     */
    private lateinit var categoryProducts: List<ItemWithMenu>
    private lateinit var discountCouponsAdapter: DiscountCouponAdapter

    /**
     * Stays empty until the profile response supplies it. Until then every cart check with storeId
     * and KEY compares against an empty id.
     */
    internal var storeId = ""
    private var activeTab = ""
    /**
     * Taken from the bundle key "id" or the navigation arguments, and filled from the profile
     * response when both are empty.
     */
    internal var merchantId = ""
    private var selectedProductId: String? = null
    /**
     * Stays empty until the referral response returns a link; the share dialog receives whatever
     * value it holds at the time of the click.
     */
    private var merchantReferralLink = ""
    private var authToken = ""
    private val bannersUrlList = mutableListOf<String>()
    /**
     * Passed with storeId to every cart view model call and to the cart destination, so the cart
     * can tell which kind of page its items came from.
     */
    internal val KEY = "merchant_profile"
    /**
     * Empty until the dine-in sheet returns a number. openCartPage will not navigate for DineIn
     * while it is empty.
     */
    private var tableNumber = ""

    private lateinit var binding: FragmentMerchantBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var adapter: ProductsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var merchantProfile: PopularRestaurantsMerchant
    private lateinit var discountCouponsList: MutableList<DiscountCoupon>
    /**
     * From the navigation arguments, or from the bundle key of the same name when the arguments
     * give false. When true, the delivery option comes from the merchant's flags or the cart
     * rather than from the active tab.
     */
    private var isNotFromRestaurantFragment = false

    /**
     * setAdapter treats an option whose value string is empty as not yet chosen, and resolves one
     * through initializeDeliveryOptionForMerchant before building the list.
     */
    private var selectedDeliveryOption = DeliveryOptionEnum.Empty

    /**
     * Once false, later profile responses no longer recompute selectedDeliveryOption, so an option
     * the user picked in the delivery sheet is kept.
     */
    private var isFirstTimeShowForDeliveryOptions = true
    /**
     * Cleared when the dine-in sheet returns a table number. After that, neither choosing DineIn
     * nor tapping the cart reopens the table sheet.
     */
    private var isFirstTimeShowForDineInTableNumber = true
    /**
     * Cleared when any delivery or dine-in sheet is shown. showBottomSheets runs from both the
     * profile and the product callbacks, and this flag keeps the second call from showing a sheet
     * again.
     */
    private var isFirstTimeShowForBottomSheets = true
    /**
     * The Timer thread behind the carousel. It is cancelled before a new one is scheduled and in
     * onDestroyView, so at most one timer is left posting scroll steps.
     */
    private var carouselTimer: Timer? = null

    /**
     * Gives the coupon list an empty value at construction, so setMerchantPage can build the
     * coupon adapter before the coupon response has arrived.
     */
    init {
        discountCouponsList = mutableListOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // authToken stays empty until getToken returns; a request that starts before then reads
        // the token itself.
        viewLifecycleOwner.lifecycleScope.launch {
            authToken = essentialsViewModel.getToken()
        }
        binding = FragmentMerchantBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the timer before the view goes away; otherwise its posted runnables would keep
        // scrolling a RecyclerView that is no longer shown.
        carouselTimer?.cancel()
        carouselTimer = null
        super.onDestroyView()
    }

    /**
     * The context and activity must be assigned first, since the dialog helper, the shimmer and
     * every later step use them. After that the arguments are read, and only then are the three
     * fetches launched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mContext = requireContext()
        mActivity = requireActivity()

        initialiseShimmerVisibility()
        CommonFunctionHandler.bottomNavBarVisibility(mActivity, View.GONE)
        dialogHelper = DialogHelper(mContext, mActivity)
        CommonFunctionHandler.hideKeyboard(mActivity)
        itemsHelper = ItemsHelper()
        tabLayout = binding.tab
        // Captured before any fetch starts, so it reflects the cart as it was when the page
        // opened.
        isItemPresentInCart = !cartViewModel.getCartOrders().isEmpty()
        merchantId = args.merchantId
        activeTab = args.activeTab
        selectedProductId = args.selectedProductId
        isNotFromRestaurantFragment = args.isNotFromRestaurantFragment
        val bundle = arguments
        // The bundle's "id" replaces the value just read from args.merchantId. When the bundle has
        // no "id", the result is "" and the next check restores the args value.
        this.merchantId = bundle?.getString("id", "") ?: ""

        if (merchantId == ""){
            merchantId = args.merchantId
        }

        if (!isNotFromRestaurantFragment){
            isNotFromRestaurantFragment = bundle?.getBoolean("isNotFromRestaurantFragment") ?: false
        }

        // Runs only after merchantProfile is set. setMerchantPage and sendAnalytics read the
        // profile, and the referral fetch uses merchantId, which the profile response may have
        // just filled in.
        fetchMerchantProfile {
            setMerchantPage()
            fetchMerchantReferralLink()
            showBottomSheets()
            sendAnalytics()
        }

        // Receives merchantId as it stands here. An id filled in later from the profile response
        // does not reach this call.
        fetchMerchantCoupons(merchantId) {
            // The coupon result observer is registered only after the coupons are loaded, so a
            // returned coupon can be matched against the list. The adapter is then rebuilt around
            // the new list object.
            checkCouponOnReturn()
            setDiscountCouponAdapter()
        }

        // The delivery sheet needs both the profile and the products, so showBottomSheets is tried
        // again here in case the profile arrived first.
        fetchEssentialsDataFromApi {
            if (categoryProducts.size == 0) {
                showNoItemsView()
            } else {
                productsDataCallBack()
                showBottomSheets()
            }
        }

        binding.productsSearchViewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs on every edit. A blank query rebuilds the full list in the search RecyclerView,
            // and any other text narrows the current adapter through filter.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isBlank()) {
                    setAdapterForSearchEvent()
                } else {
                    filter(s.toString())
                }
            }
        })

        onCollapsingToolbarCollapsed()
        setOnClickListeners()
    }

    /**
     * Listens on the saved state of the current back-stack entry for a "selected_coupon" result
     * set by another destination when the user returns here. A null result clears
     * selectedDiscountCoupon but leaves the confirmation layout as it is.
     */
    private fun checkCouponOnReturn() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DiscountCoupon?>("selected_coupon")
            ?.observe(viewLifecycleOwner) { coupon ->
                selectedDiscountCoupon = coupon
                coupon?.let {
                    checkAndSetCoupon()
                }
            }
    }

    /**
     * Flags the list entries whose couponId matches the returned coupon, then shows its
     * confirmation. Several entries can be flagged if they share an id.
     */
    private fun checkAndSetCoupon() {
        discountCouponsList.forEach { discountCoupon ->
            if (discountCoupon.couponId == selectedDiscountCoupon?.couponId) {
                discountCoupon.isSelected = true
            }
        }
        selectedDiscountCoupon?.let { setDiscountConfirmationLayout(it) }
    }

    /**
     * Runs from the profile callback, when merchantProfile is set and authToken has been fetched
     * by fetchMerchantProfile. The user id is derived from that token.
     */
    private fun sendAnalytics() {
        appViewModel.analytics.trackDetails(
            lifecycleScope, AnalyticsEventsEnum.MERCHANT_PAGE_VIEWED.eventName, Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
                put(AnalyticsKeysAndValuesEnum.MERCHANT_ID.value, merchantId)
                put(AnalyticsKeysAndValuesEnum.MERCHANT_NAME.value, merchantProfile.merchantName)
                put(AnalyticsKeysAndValuesEnum.MERCHANT_CATEGORY.value, merchantProfile.category)
            }
        )
    }

    /**
     * The delivery-options sheet is offered only to a user who did not come from the restaurant
     * page and has nothing from this store in the cart. Otherwise, when DineIn is already
     * selected, only the table-number sheet opens.
     */
    private fun showBottomSheets() {
        if (isFirstTimeShowForBottomSheets) {
            if (isNotFromRestaurantFragment && cartItemCountMap.isEmpty()) {
                isFirstTimeShowForDeliveryOptions = false
                showDeliveryAndDineInBottomSheet()
            } else if (selectedDeliveryOption == DeliveryOptionEnum.DineIn) {
                showDineInBottomSheet(false)
            }
        }
    }

    /**
     * Hides the real content and shows the shimmer placeholders. The carousel is revealed in
     * setMerchantCarousel, and the tabs and list in productsDataCallBack or showNoItemsView.
     */
    private fun initialiseShimmerVisibility() {

        binding.merchantImagesRecyclerView.visibility = View.GONE
        binding.indicator.visibility = View.GONE
        binding.tab.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE

        binding.merchantShimmerImageSlider.visibility = View.VISIBLE
        binding.merchantShimmerTab.visibility = View.VISIBLE
        binding.merchantShimmerProductsRecyView.visibility = View.VISIBLE
    }

    /**
     * Shows nothing until both the profile and the product list exist. The chosen method rebuilds
     * the product list for that method, and choosing DineIn also asks for a table unless one has
     * already been entered.
     */
    private fun showDeliveryAndDineInBottomSheet(){
        if (::merchantProfile.isInitialized && essentialListItem.isNotEmpty()){
            isFirstTimeShowForBottomSheets = false

            val bottomSheet = DeliveryOptionsBottomSheet(merchantProfile) {deliveryMethod ->
                selectedDeliveryOption = deliveryMethod
                setAdapter(
                    false, essentialListItem, deliveryMethod, categoryAndProductIndexMap.values.toList()
                )

                if (selectedDeliveryOption == DeliveryOptionEnum.DineIn && isFirstTimeShowForDineInTableNumber) {
                    showDineInBottomSheet(false)
                }
            }
            bottomSheet.show(mActivity.supportFragmentManager, "Delivery Options")
        }
    }

    /**
     * The alert label is requested only when the sheet opens from the cart button without a table
     * number. Showing this sheet also clears the general first-time flag.
     */
    private fun showDineInBottomSheet(showAlertLabel: Boolean){
        isFirstTimeShowForBottomSheets = false
        val sheet = DineInBottomSheet(showAlertLabel) {
                bottomSheetTableNumber ->
            tableNumber = bottomSheetTableNumber
            isFirstTimeShowForDineInTableNumber = false
        }
        sheet.show(mActivity.supportFragmentManager, "table number")
    }
    private fun setOnClickListeners() {

        binding.share.setOnClickListener { dialogHelper.showShareDialog(merchantReferralLink) }
        // Leaves through the navigation back stack, falling back to the activity's back handling
        // when there is nothing to pop.
        binding.arrowBack.setOnClickListener { if (!findNavController().popBackStack()) mActivity.onBackPressed() }
        binding.arrowBack1.setOnClickListener { restoreOriginalState() }
        binding.search.setOnClickListener {
            // Searching needs the product list, so taps before the essentials response are
            // ignored.
            if (!::categoryProducts.isInitialized) return@setOnClickListener
            binding.root.setBackgroundColor(resources.getColor(R.color.white))
            setAdapterForSearchEvent()
            handleVisibility(View.VISIBLE, View.GONE)
        }

        binding.viewCartContainers.setOnClickListener { openCartPage() }
        binding.rewardSection.setOnClickListener {
            if (!::merchantProfile.isInitialized) return@setOnClickListener
            val bottomSheet = MerchantRewardBottomSheet(merchantProfile)
            bottomSheet.show(mActivity.supportFragmentManager, "Rewards")
        }
    }

    /**
     * Always builds the adapter on productsRecyclerView, because the search flag is true, and
     * hides the no-result text left by an earlier query.
     */
    private fun setAdapterForSearchEvent() {
        binding.noProductText.visibility = View.GONE
        // The current delivery option is passed, so the option already chosen is kept.
        setAdapter(true, essentialListItem, selectedDeliveryOption, categoryAndProductIndexMap.values.toList())
    }

    /**
     * The order matters. Tabs are created first, and cart counts are copied onto the items before
     * the adapter is built. setAdapter assigns recyclerView, which initMediator needs to link the
     * tabs to the list scroll.
     */
    private fun productsDataCallBack() {

        itemsHelper.addTabsToTabLayout(
            tabLayout, categoryProducts, mContext,
            resources.getColor(R.color.tab_selected),
            resources.getColor(R.color.tab_unselected)
        )

        updateEssentialListItemCount()
        checkCartAndShowBottomView()
        updateViewCartItemCount()

        setAdapter(false, essentialListItem, selectedDeliveryOption, categoryAndProductIndexMap.values.toList())
        itemsHelper.initMediator(recyclerView, tabLayout, categoryAndProductIndexMap)

        essentialTabShimmerOff()
        binding.tab.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
    }

    /**
     * Without a selected product it scrolls to the category named by activeTab; otherwise it
     * scrolls to the selected product in the flat list.
     */
    private fun setActiveTabAndScrollProductList(){
        if (selectedProductId.isNullOrEmpty()){
            itemsHelper.showActiveTabInTabLayout(categoryProducts, tabLayout, activeTab, categoryAndProductIndexMap, recyclerView)
        }
        else{
            itemsHelper.showActiveTabInTabLayoutWithSelectedProductId(categoryProducts, tabLayout, selectedProductId ?: "",
                essentialListItem, recyclerView)
        }
    }

    private fun showNoItemsView() {
        binding.tab.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        essentialTabShimmerOff()
        binding.noProductsView.visibility = View.VISIBLE
    }

    private fun essentialTabShimmerOff() {
        binding.merchantShimmerTabMain.stopShimmer()
        binding.merchantShimmerProductsRecyViewMain.stopShimmer()
        binding.merchantShimmerTab.visibility = View.GONE
        binding.merchantShimmerProductsRecyView.visibility = View.GONE

    }

    /**
     * Copies cart quantities onto the list items. Items with no entry in cartItemCountMap are
     * reset to 0, so removed products show an empty count.
     */
    private fun updateEssentialListItemCount() {
        for (item in essentialListItem) {
            if (cartItemCountMap.keys.contains(item.productId)) {
                val count = cartItemCountMap[item.productId] ?: continue
                item.count = count
            } else {
                item.count = 0
            }
        }
    }

    /**
     * Does nothing until the profile has loaded. For DineIn it navigates only when a table number
     * exists; while none has been entered, it reopens the table sheet with its alert label.
     */
    private fun openCartPage() {

        if (!::merchantProfile.isInitialized) {
            return
        }

        val restaurantName = merchantProfile.merchantName.toString()

        val action = MerchantFragmentDirections.actionMerchantFragmentToCartFragment(
            storeId, merchantId, KEY, selectedDeliveryOption.value, restaurantName,
            true, tableNumber, false, merchantProfile, couponId, selectedDiscountCoupon
        )

        when(selectedDeliveryOption) {
            DeliveryOptionEnum.DineIn -> {
                if (tableNumber != ""){
                    findNavController().navigate(action)
                }
                else {

                    if (isFirstTimeShowForDineInTableNumber) {
                        showDineInBottomSheet(true)
                    }
                }
            }
            else -> findNavController().navigate(action)
        }
    }
    /**
     * Rebuilds the count map from scratch, and only when the cart holds this store's items. Cart
     * orders [P1×1, P1×2, P2×1] give {P1:3, P2:1}. When allowed, the first order also sets the
     * delivery option: deliverable gives Delivery, else pickable gives PickUp, else DineIn.
     */
    private fun initialiseCartItemCountMap(isSetDeliveryOption: Boolean) {
        cartItemCountMap = mutableMapOf()
        if (!cartViewModel.isCartEmpty() && cartViewModel.isFromSameStore(
                storeId, KEY
            )) {
            var check = false
            for (order: ItemType in cartViewModel.getCartOrders()) {
                val productId = order.productId
                productId?.let {
                    cartItemCountMap[productId] = (cartItemCountMap[productId] ?: 0) + order.count
                }

                // The delivery option follows the first order in the cart
                if (isSetDeliveryOption && !check && isNotFromRestaurantFragment){
                    selectedDeliveryOption = if (order.isDeliverable) {
                        DeliveryOptionEnum.Delivery
                    } else if (order.isPickable) {
                        DeliveryOptionEnum.PickUp
                    }
                    else {
                        DeliveryOptionEnum.DineIn
                    }
                    check = true
                }
            }
        }
    }

    /**
     * seekPosition is 0 only when the app bar is fully collapsed, that is, when |offset| equals
     * totalScrollRange. With a range of 300, an offset of -300 applies the collapsed margins and 0
     * applies the expanded ones. Offsets in between keep whichever values were set last.
     */
    private fun onCollapsingToolbarCollapsed() {
        val params = binding.essentialsTab.layoutParams as ViewGroup.MarginLayoutParams
        binding.app.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val seekPosition = Math.abs(verticalOffset) - appBarLayout.totalScrollRange
            if (seekPosition == 0) {
                CommonFunctionHandler.setMargins(
                    mContext, binding.essentialsTab, params.leftMargin, 1, params.rightMargin, params.bottomMargin
                )
                CommonFunctionHandler.setPadding(mContext, binding.toolbarConstraintLayout,0, 22, 0, 0)
            } else if (verticalOffset == 0) {
                CommonFunctionHandler.setMargins(
                    mContext, binding.essentialsTab, params.leftMargin, 8, params.rightMargin, params.bottomMargin
                )
                CommonFunctionHandler.setPadding(mContext, binding.toolbarConstraintLayout,0, 22, 0, 11)
            }
        }
    }

    /**
     * A missing body or a null link leaves merchantReferralLink unchanged.
     */
    private fun fetchMerchantReferralLink() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = merchantViewModel.getMerchantReferral(merchantId, authToken).body()
            response?.let {
                merchantReferralLink = response.referralLink ?: return@launch
            }
        }
    }

    /**
     * The rating bar gets the rating divided by Constants.MAX_RATING, so a rating equal to the
     * maximum gives 1.0 and a missing rating gives 0. The text shows the raw rating, or nothing
     * when it is null.
     */
    private fun setMerchantPage() {
        binding.rateBar.rating = if (merchantProfile.rating == null) 0.0F else (merchantProfile.rating?.toFloat()!! / Constants.MAX_RATING)

        binding.ratingTextView.text = merchantProfile.rating?.toDouble()?.toString() ?: ""

        val banners = merchantProfile.merchantImages?.banners

        // Banners are copied only while the list is empty, so calling this again does not add
        // duplicate carousel pages.
        if (bannersUrlList.isEmpty() && banners != null){
            for (bannerUrl in banners) {
                bannersUrlList.add(bannerUrl)
            }
        }

        setMerchantCarousel()
        setDiscountCouponAdapter()

        // The review button appears only when a URL is present; otherwise it keeps its layout
        // visibility.
        if (!merchantProfile.googleReviewUrl.isNullOrEmpty()){
            binding.googleReview.visibility = View.VISIBLE
            binding.googleReview.setOnClickListener { CommonFunctionHandler.openUrl(
                mContext, merchantProfile.googleReviewUrl ?: "")
            }
        }

        binding.cartTag.text = merchantProfile.merchantName

        binding.merchantName.text = merchantProfile.merchantName
        binding.merchantAddress.text = merchantProfile.merchantAddress?.city

    }

    /**
     * Builds a new adapter each time. checkCouponAvailabilityAndAddToList replaces the list
     * object, so an adapter built earlier would still hold the old list; the coupon callback
     * therefore calls this again.
     */
    private fun setDiscountCouponAdapter() {
        discountCouponsAdapter = DiscountCouponAdapter(discountCouponsList, mContext) { clickedCoupon ->
            handleDiscountCouponClicked(clickedCoupon)
        }
        binding.discountCouponsRecyclerView.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.discountCouponsRecyclerView.adapter = discountCouponsAdapter
    }

    /**
     * The bottom sheet is told whether the cart total, cut to an Int, reaches the coupon's
     * minimum, with a null minimum counting as 0. A total of 74.9 against a minimum of 75 gives 74
     * >= 75, which is false.
     */
    private fun handleDiscountCouponClicked(discountCoupon: DiscountCoupon) {
        val discountBottomSheet = DiscountCouponBottomSheet(mContext, discountCoupon,
            cartViewModel.getTotalPriceOfCart(true).toInt() >= discountCoupon.minimumPurchaseAmount ?: 0) {
            setDiscountConfirmationLayout(discountCoupon)
            CommonFunctionHandler.checkCouponListAndUpdateDiscountAdapter(
                discountCouponsList, discountCoupon, discountCouponsAdapter
            )
        }
        discountBottomSheet.show(mActivity.supportFragmentManager, "Discount Coupon")
    }

    /**
     * Records the coupon as the page's selection and shows its confirmation text, formatted with
     * the coupon's minimum purchase amount.
     */
    private fun setDiscountConfirmationLayout(discountCoupon: DiscountCoupon) {
        couponId = discountCoupon.couponId
        selectedDiscountCoupon = discountCoupon
        binding.discountCouponDetail.text = mContext.resources.getString(
            R.string.a_minimum_spend_of_rm_75_is_required, discountCoupon.minimumPurchaseAmount
        )
        binding.discountConfirmationLayout.visibility = View.VISIBLE
    }

    /**
     * The timer fires immediately and then every 3000 ms on its own thread. carouselTask posts
     * each step to a Handler so the scroll runs on the thread that built the carousel.
     */
    private fun setMerchantCarousel() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = MerchantImageCarouselAdapter(bannersUrlList)

        binding.merchantImagesRecyclerView.layoutManager = layoutManager
        binding.merchantImagesRecyclerView.adapter = adapter

        binding.indicator.attachToRecyclerView(binding.merchantImagesRecyclerView)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.merchantImagesRecyclerView)
        carouselTimer?.cancel()
        carouselTimer = Timer()
        carouselTimer?.schedule(carouselTask(layoutManager, adapter, binding.merchantImagesRecyclerView), 0, 3000)

        binding.merchantImagesRecyclerView.visibility = View.VISIBLE
        binding.indicator.visibility = View.VISIBLE

        binding.merchantShimmerImageSlider.stopShimmer()
        binding.merchantShimmerImageSlider.visibility = View.GONE

    }

    /**
     * The first value applies to the search widgets and the second to the normal page. Search is
     * entered with (VISIBLE, GONE) and left with (GONE, VISIBLE).
     */
    private fun handleVisibility(searchViewVisibility: Int, layoutVisibility: Int) {
        binding.productsSearchViewEditText.visibility = searchViewVisibility
        binding.arrowBack1.visibility = searchViewVisibility
        binding.productsRecyclerView.visibility = searchViewVisibility
        binding.merchantToolbar.visibility = layoutVisibility
        binding.coord.visibility = layoutVisibility
    }

    /**
     * Matches the query as a case-insensitive substring of productName using Locale.ROOT, so
     * "cola" matches "Diet Cola"; items with no name never match. The result replaces the
     * adapter's list only when an adapter exists.
     */
    fun filter(text: String?) {
        val filteredList = ArrayList<ItemType>()
        val query = text.toString().lowercase(Locale.ROOT)
        for (item in essentialListItem) {
            if (item.productName?.lowercase(Locale.ROOT)?.contains(query) == true) {
                filteredList.add(item)
            }
        }
        if (::adapter.isInitialized) {
            adapter.updateList(filteredList)
            if (filteredList.size == 0) {
                binding.noProductText.visibility = View.VISIBLE
            } else {
                binding.noProductText.visibility = View.GONE
            }
        }
    }

    // Advances the banner carousel by one page, wrapping back to the first
    private fun carouselTask(layoutManager: LinearLayoutManager, adapter: MerchantImageCarouselAdapter, recyclerView: RecyclerView)
            : TimerTask {
        // Handler() binds to the looper of the calling thread, which is the main thread here
        // because setMerchantPage runs in the view lifecycle coroutine.
        val handler = Handler()
        val update = Runnable {
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            // NO_POSITION means no page is fully visible, for example during a scroll, so the
            // carousel returns to the first page.
            if (position == RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(0)
                recyclerView.scrollToPosition(0)
            }
            // With 3 banners, position 2 wraps to 0 and position 1 moves to 2.
            if (position == RecyclerView.NO_POSITION || position == adapter.itemCount - 1) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.smoothScrollToPosition(position + 1)
            }
        }
        return object  : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }
    }

    /**
     * The order inside matters. storeId must be set before the cart bar, item count and count map
     * are computed, because all of them filter the cart by storeId. The delivery option is
     * recomputed only until the user has been shown the delivery sheet. A null body or data never
     * calls the callback, so the page stays in its loading state.
     */
    private fun fetchMerchantProfile(callback: () -> Unit) {

        viewLifecycleOwner.lifecycleScope.launch {
            if (authToken.isEmpty()) authToken = essentialsViewModel.getToken()
            val response = merchantViewModel.getMerchantProfile(merchantId, authToken).body()
            response?.let {
                it.data?.let { data ->
                    merchantProfile = data
                    data.storeId?.let { id ->
                        storeId = id
                    }

                    if (isFirstTimeShowForDeliveryOptions) {
                        initializeDeliveryOptionForMerchant()
                    }
                    checkCartAndShowBottomView()
                    updateViewCartItemCount()
                    initialiseCartItemCountMap(isItemPresentInCart)
                    setRewardSection(data)

                    if (merchantId == ""){
                        data.merchantId?.let {id ->
                            merchantId = id
                        }
                    }
                    callback()
                }
            }
        }
    }

    /**
     * The callback runs only when the response has data. With a null body or data, the coupon list
     * keeps its previous contents and no observer is registered.
     */
    private fun fetchMerchantCoupons(merchantId: String, callback: () -> Unit) {

        viewLifecycleOwner.lifecycleScope.launch {
            if (authToken.isEmpty()) authToken = essentialsViewModel.getToken()
            val response = discountCouponViewModel.getCouponsList(authToken, merchantId).body()
            response?.let {
                it.data?.let { data ->
                    checkCouponAvailabilityAndAddToList(data)
                    callback()
                }
            }
        }
    }

    /**
     * Builds a new list holding only the coupons whose isActive is true; null and false are both
     * dropped.
     */
    private fun checkCouponAvailabilityAndAddToList(data: List<DiscountCoupon>) {
        discountCouponsList = mutableListOf()

        for (discountCoupon in data) {
            if (discountCoupon.isActive != null && discountCoupon.isActive == true){
                discountCouponsList.add(discountCoupon)
            }
        }
    }

    /**
     * When the user did not come from the restaurant page and the profile has loaded, the
     * merchant's own flags decide, in the order Delivery, then DineIn, then PickUp. Otherwise the
     * active tab from the navigation arguments decides.
     */
    private fun initializeDeliveryOptionForMerchant() {

        if (isNotFromRestaurantFragment) {
            if (::merchantProfile.isInitialized) {
                if (merchantProfile.isDelivering == true) {
                    selectedDeliveryOption = DeliveryOptionEnum.Delivery
                } else if (merchantProfile.isDineIn == true) {
                    selectedDeliveryOption = DeliveryOptionEnum.DineIn
                } else {
                    selectedDeliveryOption = DeliveryOptionEnum.PickUp
                }
            }
            else{
                setDeliveryOptionWithActiveTab()
            }
        }
        else{
            setDeliveryOptionWithActiveTab()
        }
    }

    /**
     * "delivery" gives Delivery and "pickup" gives PickUp; any other tab value, including an empty
     * one, gives DineIn.
     */
    private fun setDeliveryOptionWithActiveTab(){
        selectedDeliveryOption = when(args.activeTab){

            "delivery" -> {
                DeliveryOptionEnum.Delivery
            } "pickup" -> {
                DeliveryOptionEnum.PickUp
            } else -> {
                DeliveryOptionEnum.DineIn
            }
        }
    }

    /**
     * Returns without changes when the user level or the tier table is missing. For a known level,
     * the cashback text resource is chosen by that tier's type and formatted with its cashback. An
     * unknown level shows 0 with the outlined bronze icon.
     */
    private fun setRewardSection(merchant: PopularRestaurantsMerchant) {
        val userLevel = merchant.userLevel ?: return
        val tiers = merchant.point_tiers ?: return
        when (userLevel) {
            "gold" -> {
                val textAndImage = resources.getString(
                    CommonFunctionHandler.getMerchantCashbackTypeText(tiers.gold?.type ?: ""),
                    tiers.gold?.cashback
                )
                setTextAndImageForRewardSection(textAndImage, merchant, R.drawable.ic_gold_filled)
            }
            "silver" -> {
                val textAndImage = resources.getString(
                    CommonFunctionHandler.getMerchantCashbackTypeText(tiers.silver?.type ?: ""),
                    tiers.silver?.cashback
                )
                setTextAndImageForRewardSection(textAndImage, merchant, R.drawable.ic_silver_filled)
            }
            "bronze" -> {
                val textAndImage = resources.getString(
                    CommonFunctionHandler.getMerchantCashbackTypeText(tiers.bronze?.type ?: ""),
                    tiers.bronze?.cashback
                )
                setTextAndImageForRewardSection(textAndImage, merchant, R.drawable.ic_bronze_filled)
            }
            else -> {
                val textAndImage = resources.getString(
                    R.string.merchant_cashback_percent,
                    0
                )
                setTextAndImageForRewardSection(textAndImage, merchant, R.drawable.ic_bronze)
            }
        }
    }

    private fun setTextAndImageForRewardSection(
        textAndImage: String, merchant: PopularRestaurantsMerchant, rewardImage: Int
    ) {
        binding.percentOff.text = textAndImage
        binding.morrText.text = merchant.nextLevelInfo?.heading
        binding.rewardImage.setImageResource(rewardImage)
    }

    /**
     * Builds a new ProductsAdapter on each call and points recyclerView at the search list or the
     * main list. A SUBTRACT tap goes ahead directly only while isCouponApplicable holds for the
     * selected coupon; otherwise the remove-coupon alert is shown first. An option without a value
     * is resolved before recursing with selectedDeliveryOption.
     */
    private fun setAdapter(
        isSearchEvent: Boolean, listItemType: List<ItemType>, deliveryOption: DeliveryOptionEnum,
        categoryIndex: List<Int>
    ) {
        if (deliveryOption.value.isNotEmpty()){
            adapter = ProductsAdapter(
                mActivity, mContext, listItemType, categoryIndex, categoryProducts, deliveryOption,
                false, false, cartItemCountMap, false, false
            ) { item, action ->
                if (action == "SUBTRACT") {
                    if (CommonFunctionHandler.isCouponApplicable(cartViewModel, item, selectedDiscountCoupon)) {
                        handleItemCallback(true, item, action)
                    } else {
                        showRemoveCouponAlert(item, action)
                    }
                } else {
                    handleItemCallback(false, item, action)
                }
            }
            recyclerView = if (isSearchEvent) binding.productsRecyclerView else binding.recyclerview
            val layoutManager = LinearLayoutManager(mContext)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            setActiveTabAndScrollProductList()
        }
        else{
            initializeDeliveryOptionForMerchant()
            setAdapter(isSearchEvent, essentialListItem, selectedDeliveryOption, categoryAndProductIndexMap.values.toList())
        }
    }

    /**
     * When the user accepts, the coupon is cleared from the adapter, the confirmation layout and
     * both coupon fields. The item action then runs, with the alert's result passed as removeItem.
     */
    private fun showRemoveCouponAlert(item: ItemType, action: String) {
        CommonFunctionHandler.checkAndShowRemoveCouponAlert(cartViewModel, selectedDiscountCoupon, dialogHelper, mContext, item
        ) { condition ->
            CommonFunctionHandler.resetDiscountCouponAdapter(discountCouponsList, discountCouponsAdapter)
            binding.discountConfirmationLayout.visibility = View.GONE

            couponId = null
            selectedDiscountCoupon = null
            handleItemCallback(condition, item, action)
        }
    }

    /**
     * Runs in a coroutine. ItemsHelper is given one callback for an item from another store, one
     * for a finished update, one to open the add-on sheet, and one for products with several
     * customizations. The update callback finds the tapped row by its position in
     * essentialListItem.
     */
    private fun handleItemCallback(removeItem: Boolean, item: ItemType, action: String) {

        viewLifecycleOwner.lifecycleScope.launch{
            itemsHelper.handleItemBtnClick(cartViewModel, merchantId, storeId,  KEY,
                item, action, mActivity, removeItem,
                { product -> showDifferentStoreItemAlert(product, action) },
                {
                    val position = essentialListItem.indexOf(item)
                    if (position != -1) adapter.notifyItemChanged(position)
                    updateProductListingView()
                },
                ShowAddOnSheetCallback(this@MerchantFragment, item),
                { showMultipleCustomizationAlert() }
            )
        }
    }

    internal fun showMultipleCustomizationAlert() {
        dialogHelper.showMultipleCustomizationOfProductAlert {
            openCartPage()
        }
    }

    /**
     * Clears the whole cart only after the user accepts, then repeats the same action on the item
     * in the now empty cart.
     */
    internal fun showDifferentStoreItemAlert(product: ItemType, action : String) {
        dialogHelper.showDifferentStoreAlert{
            viewLifecycleOwner.lifecycleScope.launch{
                cartViewModel.clearCart()
                handleItemCallback(false, product, action)
            }
        }
    }

    /**
     * Refreshes the cart bar and the count text, rebuilds the count map from the cart, and redraws
     * every row of the current adapter.
     */
    internal fun updateProductListingView() {
        checkCartAndShowBottomView()
        updateViewCartItemCount()
        initialiseCartItemCountMap(isItemPresentInCart)
        adapter.notifyDataSetChanged()
    }

    /**
     * The cart bar shows only for a non-empty cart from this store. The list's bottom padding
     * grows from 90 to 170 so the bar does not cover the last rows.
     */
    private fun checkCartAndShowBottomView() {
        binding.cardViewOuter.visibility = if (cartViewModel.isFromSameStore(storeId, KEY) && !cartViewModel.isCartEmpty()) {
            CommonFunctionHandler.setPadding(mContext, binding.recyclerview, 0, 24, 0, 170)
            View.VISIBLE
        } else {
            CommonFunctionHandler.setPadding(mContext, binding.recyclerview, 0, 24, 0, 90)
            View.GONE
        }
    }

    private fun updateViewCartItemCount() {
        binding.itemInCartText.text = "${cartViewModel.getItemCount(KEY, storeId)} item added to cart"
    }

    /**
     * The count map is built before the request. If the profile has not yet arrived, storeId is
     * still empty here, and the profile response builds the map again. The callback runs only when
     * the response carries data.
     */
    private fun fetchEssentialsDataFromApi(callback: () -> Unit) {
        initialiseCartItemCountMap(isItemPresentInCart)

        viewLifecycleOwner.lifecycleScope.launch {
            if (authToken.isEmpty()) authToken = essentialsViewModel.getToken()
            val response = essentialsViewModel.getEssentialsList(authToken, merchantId).body()
            response?.let {
                it.data?.let {listItem->
                    categoryProducts = listItem
                    var categoryIndex = 0
                    essentialListItem = mutableListOf()
                    itemMapForItemExistence = mutableMapOf()
                    for (item: ItemWithMenu in categoryProducts) {
                        // Maps each category to the position of its first product in the flat list
                        categoryAndProductIndexMap[categoryIndex] = essentialListItem.size
                        // A category without products still gets a map entry, pointing at the
                        // position where the next product will go, and its index still advances.
                        val products = item.products ?: run {
                            categoryIndex++
                            continue
                        }
                        for (i in products) {
                            // Products listed under several categories are shown only once
                            if (itemMapForItemExistence[i.productId] == true) {
                                continue
                            }
                            itemMapForItemExistence[i.productId.toString()] = true
                            // priceWithVariations starts at the base price, or 0.0 when the price
                            // is missing.
                            i.priceWithVariations = i.price ?: 0.0
                            // A product that appears in several categories keeps the index of the
                            // first category it was found in.
                            i.categoryIndex = categoryIndex
                            essentialListItem.add(i)
                        }
                        categoryIndex++
                    }
                    callback()
                }
            }
        }
    }

    private fun restoreOriginalState() {
        // Clearing the text fires the watcher, which rebuilds an adapter on the search list and
        // reassigns adapter and recyclerView to it.
        binding.productsSearchViewEditText.setText("")
        binding.root.setBackgroundColor(resources.getColor(R.color.background_color))
        CommonFunctionHandler.hideKeyboardInFragment(mActivity)
        handleVisibility(View.GONE, View.VISIBLE)
        (binding.recyclerview.adapter as? ProductsAdapter)?.let { adapter = it }
        adapter.updateList(essentialListItem, true)
    }

    /**
     * A parent of "restaurant" leads to the restaurant page with the original tab and destination,
     * and "home" leads to the home page with its tag, location and referral link. Any other value
     * does not navigate.
     */
    private fun returnToParentFragment() {
        val action = if (args.parentFragment == "restaurant") {
            MerchantFragmentDirections.actionMerchantFragmentToRestaurantFragment(
                args.activeTab, args.destination
            )
        } else if (args.parentFragment == "home") {
            MerchantFragmentDirections.actionMerchantFragmentToHomeFragment(
                tag = args.tag, latLong = args.latLong, merchantReferralLink = args.merchantReferralLink
            )
        } else null

        action?.let {
            findNavController().navigate(it)
        }
    }
}
