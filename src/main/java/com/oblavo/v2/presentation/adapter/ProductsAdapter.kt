/*
 * Renders a list of ItemType products as recycler rows. Each row shows an optional category
 * header, a capitalised name, a description, a price, a thumbnail and one of three cart controls:
 * an add button, a plus/minus counter or a not-available marker. The adapter holds the list and
 * display flags. It passes the delivery option, the description and image flags and the cart count
 * map to each ViewHolder when the holder is created, and the category data, price mode and
 * callback on every bind. The cart count map is one mutable object shared by the adapter and all
 * holders, and holders may remove entries from it while binding. Taps on the controls go back
 * through clickCallBack with the item and "ADD" or "SUBTRACT".
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.ItemWithMenu
import com.oblavo.v2.data.models.essentials.Variations
import com.oblavo.v2.databinding.EssentialsListItemBinding
import com.oblavo.v2.ui.bottomSheets.ShowItemImageBottomSheetModal
import com.oblavo.v2.utilities.CommonFunctionHandler
import java.util.Locale

/**
 * categoryIndexes and categoryProducts are parallel lists: the n-th position in categoryIndexes
 * gets the menu title of the n-th ItemWithMenu as its header. cartItemCountMap is keyed by
 * productId.
 */
class ProductsAdapter(
    private val activity: FragmentActivity,
    private val context: Context,
    private var list: List<ItemType>,
    private val categoryIndexes: List<Int> = listOf(),
    private val categoryProducts: List<ItemWithMenu> = listOf(),
    private val deliveryOption: DeliveryOptionEnum = DeliveryOptionEnum.Empty,
    private val isShowDescription: Boolean = true,
    private val isShowItemImage: Boolean = true,
    private var cartItemCountMap: MutableMap<String?, Int> = mutableMapOf(),
    private val isShowAddOnAndVariationPrice: Boolean = false,   // on basis of that needs to show the price or total price with addOns
    private val isShowItemCountFromMap: Boolean = false, // key is allowed to show the count on UI from cartItemCountMap instead of checking from item.count
    private val clickCallBack: (ItemType, String) -> Any
) : RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    /**
     * Reassigned by every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder keeps its own binding.
     */
    private lateinit var binding: EssentialsListItemBinding
    /**
     * Starts true, but updateList sets it from its argument, which defaults to false, so a list
     * update hides headers unless asked otherwise.
     */
    private var isDisplayCategory: Boolean = true

    class ViewHolder(private val activity: FragmentActivity,
                     val context: Context,
                     val binding: EssentialsListItemBinding,
                     private val deliveryOption: DeliveryOptionEnum,
                     private val isShowDescription: Boolean = true,
                     private val cartItemCountMap: MutableMap<String?, Int> = mutableMapOf(),
                     private val isShowItemImage: Boolean = true,
                     private val isShowItemCountFromMap: Boolean = false,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on each call, showing or hiding it explicitly, because recycled
         * holders keep the state of the item they showed before.
         */
        fun bind(
            item: ItemType,
            position: Int,
            categoryIndexes: List<Int>,
            categoryProducts: List<ItemWithMenu>,
            isDisplayCategory: Boolean,
            isShowAddOnAndVariationPrice: Boolean,
            clickCallBack: (ItemType, String) -> Any
        ) {
            when (isDisplayCategory) {
                true -> displayCategories(categoryIndexes, categoryProducts, position)
                false -> binding.category.visibility = View.GONE
            }
            // Only the first character is title-cased, e.g. "milo tin" becomes "Milo tin"; a null
            // name shows empty text.
            binding.heading.text = item.productName?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            } ?: ""
            handleItemDescription(item, isShowDescription)
            binding.title3.text = getItemPrice(item, isShowAddOnAndVariationPrice)
            binding.ivThumbnail.clipToOutline = true

            // The delivery mode picks the availability rule: Delivery also needs isDeliverable,
            // PickUp needs isPickable, and any other value, such as Empty, uses isAvailable plus
            // the cart-count logic.
            when (deliveryOption) {
                DeliveryOptionEnum.Delivery -> handleAvailabilityOfDeliveryProduct(
                    item,
                    context,
                    clickCallBack
                )
                DeliveryOptionEnum.PickUp -> handleAvailabilityOfPickUpProduct(
                    item,
                    context,
                    clickCallBack
                )
                else -> handleAvailabilityOfProduct(item, context, clickCallBack)
            }
            handleItemImage(item, isShowItemImage, activity)
        }

        /**
         * In total mode the price is the variation price plus the add-on price, rounded to two
         * places. Otherwise it is the price of the default variation, the last one if several are
         * flagged, and 0.0 if none is. The Double is printed as it is, so 5.5 shows "RM 5.5", not
         * "RM 5.50".
         */
        private fun getItemPrice(item: ItemType, isShowAddOnAndVariationPrice: Boolean): String {
            var priceWithAddOns = 0.0
            if (isShowAddOnAndVariationPrice) {
                // Rounded to cents, so an inexact sum such as 0.1 + 0.2 shows "RM 0.3".
                priceWithAddOns = CommonFunctionHandler.formatDecimal(item.priceWithVariations + item.priceWithAddOns, 2)
            } else {
                item.variations?.forEach {
                    if (it.isDefault == true) priceWithAddOns =
                        it.price?.toDouble() ?: 0.0
                }
            }
            return "RM $priceWithAddOns"
        }

        private fun handleItemImage(
            item: ItemType,
            showItemImage: Boolean,
            activity: FragmentActivity
        ) {
            // The sheet is shown through the activity's fragment manager, which is why the holder
            // keeps the FragmentActivity and not just a Context.
            binding.ivThumbnail.setOnClickListener {
                ShowItemImageBottomSheetModal(item).show(activity.supportFragmentManager, "BottomSheetAddOns")
            }
            // The image shows only when the adapter allows images and the item has a non-empty
            // URL; otherwise the view is GONE, so the row closes up.
            if (isShowItemImage && !item.imageUrl.isNullOrEmpty()) {
                binding.ivThumbnail.visibility = View.VISIBLE
                Glide.with(binding.root).load(item.imageUrl)
                    .into(binding.ivThumbnail)
            } else {
                binding.ivThumbnail.visibility = View.GONE

            }
        }

        private fun handleItemDescription(item: ItemType, showDescription: Boolean) {
            // A null or empty description hides the details view instead of leaving blank space.
            if (isShowDescription && !item.description.isNullOrEmpty()) {
                binding.details.visibility = View.VISIBLE
                binding.details.text = item.description
            } else {
                binding.details.visibility = View.GONE
            }
        }

        /**
         * With isShowItemCountFromMap off, any non-zero item.count shows the counter. With it on,
         * the counter needs both a non-zero map entry and a non-zero item.count here; otherwise
         * isItemAlreadyPresent decides. Example: flag on, map holds 2, count 0: the first check
         * fails, the key is present, so the counter shows 2.
         */
        private fun handleAvailabilityOfProduct(
            item: ItemType,
            context: Context,
            clickCallBack: (ItemType, String) -> Any
        ) {
            if (item.isAvailable) {   // checking the product status
                if (!isShowItemCountFromMap || (cartItemCountMap[item.productId] ?: 0) != 0) {
                    if (item.count != 0) {
                        showAddButtonWithOps(item, clickCallBack)
                        return
                    }
                }
                if (!isItemAlreadyPresent(item)) {
                    showAddButton(item, clickCallBack)
                } else {
                    showAddButtonWithOps(item, clickCallBack)
                }
            } else {
                showNAButton()
            }
        }

        private fun handleAvailabilityOfDeliveryProduct(
            item: ItemType,
            context: Context,
            clickCallBack: (ItemType, String) -> Any
        ) {
            // Delivery rows need the item to be both available and deliverable.
            if (item.isAvailable && item.isDeliverable) {
                showButton(item, clickCallBack)
            } else {
                showNAButton()
            }
        }

        private fun handleAvailabilityOfPickUpProduct(
            item: ItemType,
            context: Context,
            clickCallBack: (ItemType, String) -> Any
        ) {
            if (item.isAvailable && item.isPickable) {
                showButton(item, clickCallBack)
            } else {
                showNAButton()
            }
        }

        private fun showButton(item: ItemType, clickCallBack: (ItemType, String) -> Any) {
            // A non-zero item.count shows the counter at once; otherwise whether the productId is
            // in the map decides.
            if (item.count != 0 || isItemAlreadyPresent(item)) {
                showAddButtonWithOps(item, clickCallBack)
            } else {
                showAddButton(item, clickCallBack)
            }
        }

        /**
         * This has a side effect. When counts come from the items, a zero count means the product
         * has left the cart, so its stale map entry is removed before the lookup. With
         * isShowItemCountFromMap on, the map is never pruned here.
         */
        private fun isItemAlreadyPresent(item: ItemType): Boolean {
            if (!isShowItemCountFromMap && item.count == 0 && cartItemCountMap.keys.any { it == item.productId }) {
                cartItemCountMap.remove(item.productId)
            }
            return cartItemCountMap.keys.any { it == item.productId }
        }

        /**
         * The counter's buttons are made unclickable while it is hidden. The ADD listener is set
         * again on each bind, so it always refers to this row's item.
         */
        private fun showAddButton(item: ItemType, clickCallBack: (ItemType, String) -> Any) {
            binding.addBtnWithOps.visibility = View.GONE
            binding.addButton.visibility = View.VISIBLE
            binding.naBtn.visibility = View.GONE
            binding.plusBtn.isClickable = false
            binding.minusBtn.isClickable = false
            binding.addButton.setOnClickListener { clickCallBack(item, "ADD") }
        }

        private fun showAddButtonWithOps(
            item: ItemType,
            clickCallBack: (ItemType, String) -> Any
        ) {
            binding.addBtnWithOps.visibility = View.VISIBLE
            binding.addButton.visibility = View.GONE
            binding.naBtn.visibility = View.GONE
            // In map mode the count comes from the map and shows 0 when the product has no entry;
            // otherwise it comes from item.count.
            val count: Int = if (isShowItemCountFromMap) {
                cartItemCountMap[item.productId] ?: 0
            } else item.count
            binding.itemCount.text = count.toString()
            // Both actions only report the item. Nothing here changes a count, so the caller must
            // update the data and rebind the row to show a new number.
            binding.plusBtn.setOnClickListener { clickCallBack(item, "ADD") }
            binding.minusBtn.setOnClickListener { clickCallBack(item, "SUBTRACT") }
        }

        private fun showNAButton() {
            binding.addBtnWithOps.visibility = View.GONE
            binding.addButton.visibility = View.GONE
            binding.naBtn.visibility = View.VISIBLE
        }

        /**
         * Restyles the add button's text colour and background from the colour and drawable
         * resource ids passed in.
         */
        private fun updateButtonView(context: Context, color: Int, buttonDrawable: Int) {
            binding.addButton.setTextColor(ContextCompat.getColor(context, color))
            binding.addButton.background =
                ResourcesCompat.getDrawable(context.resources, buttonDrawable, context.theme)
        }

        private fun displayCategories(
            categoryIndexes: List<Int>,
            categoryProducts: List<ItemWithMenu>,
            position: Int
        ) {
            // The row's position in categoryIndexes selects the matching menu, e.g. indexes [0, 4]
            // put the second menu's title above row 4. categoryProducts must therefore be at least
            // as long as categoryIndexes.
            if (categoryIndexes.contains(position)) {
                binding.category.visibility = View.VISIBLE
                binding.category.text =
                    categoryProducts[categoryIndexes.indexOf(position)].menuTitle?.uppercase(
                        Locale.getDefault()
                    )
            } else binding.category.visibility = View.GONE
        }
    }

    /**
     * Every holder gets the same adapter-level settings and the same cart map object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = EssentialsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            activity,
            context, binding, deliveryOption, isShowDescription, cartItemCountMap, isShowItemImage, isShowItemCountFromMap)
    }

    /**
     * Per-bind arguments are read from the adapter each time, so a change made by updateList
     * reaches each row when it is rebound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            list[position], position, categoryIndexes, categoryProducts,
            isDisplayCategory, isShowAddOnAndVariationPrice, clickCallBack
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list and the header flag and redraws every row. categoryIndexes and
     * categoryProducts stay as they were at construction, so the new list must still match them
     * whenever headers are shown.
     */
    fun updateList(list: List<ItemType>, isDisplayCategory: Boolean = false) {
        this.list = list
        this.isDisplayCategory = isDisplayCategory
        notifyDataSetChanged()
    }
}
