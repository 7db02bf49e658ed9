/*
 * Builds and drives a category tab strip over a product list, and routes product add/remove taps
 * to cart operations or to bottom sheets. Tabs are created from the menu titles, styled through
 * TextView custom views, and can be linked to the RecyclerView with TabbedListMediator. The
 * select-and-scroll helpers match a tab position to the index of the same category in the given
 * list. handleItemBtnClick is the entry point for item buttons: it checks the store, then either
 * calls cart methods on CartViewModel or calls the caller's callbacks, and finally refreshes the
 * listing.
 */
package com.oblavo.v2.utilities.items

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahmadhamwi.tabsync.TabbedListMediator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.oblavo.v2.data.constants.orders.UserCustomizeProductActionEnum
import com.oblavo.v2.data.enums.FloatEnum
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.ItemWithMenu
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.ui.bottomSheets.CustomizeProductBottomSheetModal
import com.oblavo.v2.ui.fragments.BottomSheetAddOnsFragment

class ItemsHelper {

    fun addTabsToTabLayout(tabLayout: TabLayout, itemsWithMenu: List<ItemWithMenu>, context: Context, tabSelected: Int, tabUnSelected: Int) {
        itemsWithMenu.forEach { itemWithMenu ->
            tabLayout.addTab(tabLayout.newTab().setText(itemWithMenu.menuTitle))
        }
        // Styling has to run after all tabs are added, because the loop only gives a custom view
        // to tabs that already exist. Each call also registers one more selection listener.
        onTabSelected(tabLayout, context,tabSelected,tabUnSelected)
    }

    fun initMediator(
        recyclerView: RecyclerView,
        tabLayout: TabLayout,
        categoryAndProductIndexMap: Map<Int, Int>
    ) {
        // With no tabs there is nothing to sync, so no mediator is created.
        if (tabLayout.tabCount != 0)
            // The map's values, in the map's iteration order, become the list positions for tab 0,
            // 1, 2 and so on.
            TabbedListMediator(
                recyclerView, tabLayout, categoryAndProductIndexMap.values.toList(),
                true
            ).attach()
    }

    fun showActiveTabInTabLayout(
        categoryProducts: List<ItemWithMenu>,
        tabLayout: TabLayout,
        activeTab: String,
        categoryAndProductIndexMap: Map<Int, Int>,
        recyclerView: RecyclerView
    ) {
        // Only the first category whose title matches activeTab, ignoring case, is used. If
        // nothing matches, nothing is selected or scrolled.
        for (i in categoryProducts.indices) {
            if (categoryProducts[i].menuTitle.equals(activeTab, ignoreCase = true)) {
                tabLayout.getTabAt(i)?.select() // Select tab
                // The map is keyed by category index. A missing key scrolls to the top, for
                // example index 3 with no entry gives position 0.
                val position = categoryAndProductIndexMap[i] ?: 0
                recyclerView.layoutManager?.scrollToPosition(position)
                return
            }
        }
    }

    // Selects the tab of the category holding the product and scrolls the list to that product
    fun showActiveTabInTabLayoutWithSelectedProductId(
        categoryProducts: List<ItemWithMenu>,
        tabLayout: TabLayout,
        selectedProductId: String, essentialListItem: List<ItemType>, recyclerView: RecyclerView
    ) {

        // The search stops at the first product with a matching id, so a product listed in two
        // categories selects the earlier category.
        for (i in categoryProducts.indices) {
            // Loop through products in the category
            val products = categoryProducts[i].products
            if (products != null) {
                for (product in products) {
                    if (product.productId == selectedProductId) {
                        // Product found, get the category index
                        tabLayout.getTabAt(i)?.select()
                        // The position comes from the flat item list, found with ItemType
                        // equality. The last equal entry is used.
                        val position = essentialListItem.lastIndexOf(product)
                        recyclerView.layoutManager?.scrollToPosition(position)
                        return
                    }
                }
            }
        }

    }

