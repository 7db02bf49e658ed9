/*
 * Shows a store's essentials catalogue as one scrolling product list with category tabs, a search
 * box and a cart summary bar. When the view is created, the store and active tab are resolved,
 * then the store's merchant is loaded, then the catalogue. Only after both calls succeed are the
 * tabs, adapter, tab-scroll link and analytics set up. Every cart change from a product row ends
 * in updateProductListingView, which refreshes the bar, the count text and the row counts
 * together. The search box filters the flat product list; the back arrow first closes search and
 * only then leaves the screen.
 */
package com.oblavo.v2.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.ItemWithMenu
import com.oblavo.v2.databinding.FragmentEssentialsBinding
import com.oblavo.v2.presentation.adapter.ProductsAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.presentation.viewmodels.EssentialsViewModel
import com.oblavo.v2.storage.DataStoreManagerImpl
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.DialogHelper
import com.oblavo.v2.utilities.items.ItemsHelper
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the view models; the essentials view model is shared with the host activity, while
 * the cart and app view models belong to this fragment.
 */
@AndroidEntryPoint
class EssentialsFragment : Hilt_EssentialsFragment() {
    private val essentialsViewModel: EssentialsViewModel by activityViewModels()
    internal val cartViewModel: CartViewModel by viewModels()
    val appViewModel: AppViewModel by viewModels()
    private var essentialListItem = mutableListOf<ItemType>()
    private lateinit var categoryProducts: List<ItemWithMenu>
    /**
     * Maps each category's position in categoryProducts to the list index where its first product
     * appears; the tab mediator and adapter use it to match tabs to rows.
     */
    private var categoryAndProductIndexMap = mutableMapOf<Int, Int>()
    /**
     * Product ids already placed in the flat list, so a product listed under several categories is
     * shown once.
     */
    private var itemMapForItemExistence = mutableMapOf<String, Boolean>()
    private val args: EssentialsFragmentArgs by navArgs()
    private var storeId: String = ""
    private var activeTab = ""
    private var merchantId: String = ""
    private lateinit var adapter: ProductsAdapter
    private lateinit var binding: FragmentEssentialsBinding
    private lateinit var accessToken: String
    private lateinit var dialogHelper: DialogHelper
    /**
     * Product id to quantity in the cart, filled only when the cart holds items from this store.
     */
    private var cartItemCountMap = mutableMapOf<String, Int>()
    lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Section key passed with every cart call, so cart items are tied to essentials as well as to
     * storeId.
     */
    private val KEY = "essentials"
    private val merchantName = "Essentials"
    private val itemsHelper = ItemsHelper()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEssentialsBinding.inflate(inflater)
        binding.shimmerEssential.startShimmer()
        // Starts reading the token early; fetchMerchantStoreDataFromApi reads it again if this
        // coroutine has not finished yet.
        lifecycleScope.launch { accessToken = essentialsViewModel.getAccessToken().first() }
        return binding.root
    }

    /**
     * The cart bar replaces the bottom navigation only when the cart is non-empty and belongs to
     * this store and section; otherwise the navigation shows and the bar is hidden.
     */
    internal fun checkCartAndShowBottomView() {
        val bottomNavBar: BottomNavigationView =
                requireActivity().findViewById(R.id.bottomNavBar)
        if (!cartViewModel.isFromSameStore(storeId, KEY) || cartViewModel.isCartEmpty()) {
            bottomNavBar.visibility = View.VISIBLE
            binding.cardViewOuter.visibility = View.GONE
        } else {
            bottomNavBar.visibility = View.GONE
            binding.cardViewOuter.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Navigation args carry the text "null" when no value was passed, so the stored value is
        // used instead.
        storeId =
        if (args.storeId != "null") args.storeId
        else essentialsViewModel.getStoreIdOrActiveTabToDataStore(DataStoreManagerImpl.STORE_ID)
        activeTab =
        if (args.activeTab != "null") args.activeTab
        else
            essentialsViewModel.getStoreIdOrActiveTabToDataStore(DataStoreManagerImpl.ACTIVE_TAB)
        // Needs storeId set first, because it only copies counts for a cart from the same store.
        initialiseCartItemCountMap()
        dialogHelper = DialogHelper(requireContext(), requireActivity())
        binding.essentialsFragment = this
        tabLayout = binding.essentialsTab
        binding.arrowBack.setOnClickListener { checkAndNavigate() }
        CommonFunctionHandler.changeColorOfMorrIconInBottomNav(
                requireActivity(),
                R.color.bottomNavColorSimple
        )
        // The fragment instance can outlive its view, so these are reset before loading; stale ids
        // in itemMapForItemExistence would otherwise skip every product on reload.
        essentialListItem = mutableListOf()
        itemMapForItemExistence = mutableMapOf()
        categoryAndProductIndexMap = mutableMapOf()
        // Nested callbacks fix the order: merchantId must be known before products load, and
        // categoryProducts must be set before the tabs and adapter are built. If either response
        // lacks data, nothing below runs and the shimmer keeps showing.
        fetchMerchantStoreDataFromApi {
            fetchEssentialsDataFromApi {
                checkCartAndShowBottomView()
                updateViewCartItemCount()
                itemsHelper.addTabsToTabLayout(
                        tabLayout,
                        categoryProducts,
                        requireContext(),
                        resources.getColor(R.color.tab_selected),
                        resources.getColor(R.color.tab_unselected)
                )
                // categoryAndProductIndexMap comes from mutableMapOf, which keeps insertion order,
                // so the values list is in category order.
                setAdapter(
                        essentialListItem,
                        categoryAndProductIndexMap.values.toList()
                )
                itemsHelper.initMediator(
                        recyclerView,
                        tabLayout,
                        categoryAndProductIndexMap
                )
                itemsHelper.showActiveTabInTabLayout(
                        categoryProducts,
                        tabLayout,
                        activeTab,
                        categoryAndProductIndexMap,
                        recyclerView
                )
                sendAnalytics()
            }
        }

        // Opens search mode: header, search label and tabs hide, the input shows with the
        // keyboard, and bottom padding drops to 160dp.
        binding.searchTextView.setOnClickListener {
            binding.root.setBackgroundColor(resources.getColor(R.color.white))
            handleSearchView(View.GONE, View.VISIBLE, 160, 0)
        }

        binding.restaurantSearchView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                    // Clearing the text also calls filter with an empty string, which matches
                    // every item with a name.
                    override fun afterTextChanged(s: Editable) {
                        // Handle the search text input here
                        filter(s.toString())
                    }
                }
        )
        binding.viewCartContainers.setOnClickListener { openCartPage() }
    }

    /**
     * Rebuilds the map from scratch so products removed from the cart drop back to zero. Orders
     * without a productId are skipped.
     */
    private fun initialiseCartItemCountMap() {
        cartItemCountMap = mutableMapOf()
        if (!cartViewModel.isCartEmpty() && cartViewModel.isFromSameStore(storeId, KEY)) {
            cartViewModel.getCartOrders().forEach {
                it.productId?.let {productId ->
                    cartItemCountMap.put(productId, it.count)
                }
            }
        }
    }

    /**
     * Opens the cart with this store, merchant and section, always as a delivery order.
     */
    private fun openCartPage() {
        val action =
                EssentialsFragmentDirections.actionEssentialsFragmentToCartFragment(
                        storeId,
                        merchantId,
                        KEY,
                        DeliveryOptionEnum.Delivery.value,
                        merchantName,
                        true,
                        null,
                        true,
                        null,
                        null
                )
        findNavController().navigate(action)
    }

    /**
     * The token must already be set; it is only called after fetchMerchantStoreDataFromApi has
     * ensured this.
     */
    internal fun sendAnalytics() {
        appViewModel.analytics.trackDetails(lifecycleScope, AnalyticsEventsEnum.ESSENTIALS_PAGE_VIEWED.eventName, Properties().apply {
            put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(accessToken))
            put(AnalyticsKeysAndValuesEnum.ESSENTIALS_ID.value, storeId)
            put(AnalyticsKeysAndValuesEnum.ESSENTIALS_NAME.value, merchantName)
            put(AnalyticsKeysAndValuesEnum.ESSENTIALS_ACTIVE_TAB.value, activeTab)
        })
    }

    /**
     * Matches on a case-insensitive substring of the product name. For example, "mil" keeps "Milk"
     * and "Almond milk". Items with no name never match. Before the adapter exists the call does
     * nothing.
     */
    fun filter(text: String) {
        if (!::adapter.isInitialized) return
        // creating a new array list to filter our data.
        val filteredList = ArrayList<ItemType>()

        // running a for loop to compare elements.
        for (item in essentialListItem) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.productName?.lowercase()?.contains(text.lowercase()) == true) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add(item)
            }
        }
        adapter.updateList(filteredList)
    }

    private fun handleSearchView(
            contentVisibility: Int,
            searchViewVisibility: Int,
            recyclerViewPadding: Int,
            marginTop: Int
    ) {
        updateView(searchViewVisibility, contentVisibility)
        // The padding is in dp and is converted for the current screen density.
        binding.essentialsRecyclerView.setPadding(0, 0, 0, dpToPixel(recyclerViewPadding))

        // The card's top margin changes with search mode: 0dp while searching, 8dp otherwise.
        val cardLayoutParams = binding.secondCard.layoutParams as ViewGroup.MarginLayoutParams
        cardLayoutParams.setMargins(0, dpToPixel(marginTop), 0, 0)
        binding.secondCard.layoutParams = cardLayoutParams
        handleKeyBoardState(searchViewVisibility)
    }

    private fun dpToPixel(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 160dp at density
        // 1.33 gives 212.8 + 0.5 = 213.3, so 213 rather than 212.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun handleKeyBoardState(searchViewVisibility: Int) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus goes to the search input first so the forced keyboard types into it; when search
        // closes, the keyboard is hidden using the view's window token.
        if (searchViewVisibility == View.VISIBLE) {
            binding.restaurantSearchView.requestFocus()
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    private fun updateView(searchViewVisibility: Int, contentVisibility: Int) {
        binding.restaurantSearchView.visibility = searchViewVisibility
        binding.essentialHeading.visibility = contentVisibility
        binding.searchTextView.visibility = contentVisibility
        binding.essentialsTab.visibility = contentVisibility
    }

    /**
     * categoryRefItemIndex holds the first-row index of each category. The adapter also receives
     * categoryProducts, so it must only be called after the catalogue has loaded.
     */
    internal fun setAdapter(
            essentialsList: List<ItemType>,
            categoryRefItemIndex: List<Int>,
    ) {
        adapter =
                ProductsAdapter(
                        requireActivity(),
                        requireContext(),
                        essentialsList,
                        categoryRefItemIndex,
                        categoryProducts,
                        DeliveryOptionEnum.Delivery,
                        clickCallBack = { product, action ->
                            lifecycleScope.launch {
                                // Each add or remove is passed to ItemsHelper with callbacks. One
                                // shows a replace-cart alert for an item from another store, one
                                // redraws the list, one opens the add-on sheet and one handles
                                // products with several customisations. removeItem is true.
                                itemsHelper.handleItemBtnClick(
                                        cartViewModel = cartViewModel,
                                        merchantID = merchantId,
                                        storeID = storeId,
                                        selectedTabItem = KEY,
                                        item = product,
                                        action = action,
                                        activity = requireActivity(),
                                        removeItem = true,
                                        differentStoreItemCallback = { showDifferentStoreItemAlert(it, action) },
                                        updateProductListingViewCallback = {
                                            updateProductListingView()
                                        },
                                        showAddOnBottomSheetCallback = {
                                            itemsHelper.showAddOnBottomSheet(
                                                product,
                                                merchantId,
                                                storeId,
                                                KEY,
                                                requireActivity()
                                            ) {
                                                updateProductListingView()
                                            }
                                        },
                                        multipleCustomizationAlertCallback = {
                                            showMultipleCustomizationAlert()
                                        }
                                )
                            }
                        }
                )

        recyclerView = binding.essentialsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    internal fun showMultipleCustomizationAlert() {
        // The alert's action opens the cart, where items with several customisations can be
        // changed.
        dialogHelper.showMultipleCustomizationOfProductAlert { openCartPage() }
    }


    internal fun showDifferentStoreItemAlert(
            product: ItemType,
            action: String
    ) {
        // If the user confirms, the cart is cleared first, then the original add or remove is
        // applied to the now-empty cart, so the cart holds only this store's item.
        dialogHelper.showDifferentStoreAlert {
            viewLifecycleOwner.lifecycleScope.launch {
                cartViewModel.clearCart()
                itemsHelper.handleAddRemoveActionOnProduct(
                        cartViewModel = cartViewModel,
                        item = product,
                        action = action,
                        merchantID = merchantId,
                        storeID = storeId,
                        selectedTabItem = KEY,
                        showAddOnBottomSheetCallback = {
                            itemsHelper.showAddOnBottomSheet(
                                product,
                                merchantId,
                                storeId,
                                KEY,
                                requireActivity()
                            ) { updateProductListingView() }
                        }
                )
                updateProductListingView()
            }
        }
    }

    /**
     * The count map is rebuilt before the full adapter refresh so rows redraw against current cart
     * quantities.
     */
    internal fun updateProductListingView() {
        checkCartAndShowBottomView()
        updateViewCartItemCount()
        initialiseCartItemCountMap()
        adapter.notifyDataSetChanged()
    }

    private fun fetchEssentialsDataFromApi(callback: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Results are handled only when the body has data; a failed or empty response leaves
            // the shimmer running and skips the callback.
            val dubaiShopResponse = essentialsViewModel.getEssentialsList(accessToken, storeId)
            dubaiShopResponse.body()?.data?.let { response ->
                binding.shimmerEssential.stopShimmer()
                binding.shimmerEssential.visibility = View.GONE
                binding.essentialsRecyclerView.visibility = View.VISIBLE
                categoryProducts = response
                // Flattens categories into essentialListItem, recording where each category
                // starts. For example, A = [p1, p2], B = null and C = [p2, p3] give the list p1,
                // p2, p3 and the map {0:0, 1:2, 2:2}. The duplicate p2 stays under A, and p3 gets
                // category index 2.
                var categoryIndex = 0
                categoryProducts.forEach { category ->
                    categoryAndProductIndexMap.put(categoryIndex, essentialListItem.size)
                    // A category without products still gets a map entry and uses up an index, so
                    // tab positions stay in line with categoryProducts.
                    val products = category.products ?: run {
                        categoryIndex++
                        return@forEach
                    }
                    products.forEach {
                        if (itemMapForItemExistence[it.productId] != true) {
                            itemMapForItemExistence[it.productId.toString()] = true
                            it.categoryIndex = categoryIndex
                            // Rows start with the quantity already in this store's cart, or 0.
                            it.count = cartItemCountMap[it.productId] ?: 0
                            essentialListItem.add(it)
                        }
                    }
                    categoryIndex++
                }
                callback()
            }
        }
    }

    private fun fetchMerchantStoreDataFromApi(callback: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Covers the case where the token read started in onCreateView has not finished yet.
            if (!::accessToken.isInitialized) accessToken = essentialsViewModel.getAccessToken().first()
            val storeResponse = essentialsViewModel.getMerchantStore(accessToken, storeId)
            // The callback runs only when the response includes a merchant id; otherwise loading
            // stops here.
            storeResponse.body()?.data?.let { response ->
                response.merchantId?.let { merchantId ->
                    this@EssentialsFragment.merchantId = merchantId
                    callback()
                }
            }
        }
    }

    fun checkAndNavigate() {
        // A hidden search label means search mode is open. Back then restores the normal layout
        // (280dp padding, 8dp margin), clears the query and shows the full list again, instead of
        // leaving the screen.
        if (binding.searchTextView.visibility == View.GONE) {
            binding.root.setBackgroundColor(resources.getColor(R.color.search_background))
            handleSearchView(View.VISIBLE, View.GONE, 280, 8)
            binding.restaurantSearchView.setText("")
            if (::adapter.isInitialized) adapter.updateList(essentialListItem, true)
        } else {
            navigateToHomeScreen()
        }
    }
    private fun navigateToHomeScreen() {
        // Restores the bottom navigation icon colour that onViewCreated changed for this screen.
        CommonFunctionHandler.changeColorOfMorrIconInBottomNav(
            requireActivity(),
            R.color.bottomNavColor
        )
        val action = EssentialsFragmentDirections.actionEssentialsFragmentToHomeFragment()
        findNavController().navigate(action)
    }

    internal fun updateViewCartItemCount() {
        // The count comes from the cart for this section and store.
        val cartItemCount = cartViewModel.getItemCount(KEY, storeId)
        binding.itemInCartText.text = "$cartItemCount item added to cart"
    }
}
