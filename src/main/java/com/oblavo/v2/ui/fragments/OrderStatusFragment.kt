/*
 * Shows the status screen for one order. It reads its options from the navigation arguments,
 * fetches the order through OrderViewModel with the auth token, and fills the summary list,
 * totals, progress bar and contact views from the response. While the reorder button is hidden, a
 * main-thread Handler asks for the status again every 5 seconds until the order reaches
 * MERCHANT_RESOLVED or the view is destroyed, and statusJob keeps requests from overlapping. When
 * the reorder button is shown, each response also stores the merchant, store, delivery option and
 * table number, and the reorder path uses them to rebuild the order's lines in the cart before
 * opening the cart.
 */
package com.oblavo.v2.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblavo.v2.data.constants.orders.OrderProgressEnum
import com.oblavo.v2.data.constants.orders.OrderTrackStatusEnum
import com.oblavo.v2.data.constants.orders.OrderTypeEnum
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.data.models.contact.OrderContactResponse
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.essentials.AddOns
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.Variations
import com.oblavo.v2.data.models.orders.OrderData
import com.oblavo.v2.data.models.orders.OrderDetails
import com.oblavo.v2.data.models.orders.Product
import com.oblavo.v2.databinding.FragmentOrderStatusBinding
import com.oblavo.v2.presentation.adapter.OrderSummaryItemAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.presentation.viewmodels.OrderViewModel
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderStatusFragment : Hilt_OrderStatusFragment() {

    /**
     * The view models are scoped to the activity, so this screen shares their state (token, cart
     * contents) with the other screens of the same activity.
     */
    private val orderViewModel: OrderViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()
    lateinit var orderID: String
    lateinit var authToken: String
    lateinit var binding: FragmentOrderStatusBinding
    private val args: OrderStatusFragmentArgs by navArgs()
    private lateinit var mContext: Context
    private lateinit var mActivity: FragmentActivity
    private lateinit var orderSummaryItemRecyclerView: RecyclerView
    private lateinit var orderSummaryItemAdapter: OrderSummaryItemAdapter
    /**
     * Replaced on every successful status response. The reorder path reads its products, so
     * reordering uses the latest fetched copy.
     */
    private var orderData: OrderData = OrderData()
    /**
     * Decides the mode of the screen: when true the status is not polled and the reorder fields
     * are captured; when false the Handler polling runs.
     */
    private var isShowReorderBtn: Boolean = false
    private var isShowSuccessImage = true
    private var isShowOrderStatus = true
    /**
     * Cleared after the points dialog has been shown once, so later polls don't show it again.
     */
    private var isShowPointsAlert = false
    /**
     * Only initialised when polling is enabled. Every use is guarded by !isShowReorderBtn because
     * touching an unset lateinit throws.
     */
    private lateinit var handler: Handler
    /**
     * These five reorder fields stay unset until a successful response arrives with
     * isShowReorderBtn true. The reorder and cart-navigation code reads them, so it must not run
     * before that.
     */
    private lateinit var merchantId: String
    private lateinit var storeId: String
    private lateinit var merchantName: String
    private lateinit var deliveryOption: String
    private lateinit var tableNumber: String
    private var coupon: DiscountCoupon? = null
    /**
     * Holds the latest status request. The poll checks it so that a new tick never starts a second
     * request while one is still running.
     */
    private var statusJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Starts loading the token early. onViewCreated checks whether this has finished before it
        // uses the token.
        lifecycleScope.launch {
            authToken = appViewModel.getToken()
        }
        // Hides the activity's bottom navigation bar while this screen is visible.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavBar).visibility =
            View.GONE
        mContext = requireContext()
        mActivity = requireActivity()
        binding = FragmentOrderStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getting values from args :
        orderID = args.orderID
        isShowPointsAlert = args.isShowPointsAlert
        isShowSuccessImage = args.isShowSuccessImage
        isShowOrderStatus = args.isShowOrderStatus
        isShowReorderBtn = args.isShowReorderBtn
        coupon = args.coupon
        visibilityOfOrderStatusPageItems(
            isShowSuccessImage, isShowOrderStatus,
            isShowReorderBtn
        )
        binding.orderCurrentStatusImage.setImageResource(R.drawable.ic_checkpoint)
        // The first request passes a callback that shows the fifth layout only when the order's
        // status equals the delivery order type, and hides it for any other value.
        statusJob = lifecycleScope.launch {
            // Fetches the token here if the launch in onCreateView has not assigned it yet, so the
            // request never reads an unset lateinit.
            if (!::authToken.isInitialized) authToken = appViewModel.getToken()
            currentStatus(orderID, authToken) {
                if (it == OrderTypeEnum.Delivery.value) binding.orderFifthLayout.visibility =
                    View.VISIBLE else binding.orderFifthLayout.visibility = View.GONE
            }
        }
        if (!isShowReorderBtn) {
            // refresh the order status every 5 seconds while the view exists
            handler = Handler(Looper.getMainLooper())
            val runnable = object : Runnable {
                override fun run() {
                    if (statusJob?.isActive != true) {
                        statusJob = lifecycleScope.launch {
                            currentStatus(orderID, authToken) {}
                        }
                    }
                    // The runnable re-posts itself every 5000 ms, and a tick starts a new request
                    // only when the previous one has finished.
                    handler.postDelayed(this, 5000)
                }
            }
            // The first poll runs 5 seconds after the view is created. The immediate request above
            // covers the time before it.
            handler.postDelayed(runnable, 5000)
        }
        binding.orderReorderButton.setOnClickListener {
            // With an empty cart the order's lines are added straight away. Otherwise the user
            // must first confirm clearing the cart.
            if (cartViewModel.isCartEmpty()) {
                getProductToReorder()
            } else {
                clearCart()
            }
        }
        attachClickListeners()
    }

    /**
     * Rebuilds each ordered product as a cart item, with its variation and add-ons marked
     * selected, and adds it as many times as its quantity. It then opens the cart. Nothing
     * happens, and there is no navigation, when the order has no product list.
     */
    private fun getProductToReorder() {
        lifecycleScope.launch {
            orderData.products?.let { productList ->
                for (product in productList) {
                    val addOnsList = ArrayList<AddOns>()
                    // Copies the ordered variation into a new Variations with the last flag set to
                    // true. A missing variation gives an object whose fields are all null.
                    val variations: Variations = product.variation.run {
                        Variations(
                            this?.title,
                            this?.price,
                            this?.variationBy,
                            this?.quantity,
                            this?.isAvailable,
                            this?.id,
                            this?.isDefault,
                            true
                        )
                    }
                    // Sums only the add-ons that have a price. For example, add-ons priced 2.0,
                    // null and 1.5 give 3.5.
                    var addOnsPrice: Double = 0.0
                    product.addOns?.let { addOnList ->
                        for (addOn in addOnList) {
                            addOn.price?.let { addOnsPrice += it }
                            addOnsList.add(
                                AddOns(
                                    addOn.name,
                                    addOn.price,
                                    id = addOn.id,
                                    isSelected = true
                                )
                            )
                        }
                    }
                    // The item's price and priceWithVariations both come from the variation price,
                    // and priceWithVariations falls back to 0.0 when it is missing.
                    val productItem: ItemType = product.product.run {
                        ItemType(
                            productName = this?.productName,
                            price = product.variation?.price,
                            description = this?.description,
                            imageUrl = this?.imageUrl,
                            productId = this?.productId,
                            variations = listOf(variations),
                            addOns = addOnsList,
                            priceWithVariations = product.variation?.price ?: 0.0,
                            priceWithAddOns = addOnsPrice
                        )
                    }
                    // The cart gets one separate item per unit. A null quantity adds it once, and
                    // a quantity of 0 gives the empty range 1..0, so nothing is added.
                    for (count in 1..(product.numberOfProducts ?: 1)) {
                        addItemToCart(productItem)
                    }
                }
                navigateToCartPage()
            }
        }
    }


    /**
     * Needs merchantId and storeId, which getReorderFields sets. The key tells the cart which
     * screen the item came from.
     */
    private suspend fun addItemToCart(product: ItemType) {
        cartViewModel.addItemToCart(
            merchantID = merchantId,
            storeID = storeId,
            item = product,
            key = getString(R.string.order_status),
        )
    }

    /**
     * Asks the user to confirm reordering. Only the positive button clears the cart and then
     * rebuilds it from this order.
     */
    private fun clearCart() {
        DialogHelper(
            mContext,
            mActivity
        ).showErrorDialog(
            alertHeading = getString(R.string.confirm_reorder),
            alertSubHeading = getString(R.string.reorder_dialog_sub_head),
            errorMsg = getString(R.string.empty_string),
            negativeBtnTxt = getString(R.string.no),
            positiveBtnTxt = getString(R.string.yes),
            callback = {
                lifecycleScope.launch {
                    // The clear happens first, so the reordered lines are not mixed with earlier
                    // cart contents.
                    cartViewModel.clearCart()
                    getProductToReorder()
                }
            },
        )
    }

    /**
     * Passes the stored reorder fields to the cart screen without a coupon. It throws if
     * getReorderFields has not run yet.
     */
    private fun navigateToCartPage() {
        findNavController().navigate(
            OrderStatusFragmentDirections.actionOrderStatusFragmentToCartFragment(
                storeID = storeId,
                merchantID = merchantId,
                getString(R.string.order_status),
                deliveryOption = deliveryOption,
                merchantName = merchantName,
                // The lines carry the order's choices: the cart prices and sends them, as from the merchant page.
                isShowAddOnAndVariationPrice = true,
                tableNumber = tableNumber,
                isFromEssentialFragment = true,
                couponId = null
            )
        )
    }

    /**
     * Each flag shows or hides one section: the success image, the status progress and the reorder
     * button.
     */
    private fun visibilityOfOrderStatusPageItems(
        showOrderSuccessImage: Boolean,
        showOrderStatus: Boolean,
        showReorderButton: Boolean
    ) {
        binding.orderFirstLayout.visibility = if (showOrderSuccessImage) View.VISIBLE else View.GONE
        binding.orderSecondLayout.visibility = if (showOrderStatus) View.VISIBLE else View.GONE
        binding.orderEightLayout.visibility = if (showReorderButton) View.VISIBLE else View.GONE
    }

    /**
     * The message button sends the current token and order ID. The close icon pops this screen off
     * the back stack.
     */
    private fun attachClickListeners() {
        binding.messageUsBtn.setOnClickListener {
            CommonFunctionHandler.onMessageUsClickListener(
                requireContext(),
                authToken,
                orderID
            )
        }
        binding.orderCloseIcon.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending polling so the Handler doesn't run against a destroyed view.
        if (!isShowReorderBtn) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Fetches the order once and updates the whole screen from it. A failed response changes
     * nothing and leaves the shimmer running. The callback gets the order's status field, or 0
     * when it is missing.
     */
    private suspend fun currentStatus(
        orderID: String,
        authToken: String,
        function: (Int) -> Unit
    ) {
        val response = orderViewModel.getOrderStatusCurrentData(
            orderID,
            authToken
        )
        if (response.isSuccessful) {
            stopOrderSummaryShimmer()
            // A success with no body or no response data becomes an empty OrderData, so the steps
            // below see null details and products.
            orderData = response.body()?.responseData ?: OrderData()
            val currentOrderType: Int = orderData.orderDetails?.status ?: 0
            function(currentOrderType)
            // Must run before the adapter is built, because it copies the quantity and line total
            // onto the product objects the adapter shows.
            val orderedItemList = getOrderedItemList(orderData.products)
            updateViewOnAPIResponse(orderID, orderData.orderDetails, orderData.orderContactInfo)
            // A new adapter is created on every poll. A null product list leaves the previous list
            // in place.
            orderedItemList?.let { itemTypeList ->
                orderSummaryItemAdapter = OrderSummaryItemAdapter(itemTypeList)
                setOrderSummaryItemAdapter(orderSummaryItemAdapter)
            }
            updateOrderStatus(orderData.orderDetails)
            // Only reorder-mode screens capture these fields, and only when the response has order
            // details. The button is styled as active after that.
            if (isShowReorderBtn) {
                orderData.orderDetails?.let {
                    getReorderFields(
                        merchantId = it.merchantDetail?.merchantId,
                        merchantName = it.merchantDetail?.merchantName,
                        storeId = it.storeId,
                        deliveryStatus = it.status ?: 0,
                        tableNumber = it.tableNumber.toString()
                    )
                }
                updateReorderBtnUI()
            }
        }
    }

    /**
     * Fills the header, totals, reward or coupon line, delivery charge and contact line from the
     * response, and shows the points dialog at most once.
     */
    private fun updateViewOnAPIResponse(
        orderID: String,
        orderDetails: OrderDetails?,
        orderContactInfo: OrderContactResponse?
    ) {
        // The dialog appears only when the arguments asked for it and the order received more than
        // 0 cashback points.
        if (isShowPointsAlert) {
            if (orderDetails?.cashbackPointsReceived ?: 0.0 > 0.0) {
                orderDetails?.cashbackPointsReceived?.let {
                    DialogHelper(
                        mContext,
                        requireActivity()
                    ).showMorrPointsAwardedDialog(pointsReceived = it)
                }
                isShowPointsAlert = false
            }
        }
        // The text is built even when the address is missing, because let runs without a null
        // check here.
        val deliverAt: String = orderDetails?.address?.address.let {
            "Delivery at, $it"
        }
        binding.orderIdTxt.text = "#${orderID}"
        binding.taxes.text = "Taxes (${orderDetails?.taxPercent}%)"
        binding.taxAmount.text = orderDetails?.taxValue.toString()
        binding.grandTotalValue.text = "RM ${orderDetails?.amountPaid}"
        binding.contactDetailsTxt.text = "${orderContactInfo?.fullName}, ${orderContactInfo?.phoneNumber}"
        // Points are shown at one tenth of their value: 50.0 points show as RM 5.0.
        if ((orderDetails?.redeemPoints ?: 0.0) > 0.0) {
            binding.rewardContainer.visibility = View.VISIBLE
            binding.orderRedeemRM.text = "RM ${orderDetails?.redeemPoints?.div(10)}"
            binding.rightOrderRedeemRM.text = "- ${orderDetails?.redeemPoints?.div(10)}"
        } else if (orderDetails?.amountPaid != orderDetails?.totalPrice &&
            orderDetails?.redeemPoints == 0.0
        ) {
            // With no redeemed points, a paid amount that differs from the total is shown as a
            // coupon saving. For example, a total of 20.0 and 15.0 paid give RM 5.0 saved.
            binding.rewardContainer.visibility = View.VISIBLE
            val amountSaved = orderDetails?.amountPaid?.let { orderDetails?.totalPrice?.minus(it) }
            binding.orderRedeemRM.text = "RM $amountSaved"
            binding.rightOrderRedeemRM.text = "-RM $amountSaved"
            binding.orderMorrRew.text = "Coupon Applied"
        } else {
            binding.rewardContainer.visibility = View.GONE
        }
        // A coupon passed in the arguments overrides whichever reward line was chosen above and
        // always shows the container.
        coupon?.let { discountCoupon ->
            binding.rewardContainer.visibility = View.VISIBLE
            binding.orderRedeemRM.text = "RM ${discountCoupon.discountPrice}"
            binding.rightOrderRedeemRM.text = "- ${discountCoupon.discountPrice}"
            binding.orderMorrRew.text = "Coupon ${discountCoupon.couponCode}"
        }
        // A charge of zero or less hides the delivery charge row, a positive charge fills its
        // amount, and a null charge leaves the row unchanged.
        orderDetails?.deliveryCharge?.let { deliveryCharge ->
            if (deliveryCharge <= 0.0) binding.deliveryChargeContainer.visibility = View.GONE else
                binding.deliveryChargeAmount.text = deliveryCharge.toString()
        }
        binding.orderThirdLayout.visibility = View.VISIBLE
        // "Delivery at," is 12 characters long, so the range from 12 to the end passed here covers
        // only the address part of the text.
        CommonFunctionHandler.setSemiBoldText(
            deliverAt,
            12,
            deliverAt.length,
            binding.orderDeliveryAtText,
            requireContext()
        )
    }

    /**
     * Returns null for a null list and an empty list for an empty one. Products without item data
     * are skipped.
     */
    private fun getOrderedItemList(products: List<Product>?): List<ItemType>? {
        var itemList: MutableList<ItemType>? = null
        products?.let {
            itemList = mutableListOf()
            for (product in products) {
                product.product?.let {
                    // Changes the item objects inside orderData in place: the count becomes the
                    // ordered quantity, or 0 when it is missing, and the price becomes the line
                    // total.
                    it.count = product.numberOfProducts ?: 0
                    it.price = product.totalPrice
                    itemList?.add(it)
                }
            }
        }
        return itemList
    }

    /**
     * Replaces the loading placeholder with the order summary section once a response has arrived.
     */
    private fun stopOrderSummaryShimmer() {
        binding.orderSummaryShimmer.stopShimmer()
        binding.orderSummaryShimmer.visibility = View.GONE
        binding.orderThirdLayout.visibility = View.VISIBLE
    }

    /**
     * Updates the status image and text for the tracked status. Underscores in the status value
     * become spaces on screen. An unmatched or null status leaves the view unchanged.
     */
    private fun updateOrderStatus(orderDetails: OrderDetails?) {
        when (orderDetails?.currentTrackStatus) {
            OrderTrackStatusEnum.ORDER_PLACED.value -> {
                // Only this case and MERCHANT_RESOLVED set the progress bar. The other states keep
                // whatever progress was shown before.
                binding.orderProgress.setProgress(OrderProgressEnum.HALF_COMPLETED.value)
                binding.orderCurrentStatusText.text =
                    OrderTrackStatusEnum.ORDER_PLACED.value.replace("_", " ")
            }

            OrderTrackStatusEnum.IN_PROGRESS.value -> {
                binding.orderCurrentStatusImage.setImageResource(R.drawable.ic_preparing_border)
                binding.orderCurrentStatusText.text =
                    OrderTrackStatusEnum.IN_PROGRESS.value.replace("_", " ")
            }

            OrderTrackStatusEnum.READY.value -> {
                binding.orderCurrentStatusImage.setImageResource(R.drawable.ic_packing_border)
                binding.orderCurrentStatusText.text =
                    OrderTrackStatusEnum.READY.value.replace("_", " ")
            }

            OrderTrackStatusEnum.OUT_FOR_DELIVERY.value -> {
                binding.orderCurrentStatusImage.setImageResource(R.drawable.ic_out_for_delivery_border)
                binding.orderCurrentStatusText.text =
                    OrderTrackStatusEnum.OUT_FOR_DELIVERY.value.replace("_", " ")
            }

            // A resolved order stops the polling, because its status won't change any more.
            OrderTrackStatusEnum.MERCHANT_RESOLVED.value -> {
                if (!isShowReorderBtn) {
                    handler.removeCallbacksAndMessages(null)
                }
                binding.orderProgress.setProgress(OrderProgressEnum.COMPLETED.value)
                binding.orderCurrentStatusImage.setImageResource(R.drawable.ic_checkpoint)
                binding.orderEndImage.setImageResource(R.drawable.ic_checkpoint)
                binding.orderCurrentStatusText.text =
                    OrderTrackStatusEnum.MERCHANT_RESOLVED.value.replace("_", " ")
            }

            // Rejected and failed deliveries share one screen. It shows the rejection illustration
            // and texts and reveals the refund note.
            OrderTrackStatusEnum.REJECTED.value, OrderTrackStatusEnum.DELIVERY_FAILED.value -> {
                binding.orderCurrentStatusImage.setImageResource(R.drawable.ic_rejected)
                binding.orderSuccesImage.setImageResource(R.drawable.ic_order_rejected_illustration)
                binding.orderSuccessText.text = getString(R.string.order_rejected)
                binding.orderCurrentStatusText.text = getString(R.string.rejected)
                binding.orderInfoText.text = getString(R.string.order_rejected_text)
                binding.orderRejectedRefundText.visibility = View.VISIBLE
                binding.orderInfoText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Attaches a new vertical LinearLayoutManager together with the adapter every time it is
     * called.
     */
    private fun setOrderSummaryItemAdapter(itemAdapter: OrderSummaryItemAdapter) {
        orderSummaryItemRecyclerView = binding.orderSummaryItemRecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        orderSummaryItemRecyclerView.layoutManager = layoutManager
        orderSummaryItemRecyclerView.adapter = itemAdapter
    }

    /**
     * Stores what the cart screen needs for a reorder. Missing IDs or names become empty strings.
     */
    private fun getReorderFields(
        merchantId: String?,
        storeId: String?,
        merchantName: String?,
        deliveryStatus: Int,
        tableNumber: String
    ) {
        this.merchantId = merchantId.orEmpty()
        this.storeId = storeId.orEmpty()
        this.merchantName = merchantName.orEmpty()
        // Maps the order's numeric status to a delivery option: 1 is delivery, 2 is pick-up, 3 is
        // dine-in, and any other value is Empty.
        this.deliveryOption = when (deliveryStatus) {
            1 -> {
                DeliveryOptionEnum.Delivery.value
            }

            2 -> {
                DeliveryOptionEnum.PickUp.value
            }

            3 -> {
                DeliveryOptionEnum.DineIn.value
            }

            else -> {
                DeliveryOptionEnum.Empty.value
            }
        }
        this.tableNumber = tableNumber
    }

    /**
     * Called once the reorder fields are stored. It makes the button clickable and gives it its
     * active background colour.
     */
    private fun updateReorderBtnUI() {
        binding.orderReorderButton.isClickable = true
        binding.orderReorderButton.setBackgroundColor(
            ContextCompat.getColor(
                mContext, R.color.pc_0800
            )
        )
    }
}