    suspend fun handleItemBtnClick(
        cartViewModel: CartViewModel,
        merchantID: String,
        storeID: String,
        selectedTabItem: String,
        item: ItemType,
        action: String,
        activity: FragmentActivity,
        removeItem: Boolean,
        differentStoreItemCallback: (ItemType) -> Any,
        updateProductListingViewCallback: () -> Any,
        showAddOnBottomSheetCallback: () -> Any,
        multipleCustomizationAlertCallback: () -> Any
    ) {
        // An item from another store goes only to the caller's callback. That branch returns
        // early, so the listing is not refreshed here.
        val isCurrentStore = cartViewModel.isFromSameStore(storeID, selectedTabItem)
        if (!isCurrentStore) {
            differentStoreItemCallback(item)
            return
        } else if (!cartViewModel.isCartEmpty() && isItemHavingVariationORAddOn(item)) {
            // Any action other than "ADD" counts as a removal.
            if (action == "ADD") {
                handleAddActionForProduct(
                    cartViewModel,
                    item,
                    activity,
                    showAddOnBottomSheetCallback,
                    updateProductListingViewCallback
                )
            } else {
                handleRemoveActionForProduct(
                    cartViewModel,
                    item,
                    removeItem,
                    multipleCustomizationAlertCallback
                )
            }
        } else {
            handleAddRemoveActionOnProduct(
                cartViewModel,
                item,
                action,
                merchantID,
                storeID,
                selectedTabItem,
                showAddOnBottomSheetCallback
            )
        }
        // This runs right after the branch returns. In the repeat-or-choose flow that is before
        // the user picks, so the listing is refreshed again from inside that sheet's callback.
        updateProductListingViewCallback()
    }

    /**
     * A null addOns list also counts as having add-ons, because null != true. Variations count
     * only when there are two or more: a size of 2 gives true, and null falls back to 0, giving
     * false.
     */
    private fun isItemHavingVariationORAddOn(item: ItemType): Boolean {
        return (item.addOns?.isEmpty() != true) || (item.variations?.size
            ?: 0 > 1) // Check if item has more than one variation
    }


    suspend fun handleAddRemoveActionOnProduct(
        cartViewModel: CartViewModel,
        item: ItemType,
        action: String,
        merchantID: String,
        storeID: String,
        selectedTabItem: String,
        showAddOnBottomSheetCallback: () -> Any
    ) {
        if (action == "ADD") {
            showAddOnAndVariationsIfPresent(
                cartViewModel,
                item,
                merchantID,
                storeID,
                selectedTabItem,
                showAddOnBottomSheetCallback
            )
        } else {
            // Variation selection is reset to the defaults before the count is decreased.
            selectDefaultVariation(item)
            cartViewModel.decreaseCountOfItem(item)
        }

    }


    private suspend fun showAddOnAndVariationsIfPresent(
        cartViewModel: CartViewModel,
        item: ItemType,
        merchantID: String,
        storeID: String,
        selectedTabItem: String,
        showAddOnBottomSheetCallback: () -> Any
    ) {
        // Only items with no add-ons and at most one variation go straight into the cart. All
        // others open the add-on sheet.
        if (!isItemHavingVariationORAddOn(item)) {
            selectDefaultVariation(item)
            cartViewModel.addItemToCart(merchantID, storeID, selectedTabItem, item)
        } else {
            showAddOnBottomSheetCallback()
        }

    }

    /**
     * Each default variation is marked selected and every other one is cleared. If several are
     * defaults, the last one's price wins, and a null price becomes 0.0. With no default, all
     * variations end up unselected and priceWithVariations is left unchanged.
     */
    private fun selectDefaultVariation(item: ItemType) {
        item.variations?.forEach { variation ->
            if (variation.isDefault == true) {
                item.priceWithVariations = variation.price ?: 0.0
                variation.isSelected = true
            } else {
                variation.isSelected = false
            }
        }
    }


