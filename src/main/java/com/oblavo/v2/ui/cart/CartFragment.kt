/*
 * Runs the cart screen. It lists the cart items, lets the user choose delivery, dine-in or
 * pick-up, and shows the contact, coupon and reward sections. It checks the cart with a preprocess
 * call, and a later checkout call leads to the payment screen. onCreate copies the navigation
 * arguments into fields. onViewCreated starts separate coroutines for saved addresses, the user
 * profile and the merchant profile, and the merchant callback applies the chosen option, which
 * leads to preprocess. A change of option, address or coupon goes back through
 * validateDataAndHitPreprocess. A successful response fills the billing rows and sets
 * isOrderValidated, which Pay Now checks before it builds the checkout body. Coupon choices come
 * back through the back stack saved state handle.
 */
package com.oblavo.v2.ui.cart

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.orders.OrderContactInfoEnum
import com.oblavo.v2.data.constants.orders.OrderTypeEnum
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.data.enums.DiscountCouponTypeEnum
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.contact.OrderContact
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.essentials.AddOns
import com.oblavo.v2.data.models.essentials.ItemErrorResponse
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.orders.OrdersCheckoutRequestBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessRequestBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessResponseBody
import com.oblavo.v2.data.models.products.ProductsCheckoutRequestBody
import com.oblavo.v2.data.models.products.ProductsPreprocessRequestBody
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.data.models.useraddress.UserProfileModel
import com.oblavo.v2.data.models.useraddress.UserProfileUpdateModel
import com.oblavo.v2.databinding.FragmentViewCartBinding
import com.oblavo.v2.presentation.adapter.OrderSummaryItemAdapter
import com.oblavo.v2.presentation.adapter.ProductsAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel
import com.oblavo.v2.presentation.viewmodels.OrderViewModel
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel
import com.oblavo.v2.presentation.viewmodels.UserViewModel
import com.oblavo.v2.ui.bottomSheets.DineInBottomSheet
import com.oblavo.v2.ui.bottomSheets.OrderContactInfoBottomSheetModal
import com.oblavo.v2.ui.fragments.BottomSheetLocationFragment
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Hilt builds this fragment through the generated Hilt_CartFragment base, so the delegates below
 * can supply injected view models. The four by viewModels() ones belong to this fragment, while
 * UserViewModel and MerchantViewModel are shared with the host activity.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Created in onCreateView and used by nearly every method. Internal members are visible
     * anywhere in the same module, so the helper objects this fragment passes itself to can reach
     * them.
     */
    internal lateinit var binding: FragmentViewCartBinding
    internal lateinit var mContext: Context
    private lateinit var dialogHelper: DialogHelper
    private lateinit var productAdapter: ProductsAdapter

    /**
     * Chooses the pricing mode. When true, request bodies send priceWithVariations with the
     * selected variation and add-ons, and both adapters get the flag. When false, only the plain
     * price is sent.
     */
    private var isShowAddOnAndVariationPrice: Boolean = false
    private var orderSummaryItemAdapter: OrderSummaryItemAdapter? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private lateinit var cartProductRecyclerView: RecyclerView
    private lateinit var orderSummaryItemRecyclerView: RecyclerView

    /**
     * Sent as orderType in both request bodies. setOrderTypeValueAndVisibilityOfDeliveryOptions
     * overwrites this start value with the OrderTypeEnum value that matches deliveryOption.
     */
    private var orderType = 1
    private var isFromEssentials = false

    internal lateinit var storeID: String
    internal lateinit var merchantID: String
    internal lateinit var authToken: String
    /**
     * Null means no coupon. It is sent in both request bodies, and whether it is null decides
     * which preprocess total the billing rows show and which checkout amount goes to payment.
     */
    private var couponId: String? = null
    /**
     * Needed only for delivery orders. validateDataAndHitPreprocess and handlePayNowButtonClick
     * stop with the address alert when it is null or empty and the option is neither dine-in nor
     * pick-up.
     */
    internal var addressID: String? = null
    /**
     * An empty string means no table has been chosen. For dine-in that opens the table sheet
     * instead of showing a number or going on to payment.
     */
    private var tableNumber = ""

    /**
     * True only after the latest preprocess call succeeded. While it is false, Pay Now only hides
     * its spinner, so a failed preprocess blocks checkout.
     */
    private var isOrderValidated = false
    /**
     * Whether reward points are applied in the billing section. handleUseRewardPoints toggles it,
     * and checkout reads it to pick the amount and the isReedemPoints argument for payment.
     */
    private var isShowBillingReward = false

    internal val appViewModel: AppViewModel by viewModels()
    internal val cartViewModel: CartViewModel by viewModels()
    private val userAddressViewModel: UserAddressViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val merchantViewModel: MerchantViewModel by activityViewModels()
    private val cartFragmentArguments: CartFragmentArgs by navArgs()

    internal var merchant: PopularRestaurantsMerchant? = null
    internal var orderContact: OrderContact = OrderContact()
    internal var userProfile: UserProfileModel? = UserProfileModel()

    private var userAddressDataList: List<UserAddressData> = emptyList()


    /** Coupon Variables */
    internal var selectedDiscountCoupon: DiscountCoupon? = null
    private var isDiscountSectionSet = false

    /**
     * Starts as an empty body and is replaced by each successful preprocess response. The billing
     * methods read totals from it later, when rewards are toggled, without another call.
     */
    private var preprocessResponseData: OrdersPreProcessResponseBody? = OrdersPreProcessResponseBody()
    internal var isTakeAddressFromDatastore = true

    /**
     * Holds a DeliveryOptionEnum value taken from the arguments or the toggle group. Most checks
     * test for dine-in, then pick-up, and treat anything else as delivery, including an empty
     * string.
     */
    var deliveryOption: String = ""

    internal lateinit var KEY: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation arguments are read once per fragment instance, before any view exists, so
        // these fields keep their values when the view is recreated.
        storeID = cartFragmentArguments.storeID
        merchantID = cartFragmentArguments.merchantID

        couponId = cartFragmentArguments.couponId

        KEY = cartFragmentArguments.key

        isShowAddOnAndVariationPrice = cartFragmentArguments.isShowAddOnAndVariationPrice

        deliveryOption = cartFragmentArguments.deliveryOption
        tableNumber = cartFragmentArguments.tableNumber ?: ""

        selectedDiscountCoupon = cartFragmentArguments.discountCoupon
        isFromEssentials = cartFragmentArguments.isFromEssentialFragment

        // Loads the token in the fragment's lifecycle scope. This may finish after onViewCreated
        // starts, so each view coroutine checks ::authToken.isInitialized and fetches the token
        // itself if needed, because reading an unset lateinit property throws.
        lifecycleScope.launch {
            authToken = appViewModel.getToken()
        }
    }


    /**
     * Inflated without the container. The cart shimmer runs until onViewCreated has attached the
     * product list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentViewCartBinding.inflate(inflater)
        binding.cartShimmer.startShimmer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isDiscountSectionSet = false
        mContext = requireContext()

        // Reads results written to this back stack entry's saved state handle under "coupon_id".
        // LiveData delivers only once the view owner is started, which is after onViewCreated has
        // finished setting its default layout.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("coupon_id")
            ?.observe(viewLifecycleOwner) { id ->
                couponId = id
            }

        // The chosen coupon object comes back under "selected_coupon". A null value only clears
        // the field. A non-null one resets the flag and redraws the coupon row, replacing the
        // default 'use coupons' layout set further down.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DiscountCoupon>("selected_coupon")
            ?.observe(viewLifecycleOwner) { coupon ->
                selectedDiscountCoupon = coupon
                coupon?.let {
                    isDiscountSectionSet = false
                    setDiscountCouponInformation(it)
                }
            }

        // Hands the adapter the cart list as it is at this moment. Later changes reach the adapter
        // through updateList or notifyDataSetChanged.
        val cartData = cartViewModel.getCartOrders()
        isTakeAddressFromDatastore = true
        dialogHelper = DialogHelper(requireContext(), requireActivity())

        // Adapter clicks arrive as (product, operation). "ADD" goes to addProductToCartAndCheck,
        // and any other operation is treated as a decrease.
        productAdapter = ProductsAdapter(requireActivity(), requireContext(), cartData, isShowAddOnAndVariationPrice = isShowAddOnAndVariationPrice, clickCallBack = { product, operation ->
            if (operation == "ADD") {
                viewLifecycleOwner.lifecycleScope.launch {
                    addProductToCartAndCheck(product)
                }
            } else {
                // A decrease goes ahead only when CommonFunctionHandler.isCouponApplicable returns
                // true for this product and the current coupon. Otherwise the coupon removal alert
                // is shown, with a callback object that holds this fragment and the product.
                if (CommonFunctionHandler.isCouponApplicable(cartViewModel, product, selectedDiscountCoupon)) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        decreaseProductCount(product)
                    }
                } else {
                    CommonFunctionHandler.checkAndShowRemoveCouponAlert(cartViewModel, selectedDiscountCoupon, dialogHelper, mContext, product, CartFragmentCouponRemovedCallback(this, product))
                }
            }
        })

        // Coming from the essentials screen hides the option toggle, so the order keeps the
        // deliveryOption passed in the arguments.
        if (isFromEssentials) {
            binding.toggleButtonGroup.visibility = View.GONE
        }

        // The address list, user profile and merchant profile load in three separate coroutines
        // with no fixed order between them. Each repeats the token guard because the onCreate
        // coroutine may not have set the token yet.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!::authToken.isInitialized) authToken = appViewModel.getToken()
            fetchSavedAddressFromApi(authToken)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            if (!::authToken.isInitialized) authToken = appViewModel.getToken()
            getUserProfile(token = authToken)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            if (!::authToken.isInitialized) authToken = appViewModel.getToken()
            // The lambda runs only when merchant data arrives. It first shows the option buttons
            // the merchant supports, then applies the current option. For dine-in and pick-up that
            // starts preprocess; for delivery it reads the stored address.
            fetchMerchantProfile() {
                showDeliveryOptionsButton(merchant)
                setOrderTypeValueAndVisibilityOfDeliveryOptions()
            }
        }
        attachClickListeners()
        setProductAdapter()
        // Default layout: the applied-coupon row is hidden and the 'use coupons' row is shown. The
        // next block replaces this when the arguments already carry a coupon id.
        handleDiscountCouponSectionVisibility(View.GONE, View.VISIBLE)

        // Only the id decides here, so a coupon id with a null coupon still enters
        // setDiscountCouponInformation, which accepts null.
        if (couponId != null) {
            setDiscountCouponInformation(selectedDiscountCoupon)
        }

        // The cart shimmer stops as soon as the list is attached, before any network result. The
        // remote sections keep their own shimmers.
        stopCartShimmer()
        setOnToggleButtonSelectedListener()
        binding.cartProductRecyclerView.visibility = View.VISIBLE
        // Registers the keyboard-height listener once for each new view.
        specialInstructionHeightSet()
    }



    /**
     * With items left, it reruns preprocess on a freshly read cart list. With none left, it clears
     * the cart and pops this screen. The adapter is notified in both branches.
     */
    internal suspend fun checkCartAndHitPreprocess() {
        val cart = cartViewModel.getCartOrders()
        if (cart.isNotEmpty()) {
            validateDataAndHitPreprocess(addressID, storeID, cartViewModel.getCartOrders())
        } else {
            cartViewModel.clearCart()
            findNavController().popBackStack()
        }
        productAdapter.notifyDataSetChanged()
    }

    /**
     * Clears both coupon fields, refreshes the product list and shows the 'use coupons' row again.
     * No preprocess call is made here.
     */
    internal fun onSuccessCouponRemoved() {
        couponId = null
        selectedDiscountCoupon = null
        productAdapter.updateList(cartViewModel.getCartOrders())
        handleDiscountCouponSectionVisibility(View.GONE, View.VISIBLE)
    }


    /**
     * Draws an applied coupon: the saved and discount texts, the minimum purchase line and the row
     * swap. The reward action is greyed and made unclickable while the coupon row is shown, and
     * the remove button restores it.
     */
    private fun setDiscountCouponInformation(discountCoupon: DiscountCoupon?) {
        // The section is filled once per view. onViewCreated resets the flag, and so does the
        // coupon result observer before drawing a newly chosen coupon.
        if (isDiscountSectionSet == false) {
            isDiscountSectionSet = true
            updateSavedAmount(discountCoupon)
            handleDiscountCouponSectionVisibility(View.VISIBLE, View.GONE)
            binding.getRmOff.text = getDiscountPercentOrPrice(discountCoupon, false)
            // minimumPurchaseAmount is the format argument of the resource string. It can be null
            // when no coupon is given.
            binding.details.text = mContext.resources.getString(R.string.purchase_items_more_than_rm_200_to_avail_the_offer, discountCoupon?.minimumPurchaseAmount)
            handleMorrReward(false, Color.GRAY)
        }
    }

    internal fun updateSavedAmount(discountCoupon: DiscountCoupon?) {
        binding.save.text = getDiscountPercentOrPrice(discountCoupon, true)
    }




    /**
     * Builds one of four texts. A FixedCartDiscount coupon formats discountPrice into a 'save' or
     * 'off' amount string. Any other case, including a null coupon, uses the percent strings and
     * appends "%" for the save text or "% off" for the offer text. For example, a percent coupon
     * with discountPrice 15 gives the formatted offer resource followed by "% off".
     */
    private fun getDiscountPercentOrPrice(discountCoupon: DiscountCoupon?, isSave: Boolean): String {
        return if (discountCoupon != null && discountCoupon.couponType == DiscountCouponTypeEnum.FixedCartDiscount.value) {
            if (isSave) {
                mContext.resources.getString(R.string.you_save_rm_80, discountCoupon.discountPrice)
            } else {
                mContext.resources.getString(R.string.get_rm_off, discountCoupon.discountPrice)
            }
        } else {
            if (isSave) {
                mContext.resources.getString(R.string.you_save_rm_percent_80, discountCoupon?.discountPrice) + "%"
            } else {
                mContext.resources.getString(R.string.get_rm_percent_off, discountCoupon?.discountPrice) + "% off"
            }
        }
    }







    /**
     * Takes View visibility constants for the applied-coupon row and the 'use coupons' row.
     * Callers pass them as opposite pairs.
     */
    private fun handleDiscountCouponSectionVisibility(appliedCouponLayout: Int, useCouponsLayout: Int) {
        binding.appliedCouponLayout.visibility = appliedCouponLayout
        binding.useCouponsLayout.visibility = useCouponsLayout
    }



    /**
     * Each option button is shown only when its merchant flag is exactly true. False or null hides
     * it, and a null merchant leaves all three buttons untouched.
     */
    internal fun showDeliveryOptionsButton(merchant: PopularRestaurantsMerchant?) {
        merchant?.let {
            if (it.isDelivering == true) {
                CommonFunctionHandler.setViewVisibility(binding.delivery, View.VISIBLE)
            } else {
                CommonFunctionHandler.setViewVisibility(binding.delivery, View.GONE)
            }
            if (it.isDineIn == true) {
                CommonFunctionHandler.setViewVisibility(binding.dineIn, View.VISIBLE)
            } else {
                CommonFunctionHandler.setViewVisibility(binding.dineIn, View.GONE)
            }
            if (it.isPickingUp == true) {
                CommonFunctionHandler.setViewVisibility(binding.pickUp, View.VISIBLE)
            } else {
                CommonFunctionHandler.setViewVisibility(binding.pickUp, View.GONE)
            }
        }
    }



    private fun handleDiscountCouponVisibility(discountWarningLayout: Int, discountConfirmationLayout: Int) {
        binding.discountWarningLayout.visibility = discountWarningLayout
        binding.discountConfirmationLayout.visibility = discountConfirmationLayout
    }



    /**
     * Sets whether the reward apply text reacts to taps, and its colour. It is called with false
     * and grey when a coupon is drawn, and with true and the primary colour when the coupon is
     * removed.
     */
    internal fun handleMorrReward(clickable: Boolean, color: Int) {
        binding.applyRewardTxt.isClickable = clickable
        binding.applyRewardTxt.setTextColor(color)
    }





    private fun specialInstructionHeightSet() {
        // Lifts the scroll content while the soft keyboard covers more than 15% of the screen
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            // Keyboard height is screen height minus the bottom of the visible frame. With a 2000
            // px root and a visible bottom of 1200, it is 800, which is above the 300 threshold.
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                // The bottom margin gets a quarter of the keyboard height, 200 in the example. The
                // top value of 4 stays in both branches, and the bottom goes back to 0 once the
                // keyboard closes.
                CommonFunctionHandler.setMargins(requireContext(), binding.cartNestedLayout, 0, 4, 0, keypadHeight / 4)
            } else {
                CommonFunctionHandler.setMargins(requireContext(), binding.cartNestedLayout, 0, 4, 0, 0)
            }
        }
        // Kept so onDestroyView can unregister it and drop the reference.
        globalLayoutListener = listener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDestroyView() {
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }


    /**
     * Maps deliveryOption to orderType, styles the three toggle buttons, and shows either the
     * merchant details or the address row. Dine-in and pick-up go straight to preprocess, while
     * delivery first needs the stored user address.
     */
    internal fun setOrderTypeValueAndVisibilityOfDeliveryOptions() {
        if (deliveryOption == DeliveryOptionEnum.DineIn.value) { // Dine In
            orderType = OrderTypeEnum.DineIn.value
            toggleButton(selectedButton = binding.dineIn, unSelectedButton1 = binding.delivery, unSelectedButton2 = binding.pickUp)
            handleVisibility(View.VISIBLE, View.GONE)
            handleDeliveryOptionSelected()

        } else if (deliveryOption == DeliveryOptionEnum.PickUp.value) { // Pick up
            orderType = OrderTypeEnum.PickUp.value
            toggleButton(selectedButton = binding.pickUp, unSelectedButton1 = binding.delivery, unSelectedButton2 = binding.dineIn)
            handleVisibility(View.VISIBLE, View.GONE)
            handleDeliveryOptionSelected()

        } else { // Delivery
            orderType = OrderTypeEnum.Delivery.value
            toggleButton(selectedButton = binding.delivery, unSelectedButton1 = binding.dineIn, unSelectedButton2 = binding.pickUp)
            handleVisibility(View.GONE, View.VISIBLE)
            // The delivery branch does not call preprocess directly; it starts the stored-address
            // read instead.
            fetchAddressDetailsFromDataStore()
        }

    }

    /**
     * Fills the merchant and table views before preprocess. For dine-in without a table the sheet
     * opens, but preprocess still runs, since the preprocess body carries no table number.
     */
    private fun handleDeliveryOptionSelected() {
        setAddressOfMerchantAndTableNumber()
        validateDataAndHitPreprocess(addressID, storeID, cartViewModel.getCartOrders())
    }

    /**
     * Merchant name and address are set only when present, so while the merchant is still null the
     * earlier text stays.
     */
    internal fun setAddressOfMerchantAndTableNumber() {
        merchant?.merchantName?.let { binding.merchantName.text = it }
        merchant?.merchantAddress?.address?.let { binding.merchantAddress.text = it }
        if (deliveryOption == DeliveryOptionEnum.DineIn.value) {
            if (tableNumber == "") {
                showDineInBottomSheet(false)
            } else
            {
                binding.tableNumber.visibility = View.VISIBLE
                // The number is passed as an Int when it parses, so "12" passes 12. A value such
                // as "A3" is passed as the string itself.
                binding.tableNumber.text = requireActivity().resources.getString(R.string.table_no, tableNumber.toIntOrNull() ?: tableNumber)
            }
        } else
        {
            binding.tableNumber.visibility = View.GONE
        }
    }

    /**
     * isShowAlertMessage is true when the sheet opens from Pay Now, and false when dine-in was
     * chosen without a table. The callback only stores and shows the chosen number; it does not
     * continue to payment.
     */
    private fun showDineInBottomSheet(isShowAlertMessage: Boolean) {
        DineInBottomSheet(isShowAlertMessage) { tableNo ->
            tableNumber = tableNo
            binding.tableNumber.visibility = View.VISIBLE
            binding.tableNumber.text =
                requireActivity().resources.getString(
                    R.string.table_no,
                    tableNumber.toInt()
                )
        }.show(requireActivity().supportFragmentManager, "table_number")
    }


    /**
     * Builds the preprocess body from the cart and sends it. If storeID or the cart is empty it
     * returns without any message and the previous billing views stay. Only a missing delivery
     * address shows an alert.
     */
    internal fun validateDataAndHitPreprocess(addressID: String?, storeID: String?, cartOrders: List<ItemType>?) {
        // Callbacks can arrive after the view is gone. viewLifecycleOwner throws without a view
        // and binding would be stale, so the method does nothing then.
        if (view == null) return

        val isDelivery = deliveryOption != DeliveryOptionEnum.DineIn.value && deliveryOption != DeliveryOptionEnum.PickUp.value
        // Dine-in and pick-up always send a null address id, even when addressID still holds one
        // from an earlier delivery choice.
        val ID = if (isDelivery) addressID else null

        if (ID.isNullOrEmpty() && isDelivery) {
            showDeliveryAddressRequiredAlert()
            return
        }

        if (storeID.isNullOrEmpty()) return

        if (cartOrders.isNullOrEmpty()) return

        // Both remote sections switch to shimmers and hide their content until the response
        // decides what to show.
        showRewardShimmer()
        showOrderSummaryShimmer()

        binding.rewardContainer.visibility = View.GONE
        binding.orderSummaryViewContainer.visibility = View.GONE

        val productList = mutableListOf<ProductsPreprocessRequestBody>()

        for (order in cartOrders) {
            val addOnList: MutableList<AddOns> = mutableListOf()
            val price: Double
            var variationID: String? = null

            // In variation mode each line sends priceWithVariations, the id of the first selected
            // variation and the selected add-on objects. Otherwise it sends the plain price (0.0
            // when null), with no variation and no add-ons.
            if (isShowAddOnAndVariationPrice) {
                price = order.priceWithVariations
                variationID = getVariationID(order)
                setSelectedAddOns(order, addOnList)
            } else {
                price = order.price ?: 0.0
            }

            // A missing productId is sent as an empty string. The note is always empty here;
            // special instructions are sent only at checkout.
            productList.add(ProductsPreprocessRequestBody(productID = order.productId ?: "", price = price, numberOfUnit = order.count, note = "", variationID = variationID, addOns = addOnList))
        }

        // Sends ID rather than the addressID parameter, so the non-delivery nulling above takes
        // effect. couponId comes from the field, not from a parameter.
        val preprocessRequestBody = OrdersPreProcessRequestBody(orderType = orderType, storeID = storeID, addressID = ID, couponId = couponId, productList = productList)

        // Pay Now is made unclickable and its spinner shown for the duration of the call.
        // hitPreProcessAPI restores both once a response returns.
        binding.viewCartContainers.isClickable = false
        binding.payNowSpinnerContainers.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            hitPreProcessAPI(preprocessRequestBody)
        }

    }

    /**
     * Appends, in list order, each add-on whose isSelected is true. A null add-on list adds
     * nothing.
     */
    private fun setSelectedAddOns(orderItem: ItemType, selectedAddOnList: MutableList<AddOns>) {
        orderItem.addOns?.forEach { addOn ->
            if (addOn.isSelected) {
                selectedAddOnList.add(addOn)
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so destroying the view cancels the call. On success it
     * marks the order validated, swaps the shimmers for content, stores the response, redraws the
     * totals and rebuilds the order summary.
     */
    private suspend fun hitPreProcessAPI(orderPreProcessRequestBody: OrdersPreProcessRequestBody) {
        val response = orderViewModel.doOrderPreprocess(authToken = authToken, ordersPreProcessRequestBody = orderPreProcessRequestBody)
        binding.viewCartContainers.isClickable = true
        binding.payNowSpinnerContainers.visibility = View.GONE

        if (response.isSuccessful) {
            isOrderValidated = true

            stopRewardShimmer()
            stopOrderSummaryShimmer()
            showRewardContainer()
            showOrderSummaryContainer()

            preprocessResponseData = response.body()?.responseData

            updateViewOnSuccessPreprocess(response)

            // This flip and the one inside handleUseRewardPoints cancel out. Rewards stay in
            // whatever state they were in, and the billing rows are redrawn from the new response
            // in that same state.
            isShowBillingReward = !isShowBillingReward
            handleUseRewardPoints()

            // A new summary adapter is made on every success, with isCalculatePrice true. Its list
            // is the cart as read now, not the list that was sent.
            orderSummaryItemAdapter = OrderSummaryItemAdapter(list = cartViewModel.getCartOrders(), isShowAddOnAndVariationPrice = isShowAddOnAndVariationPrice, isCalculatePrice = true)
            setOrderSummaryItemAdapter(orderSummaryItemAdapter!!)

        } else {
            // A failure clears the validated flag, so Pay Now stays blocked until a later
            // preprocess succeeds. The content sections stay hidden.
            isOrderValidated = false
            handleUnsuccessfulResponse(response)
        }

    }

    private fun showOrderSummaryContainer() { binding.orderSummaryViewContainer.visibility = View.VISIBLE }

    private fun showRewardContainer() { binding.rewardContainer.visibility = View.VISIBLE }

    /**
     * Fills the price rows from the response. The grand total and bill use subTotal when there is
     * no coupon, and amountPayableAfterUsingPoints when there is one.
     */
    private fun updateViewOnSuccessPreprocess(response: Response<GenericAPIResponse<OrdersPreProcessResponseBody>>) {
        // Values come straight from the response body. preprocessResponseData, which the totals
        // below read, was set from the same body just before this call.
        binding.rewardPointsValue.text = "" + response.body()?.responseData?.redeemPoints + " MORR Points"
        binding.taxes.text = "Taxes (" + response.body()?.responseData?.taxPercentage + "%)"
        binding.taxAmount.text = "" + response.body()?.responseData?.taxAmount
        binding.totalItemPrice.text = "" + response.body()?.responseData?.totalProductPrice
        binding.deliveryChargeAmount.text = "" + response.body()?.responseData?.deliveryCharge

        if (couponId == null) {
            binding.grandTotalValue.text = "RM " + preprocessResponseData?.subTotal
            binding.billAmount.text = "RM " + preprocessResponseData?.subTotal
        } else
        {
            binding.grandTotalValue.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
            binding.billAmount.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
        }

        binding.viewCartContainers.isClickable = true
        // A missing delivery charge counts as 0.0, so the row appears only for a positive charge.
        // For example, null or 0.0 hides it and 5.0 shows it.
        val deliveryCharge = response.body()?.responseData?.deliveryCharge ?: 0.0

        if (deliveryCharge > 0) {
            binding.deliveryChargeContainer.visibility = View.VISIBLE
        } else {
            binding.deliveryChargeContainer.visibility = View.GONE
        }
    }

    /**
     * Only 400 and 409 produce a dialog; any other status code gets no dialog here. Both dialogs
     * have empty button callbacks.
     */
    private fun <T> handleUnsuccessfulResponse(response: Response<GenericAPIResponse<T>>) {
        when (response.code()) {
            400 -> {
                // A 400 shows the error detail text under the location issue title.
                val errorResponse = CommonFunctionHandler.getErrorResponse(response)
                val errorMessage = errorResponse.detail.toString()
                dialogHelper.showErrorDialog(resources.getString(R.string.location_issue), "", errorMessage, resources.getString(R.string.ok), resources.getString(R.string.cancel)) { }
            }
            409 -> {
                // A 409 lists the rejected cart products. When the server message is null or
                // empty, a fixed English heading is used instead.
                val errorResponse = CommonFunctionHandler.getConflictingErrorResponse(response)
                val errorMsg = getErrorMsg(errorResponse.detail?.productValidationErrorList, cartViewModel.getCartOrders())
                val message = errorResponse.detail?.message.takeIf { !it.isNullOrEmpty() } ?: "Please remove following products from cart"
                dialogHelper.showErrorDialog(resources.getString(R.string.issues_in_cart), message, errorMsg, resources.getString(R.string.ok), resources.getString(R.string.cancel)) { }
            }
        }
    }

    /**
     * Adds one line for each match between a server error and a cart item by productId, in
     * error-list order. A null error list returns "". An error for a product not in the cart adds
     * nothing. The same productId on two cart lines gives two lines.
     */
    private fun getErrorMsg(productValidationErrorList: List<ItemErrorResponse>?, orderList: List<ItemType>): String {
        var errors = ""
        productValidationErrorList?.forEach { errorProduct ->
            orderList.forEach { product ->
                if (errorProduct.productId == product.productId) {
                    // Each line is the product name, " - ", the message, then a space and a
                    // newline, e.g. "Tea - Out of stock \n".
                    errors += "${product.productName} - ${errorProduct.message} \n"
                }
            }
        } ?: return ""
        return errors
    }



    /**
     * Both outcomes stop the contact shimmer and show the contact section. Only success stores the
     * profile and fills orderContact; after a failure orderContact keeps the values OrderContact()
     * started with.
     */
    private suspend fun getUserProfile(token: String) {
        val response = userViewModel.doGetUserProfile(authToken = token)
        if (response.isSuccessful) {
            stopContactShimmer()
            userProfile = response.body()?.responseData
            showContactDetailsFromAPIData(response.body()?.responseData)
            binding.contactInfoContainer.visibility = View.VISIBLE
        } else {
            stopContactShimmer()
            binding.contactInfoContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the profile into orderContact, which checkout sends and the contact sheets receive.
     * Nulls become empty strings and the country code defaults to 60. The same values are then
     * drawn.
     */
    private fun showContactDetailsFromAPIData(userProfileModel: UserProfileModel?) {
        val firstName = userProfileModel?.firstName
        val lastName = userProfileModel?.lastName
        val countryCode = userProfileModel?.countryCode
        val phoneNumber = userProfileModel?.mobileNumber
        val email = userProfileModel?.email
        orderContact.firstName = firstName ?: ""
        orderContact.lastName = lastName ?: ""
        orderContact.countryCode = countryCode ?: 60
        orderContact.phoneNumber = phoneNumber ?: ""
        orderContact.email = email ?: ""
        showContactDetails(firstName, lastName, countryCode, phoneNumber, email)
    }

    /**
     * Email gets its own line, hidden when null or empty. The other values are joined into one
     * text.
     */
    internal fun showContactDetails(firstName: String?, lastName: String?, countryCode: Int?, phoneNumber: String?, email: String?) {
        val f = firstName ?: ""
        val l = lastName ?: ""
        val cc = countryCode ?: 60
        val p = phoneNumber ?: ""
        binding.contactDetailsTxt.text = getContactDetailsDisplayText(firstName = f, lastName = l, countryCode = cc, phoneNumber = p)
        if (email.isNullOrEmpty()) {
            binding.emailTxt.visibility = View.GONE
        } else {
            binding.emailTxt.visibility = View.VISIBLE
            binding.emailTxt.text = email
        }
    }

    /**
     * With both names empty, only the phone is shown: country code 60 and phone "123" give "(+60)
     * 123". With names "first" and "last" the result is "first last, (+60) 123".
     */
    private fun getContactDetailsDisplayText(firstName: String, lastName: String, countryCode: Int, phoneNumber: String): String {
        return if (firstName.isEmpty() && lastName.isEmpty()) "(+$countryCode) $phoneNumber" else "$firstName $lastName, (+$countryCode) $phoneNumber"
    }

    private fun stopContactShimmer() {
        binding.contactInfoShimmer.stopShimmer()
        binding.contactInfoShimmer.visibility = View.GONE
    }



    /**
     * Hides the table number unless dine-in is selected.
     */
    private fun fetchAddressDetailsFromDataStore() {
        if (deliveryOption != DeliveryOptionEnum.DineIn.value) {
            binding.tableNumber.visibility = View.GONE
        }
        // The stored address and its id are read in turn. Preprocess runs once the id arrives.
        appViewModel.readAddressFromDataStore {
            appViewModel.readAddressIDFromDataStore(CartFragmentDataStoreAddress(this))
        }
    }

    internal fun showDeliveryAtAddress(userDeliveryAddress: String?) {
        val text = "Delivery at, $userDeliveryAddress"
        // start 12 is the length of "Delivery at,", so the styled span runs from the following
        // space to the end. Only the address part is set in semibold.
        CommonFunctionHandler.setSemiBoldText(deliveryText = text, start = 12, end = text.length, textView = binding.deliveryAddress, context = requireContext())
    }




    private fun stopRewardShimmer() {
        binding.rewardShimmer.stopShimmer()
        binding.rewardShimmer.visibility = View.GONE
    }

    private fun stopOrderSummaryShimmer() {
        binding.orderSummaryShimmer.stopShimmer()
        binding.orderSummaryShimmer.visibility = View.GONE
    }

    internal fun showRewardShimmer() {
        binding.rewardShimmer.startShimmer()
        binding.rewardShimmer.visibility = View.VISIBLE
    }

    internal fun showOrderSummaryShimmer() {
        binding.orderSummaryShimmer.startShimmer()
        binding.orderSummaryShimmer.visibility = View.VISIBLE
    }

    private fun stopCartShimmer() {
        binding.cartShimmer.stopShimmer()
        binding.cartShimmer.visibility = View.GONE
    }

    /**
     * The adapter already holds the cart list. This only attaches it with a vertical
     * LinearLayoutManager.
     */
    private fun setProductAdapter() {
        cartProductRecyclerView = binding.cartProductRecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        cartProductRecyclerView.layoutManager = layoutManager
        cartProductRecyclerView.adapter = productAdapter
    }

    private fun attachClickListeners() {
        binding.closeButton.setOnClickListener {
            // Before popping, hands the current coupon, which may be null, back to the previous
            // back stack entry under "selected_coupon".
            findNavController().previousBackStackEntry?.savedStateHandle?.set("selected_coupon", selectedDiscountCoupon)
            findNavController().popBackStack()
        }

        binding.editContactDetailsTxt.setOnClickListener {
            // Both contact actions open the same sheet with the current orderContact. Only the
            // mode and the callback differ: EditContact with CartFragmentSelfOrderContact, and
            // OrderForOthers with CartFragmentOtherOrderContact.
            OrderContactInfoBottomSheetModal(OrderContactInfoEnum.EditContact, orderContact, CartFragmentSelfOrderContact(this))
                .show(requireActivity().supportFragmentManager, "OrderContactInfoBottomSheetModal")
        }

        binding.orderForOthersTxt.setOnClickListener {
            OrderContactInfoBottomSheetModal(OrderContactInfoEnum.OrderForOthers, orderContact, CartFragmentOtherOrderContact(this))
                .show(requireActivity().supportFragmentManager, "OrderContactInfoBottomSheetModal")
        }

        binding.userLocationLayout.setOnClickListener {
            showBottomSheetLocationFragment()
        }

        // The spinner is shown before any check runs. Dine-in without a table opens the table
        // sheet with its alert message instead of going on to checkout.
        binding.viewCartContainers.setOnClickListener {
            binding.payNowSpinnerContainers.visibility = View.VISIBLE
            if (deliveryOption == DeliveryOptionEnum.DineIn.value && tableNumber.isEmpty()) {
                showDineInBottomSheet(true)
            } else {
                viewLifecycleOwner.lifecycleScope.launch { handlePayNowButtonClick() }
            }
        }

        // Apply and remove call the same toggle, so each tap flips the reward state.
        binding.applyRewardTxt.setOnClickListener {
            handleUseRewardPoints()
        }

        binding.removeRewardTxt.setOnClickListener {
            handleUseRewardPoints()
        }

        binding.specialInstrAddBtn.setOnClickListener {
            binding.specialInstructionsInputBox.visibility = View.VISIBLE
            binding.specialInstrAddBtn.visibility = View.GONE
        }

        /** Handle Coupon Button Clicked Listeners */
        binding.remove.setOnClickListener {
            // Removing a coupon restores the 'use coupons' row, re-enables the reward action in
            // the primary colour and clears both coupon fields. It then reruns preprocess, so the
            // totals are recomputed without a coupon id.
            handleDiscountCouponSectionVisibility(View.GONE, View.VISIBLE)
            handleMorrReward(true, mContext.resources.getColor(R.color.morr_primary_color))
            couponId = null
            selectedDiscountCoupon = null
            validateDataAndHitPreprocess(addressID, storeID, cartViewModel.getCartOrders())
        }
        binding.useCouponsLayout.setOnClickListener { navigateToDiscountCouponFragmentPage() }
        binding.change.setOnClickListener { navigateToDiscountCouponFragmentPage() }
    }

    private fun navigateToDiscountCouponFragmentPage() {
        // Passes the merchant id and the current coupon id and object. The result comes back
        // through the saved state handle observed in onViewCreated.
        val action = CartFragmentDirections.actionCartFragmentToDiscountCouponsFragment(merchantId = merchantID, couponId = couponId, selectedCoupon = selectedDiscountCoupon)
        findNavController().navigate(action)
    }


    /**
     * Checks run in this order: a delivery address for delivery orders, then a phone number, then
     * a validated preprocess. Each failure hides the spinner, the first two with an alert and the
     * last without one. Only when all pass is the checkout body built and sent.
     */
    internal suspend fun handlePayNowButtonClick() {
        if (deliveryOption != DeliveryOptionEnum.DineIn.value && deliveryOption != DeliveryOptionEnum.PickUp.value) {
            if (addressID.isNullOrEmpty()) {
                binding.payNowSpinnerContainers.visibility = View.GONE
                showDeliveryAddressRequiredAlert()
                return
            }
        }
        if (orderContact.phoneNumber.isEmpty()) {
            binding.payNowSpinnerContainers.visibility = View.GONE
            dialogHelper.showErrorDialog(resources.getText(R.string.incorrect_contact_details).toString(), resources.getText(R.string.following_details_are_missing).toString(), resources.getText(R.string.please_add_phone_number).toString(), resources.getText(R.string.ok).toString(), resources.getText(R.string.cancel).toString()) { }
        } else {
            if (isOrderValidated) {
                val orderCheckoutRequestBody = getOrderCheckoutRequestBody(cartViewModel.getCartOrders())
                hitCheckoutAPI(orderCheckoutRequestBody)
            } else {
                binding.payNowSpinnerContainers.visibility = View.GONE
            }
        }
    }

    /**
     * Internal, so callers outside this class can raise the same missing-address dialog.
     */
    internal fun showDeliveryAddressRequiredAlert() {
        dialogHelper.showErrorDialog(resources.getText(R.string.incorrect_contact_details).toString(), resources.getText(R.string.following_details_are_missing).toString(), resources.getText(R.string.please_add_delivery_address).toString(), resources.getText(R.string.ok).toString(), resources.getText(R.string.cancel).toString()) { }
    }

    /**
     * Builds the checkout body. Unlike preprocess, add-ons are sent as ids, special instructions
     * and contact are included, and a priceWithVariations of zero or less falls back to the plain
     * price with no variation.
     */
    private fun getOrderCheckoutRequestBody(cartOrders: List<ItemType>): OrdersCheckoutRequestBody {
        // An empty id becomes null only when the option is not exactly the Delivery value. This
        // writes the field itself, not a local copy.
        if (addressID?.isEmpty() == true && deliveryOption != DeliveryOptionEnum.Delivery.value) {
            addressID = null
        }
        val productList = mutableListOf<ProductsCheckoutRequestBody>()
        for (order in cartOrders) {
            val addOnIDList: MutableList<String> = mutableListOf()
            val price: Double
            var variationID: String? = null
            if (isShowAddOnAndVariationPrice) {
                variationID = getVariationID(order)
                setSelectedAddOnIDs(order, addOnIDList)
                // For example, a line with priceWithVariations 0.0 and price 8.5 sends 8.5 and a
                // null variation id. Its selected add-on ids are still sent.
                if (order.priceWithVariations > 0) {
                    price = order.priceWithVariations
                } else {
                    price = order.price ?: 0.0
                    variationID = null
                }
            } else {
                price = order.price ?: 0.0
                variationID = null
            }
            productList.add(ProductsCheckoutRequestBody(productID = order.productId ?: "", price = price, numberOfUnit = order.count, note = "", variationID = variationID, addOns = addOnIDList))
        }
        val specialInstructions = binding.specialInstructionEdittext.text.toString()
        var tblNo: Int? = null
        // A table number is sent only for dine-in and only when every character is a digit. "12"
        // gives 12, while "A3" or an empty string gives null. toIntOrNull also returns null for
        // digit strings too large for an Int.
        if (deliveryOption == DeliveryOptionEnum.DineIn.value && tableNumber.isNotEmpty() && TextUtils.isDigitsOnly(tableNumber)) {
            tblNo = tableNumber.toIntOrNull()
        }

        return OrdersCheckoutRequestBody(orderType = orderType, storeID = storeID, addressID = addressID, couponId = couponId, productList = productList, contactInfo = orderContact, specialInstructions = specialInstructions, tableNumber = tblNo)
    }

    /**
     * Collects the ids of selected add-ons, skipping any selected add-on whose id is null.
     */
    private fun setSelectedAddOnIDs(orderItem: ItemType, selectedAddOnList: MutableList<String>) {
        orderItem.addOns?.forEach { addOn ->
            if (addOn.isSelected) {
                addOn.id?.let { selectedAddOnList.add(it) }
            }
        }
    }

    /**
     * Returns at the first selected variation: its id, or "" when that id is null. Returns null
     * when none is selected or the list is null.
     */
    private fun getVariationID(orderItem: ItemType): String? {
        orderItem.variations?.forEach { variation ->
            if (variation.isSelected) {
                return variation.id ?: ""
            }
        }
        return null
    }

    /**
     * The spinner is hidden whatever the outcome. Success leads to payment, and failure goes to
     * the shared 400 and 409 handling.
     */
    private suspend fun hitCheckoutAPI(ordersCheckoutRequestBody: OrdersCheckoutRequestBody) {
        val response = orderViewModel.doOrderCheckout(authToken = authToken, ordersCheckoutRequestBody = ordersCheckoutRequestBody)
        binding.payNowSpinnerContainers.visibility = View.GONE

        if (response.isSuccessful) {
            var orderAmountPay: Double? = null
            // Amount for payment: no coupon and no rewards uses totalPrice. No coupon with rewards
            // applied, or any coupon, uses amountPayable.
            if (couponId == null) {
                if (isShowBillingReward) {
                    orderAmountPay = response.body()?.checkoutDetails?.amountPayable
                } else {
                    orderAmountPay = response.body()?.checkoutDetails?.totalPrice
                }
            } else {
                orderAmountPay = response.body()?.checkoutDetails?.amountPayable
            }

            val morrOrderId = response.body()?.checkoutDetails?.morrOrderID
            val storeOrderId = response.body()?.checkoutDetails?.storeOrderID

            morrOrderId?.let {
                // Navigation needs a non-null amount, a non-empty morrOrderID and a non-empty
                // storeOrderID. If any is missing, nothing more happens and the screen stays with
                // its spinner already hidden.
                if (orderAmountPay != null && morrOrderId != "" && !storeOrderId.isNullOrEmpty()) {
                    val action = CartFragmentDirections.actionCartFragmentToPaymentFragment(merchantId = merchantID, morrOrderID = it, merchantName = cartFragmentArguments.merchantName, amountPayable = orderAmountPay.toString(),  isReedemPoints = isShowBillingReward, couponId = couponId, coupon = selectedDiscountCoupon, orderID = storeOrderId)
                    findNavController().navigate(action)
                }
            }
        } else {
            handleUnsuccessfulResponse(response)
        }
    }

    /**
     * Flips isShowBillingReward. It then draws the reward breakdown when rewards are now on, the
     * coupon breakdown when they are off and a coupon is set, or the plain totals otherwise.
     */
    private fun handleUseRewardPoints() {
        isShowBillingReward = !isShowBillingReward
        if (isShowBillingReward) {
            showBillingDetailWithUsedRewardPoints()
        } else
        {
            if (couponId != null) {
                showBillingDetailWithAppliedCoupon()
            } else {
                showBillingDetails()
            }
        }
    }


    /**
     * Restores the plain view: the label goes back to apply, and the reward breakdown and divider
     * are hidden. The totals use the same coupon rule as updateViewOnSuccessPreprocess.
     */
    private fun showBillingDetails() {
        binding.applyRewardTxt.text = resources.getText(R.string.apply)
        binding.billingRewardContainer.visibility = View.GONE

        if (couponId == null) {
            binding.grandTotalValue.text = "RM " + preprocessResponseData?.subTotal
            binding.billAmount.text = "RM " + preprocessResponseData?.subTotal
        } else
        {
            binding.grandTotalValue.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
            binding.billAmount.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
        }
        binding.rewardHorizontalLine.visibility = View.GONE
    }

    /**
     * Shows the reward breakdown with the remove action, and the totals switch to
     * amountPayableAfterUsingPoints.
     */
    private fun showBillingDetailWithUsedRewardPoints() {
        binding.applyRewardTxt.text = resources.getText(R.string.remove)
        binding.billingRewardContainer.visibility = View.VISIBLE
        binding.removeRewardTxt.visibility = View.VISIBLE
        val rewardPoints = preprocessResponseData?.redeemPoints
        // The saved amount is redeemPoints divided by 10, so 250 points give 25 in both saved
        // fields.
        binding.rewardSavedValue.text = "-" + (rewardPoints?.div(10))
        binding.subSavedValue.text = "RM " + (rewardPoints?.div(10))
        binding.grandTotalValue.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
        binding.billAmount.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
        binding.rewardHorizontalLine.visibility = View.VISIBLE
    }

    /**
     * Reuses the reward container for the coupon breakdown. Its title becomes the coupon code and
     * the remove-reward action is hidden.
     */
    private fun showBillingDetailWithAppliedCoupon() {
        binding.billingRewardContainer.visibility = View.VISIBLE
        binding.morrRewardsTxt.text = "Coupon ${selectedDiscountCoupon?.couponCode}"
        binding.removeRewardTxt.visibility = View.GONE
        // The saving is subTotal minus amountPayableAfterUsingPoints, with a missing payable
        // counted as 0.0. For example, 100.0 and 85.0 give 15.0, shown as "-15.0" and "RM 15.0".
        val rewardPoints = preprocessResponseData?.subTotal?.minus(preprocessResponseData?.amountPayableAfterUsingPoints ?: 0.0)
        binding.rewardSavedValue.text = "-" + rewardPoints
        binding.subSavedValue.text = "RM " + rewardPoints
        binding.grandTotalValue.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
        binding.billAmount.text = "RM " + preprocessResponseData?.amountPayableAfterUsingPoints
        binding.rewardHorizontalLine.visibility = View.VISIBLE
    }

    /**
     * Sends the profile wrapped in UserProfileUpdateModel. A null profile makes no call, and the
     * response is not read here.
     */
    internal suspend fun updateUserContactDetails(authToken: String, userProfile: UserProfileModel?) {
        if (userProfile != null) {
            val fields = UserProfileUpdateModel(data = userProfile)
            userViewModel.doUpdateUserProfile(authToken = authToken, userProfile = fields)
        }
    }

    /**
     * Opens the location sheet with the saved addresses loaded earlier. The list is empty if that
     * load has not finished or returned nothing.
     */
    private fun showBottomSheetLocationFragment() {
        BottomSheetLocationFragment(sheetOpenedFrom = FragmentNamesEnum.CartFragment, _locTag = null, userDataAddressList = userAddressDataList, isShowRecentSearchLocations = false, authToken = authToken) { _, userDeliveryAddress, addressID ->
            this.addressID = addressID
            if (!this.addressID.isNullOrEmpty()) {
                if (userDeliveryAddress.isNotEmpty()) {
                    showDeliveryAtAddress(userDeliveryAddress)
                    validateDataAndHitPreprocess(addressID, storeID, cartViewModel.getCartOrders())
                }
            }
        }.show(requireActivity().supportFragmentManager, "BottomSheetDialogue")
    }

    /**
     * Keeps the previous list when the body or its data is null, and shows no error.
     */
    private suspend fun fetchSavedAddressFromApi(authToken: String) {
        val apiResponse = userAddressViewModel.getUserAddresses(token = authToken)
        apiResponse.body()?.data?.let { userAddresses ->
            userAddressDataList = userAddresses
        }
    }

    /**
     * Attaches the given adapter with a new vertical layout manager on each call.
     */
    private fun setOrderSummaryItemAdapter(orderSummaryItemAdapter: OrderSummaryItemAdapter) {
        orderSummaryItemRecyclerView = binding.orderSummaryItemRecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        orderSummaryItemRecyclerView.layoutManager = layoutManager
        orderSummaryItemRecyclerView.adapter = orderSummaryItemAdapter
    }

    /**
     * Both merchant detail views share one visibility and the user location row takes the other.
     * Pick-up and dine-in show the store, and delivery shows the address.
     */
    private fun handleVisibility(merchantDetails: Int, addressDetails: Int) {
        binding.merchantDetail1.visibility = merchantDetails
        binding.merchantDetail2.visibility = merchantDetails
        binding.userLocationLayout.visibility = addressDetails
    }

    /**
     * Changes only colours and typefaces; it does not change which button the toggle group has
     * checked.
     */
    private fun toggleButton(selectedButton: MaterialButton, unSelectedButton1: MaterialButton, unSelectedButton2: MaterialButton) {
        selectedButton.setBackgroundColor(resources.getColor(R.color.white))
        selectedButton.setTextColor(resources.getColor(R.color.bold))
        selectedButton.setTypeface(Typeface.DEFAULT_BOLD)

        unSelectedButton1.setBackgroundColor(resources.getColor(R.color.unselected_indicator))
        unSelectedButton1.setTextColor(resources.getColor(R.color.sub_address))
        unSelectedButton1.setTypeface(Typeface.DEFAULT)

        unSelectedButton2.setBackgroundColor(resources.getColor(R.color.unselected_indicator))
        unSelectedButton2.setTextColor(resources.getColor(R.color.sub_address))
        unSelectedButton2.setTypeface(Typeface.DEFAULT)
    }

    /**
     * Reacts only when a button becomes checked. Each branch sets deliveryOption and reapplies the
     * option, and delivery also sets isTakeAddressFromDatastore.
     */
    private fun setOnToggleButtonSelectedListener() {
        binding.toggleButtonGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == binding.delivery.id) {
                    deliveryOption = DeliveryOptionEnum.Delivery.value
                    isTakeAddressFromDatastore = true
                    setOrderTypeValueAndVisibilityOfDeliveryOptions()

                } else if (checkedId == binding.dineIn.id) {
                    deliveryOption = DeliveryOptionEnum.DineIn.value
                    setOrderTypeValueAndVisibilityOfDeliveryOptions()

                } else if (checkedId == binding.pickUp.id) {
                    deliveryOption = DeliveryOptionEnum.PickUp.value
                    setOrderTypeValueAndVisibilityOfDeliveryOptions()
                }
            }
        }
    }

    /**
     * The callback runs only when the response has profile data. On a failure or an empty body,
     * the merchant stays null, and this path sets up neither the option buttons nor preprocess.
     */
    private suspend fun fetchMerchantProfile(merchantProfileFetched: () -> Any) {
        val response = merchantViewModel.getMerchantProfile(merchantId = merchantID, token = authToken)
        response.body()?.data?.let { merchantProfile ->
            merchant = merchantProfile
            merchantProfileFetched()
        }
    }

}