    private fun handleAddActionForProduct(
        cartViewModel: CartViewModel,
        item: ItemType,
        activity: FragmentActivity,
        showAddOnBottomSheetCallback: () -> Any,
        updateProductListingViewCallback: () -> Any
    ) {
        // If the item is not customized several times, the add-on sheet opens. Otherwise the user
        // is asked to repeat the last customization or choose again.
        if (!cartViewModel.isHavingMultipleCustomization(item)) {
            showAddOnBottomSheetCallback()
        } else {
            // The non-null assertion relies on a last customized item existing whenever
            // isHavingMultipleCustomization is true.
            val lastCustomizeItem = cartViewModel.getLastCustomizedItem(item)!!
            showCustomizeProductBottomSheet(
                lastCustomizeItem,
                activity
            ) { action ->
                if (action == UserCustomizeProductActionEnum.USER_WILL_CHOOSE.value) {
                    showAddOnBottomSheetCallback()
                } else if (action == UserCustomizeProductActionEnum.REPEAT_LAST.value) {
                    cartViewModel.repeatLastProductCustomization(item)
                }
                // This refresh runs for every answer from the sheet, including answers that match
                // neither action.
                updateProductListingViewCallback()
            }
        }
    }

    private suspend fun handleRemoveActionForProduct(
        cartViewModel: CartViewModel,
        item: ItemType,
        removeItem: Boolean,
        multipleCustomizationCallback: () -> Any
    ) {
        // With several customizations, the removal is left to the alert callback and nothing is
        // decreased here. With a single one, the count drops only when removeItem is true.
        if (cartViewModel.isHavingMultipleCustomization(item)) {
            multipleCustomizationCallback()
        } else if (removeItem) {
            cartViewModel.decreaseCountOfItem(item)
        }

    }

    fun showAddOnBottomSheet(
        item: ItemType,
        merchantID: String,
        storeID: String,
        KEY: String,
        activity: FragmentActivity,
        callback: () -> Any,
    ) {
        // KEY, the ids and the item are passed to the fragment unchanged. The callback runs when
        // the fragment invokes its completion lambda.
        val bottomSheetAddOnsFragment =
            BottomSheetAddOnsFragment(KEY, merchantID, storeID, item) {
                callback()
            }
        bottomSheetAddOnsFragment.show(
            activity.supportFragmentManager,
            "ADDONS"
        )
    }

    fun showCustomizeProductBottomSheet(
        product: ItemType,
        activity: FragmentActivity,
        callback: suspend (String) -> Unit,
    ) {
        // The modal passes back the chosen action string, which the caller compares with
        // UserCustomizeProductActionEnum values.
        val bottomSheetCustomizeProduct =
            CustomizeProductBottomSheetModal(product) { userCustomizeProductAction ->
                callback(userCustomizeProductAction)
            }
        bottomSheetCustomizeProduct.show(
            activity.supportFragmentManager,
            "CustomizeProductBottomSheetModal"
        )
    }

    private fun onTabSelected(
        tabLayout: TabLayout,
        context: Context,
        tabSelected: Int,
        tabUnSelected: Int
    ) {
        val tabCount = tabLayout.tabCount
        if (tabCount >= 0) {
            // The range includes tabCount itself. getTabAt returns null for that last index, and
            // the null check skips it.
            for (i in 0..tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    val textView = TextView(context)
                    // The TextView is set as the custom view before its layout params are changed,
                    // because the tab supplies those params when it adds the view.
                    tab.customView = textView
                    textView.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    textView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    textView.text = tab.text
                    textView.textSize = FloatEnum.TabTextSize.value
                    // Only tab 0 gets the selected style and only tab 1 gets the unselected style
                    // here. Other tabs get their style when the listener first fires for them.
                    if (i == 0) {
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setTextColor(tabSelected)

                    }
                    if (i == 1) {
                        textView.setTypeface(null, Typeface.NORMAL)
                        textView.setTextColor(tabUnSelected)
                    }
                }
            }

        }

        tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast needs every tab to have a TextView custom view. The loop above gives
                // one to each tab that exists when this is called.
                val textView = tab?.customView as TextView
                textView.setTypeface(null, Typeface.BOLD)
                textView.setTextColor(tabSelected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView as TextView
                textView.setTypeface(null, Typeface.NORMAL)
                textView.setTextColor(tabUnSelected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

}
