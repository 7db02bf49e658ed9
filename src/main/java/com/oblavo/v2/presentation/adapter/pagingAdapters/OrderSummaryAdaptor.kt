/*
 * Shows a paged list of order summaries, each row with merchant name, image, item count, formatted
 * date, total and a status label. Paging hands items to onBindViewHolder, which passes each
 * non-null item to ViewHolder.bind. bind turns the track status into a label, colour and
 * visibility, and sorts the order as current or past and as rejected or not. On a row click, those
 * results go to the constructor callback along with the order id.
 */
package com.oblavo.v2.presentation.adapter.pagingAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.orders.OrderTrackStatusEnum
import com.oblavo.v2.data.models.orders.OrdersSummaryData
import com.oblavo.v2.databinding.RecyclerOrderSummaryItemBinding
import com.oblavo.v2.utilities.CommonFunctionHandler

class OrderSummaryAdaptor(
    val context: Context,
    val callback: (String?, Boolean, Boolean) -> Any
) : PagingDataAdapter<OrdersSummaryData, OrderSummaryAdaptor.ViewHolder>(Diff) {

    /**
     * Rows count as the same order when their orderId values match. A row is redrawn only when the
     * data objects differ by equality.
     */
    object Diff : DiffUtil.ItemCallback<OrdersSummaryData>() {
        override fun areItemsTheSame(
            oldItem: OrdersSummaryData,
            newItem: OrdersSummaryData
        ): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(
            oldItem: OrdersSummaryData,
            newItem: OrdersSummaryData
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each row inflates its own binding and does not attach it to the parent, since RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerOrderSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a position whose data has not loaded yet, and that row is left
        // unbound until the data arrives.
        val item = getItem(position)
        item?.let { holder.bind(it, callback) }
    }

    inner class ViewHolder(val binding: RecyclerOrderSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the label's colours as set by the layout, read once when the holder is made,
         * before any bind has tinted it.
         */
        private val defaultStatusColors = binding.ordersStatusTextItem.textColors
        /**
         * Holders are reused, so bind first restores the default visibility and colour that
         * earlier rows may have changed, and then applies this item's status. Example: a
         * MERCHANT_RESOLVED order gets an empty, hidden label and the past type. A REJECTED order
         * stays current, is marked rejected, and gets a tinted label.
         */
        fun bind(
            orderDataItem: OrdersSummaryData,
            callback: (String?, Boolean, Boolean) -> Any
        ) {
            // The click listener compares this string with the current label, so every branch that
            // needs the past behaviour must overwrite it.
            var orderType: String = context.getString(R.string.current)
            var orderRejected = false
            binding.ordersCircViewSecItem.visibility = View.VISIBLE
            binding.ordersStatusTextItem.visibility = View.VISIBLE
            binding.ordersStatusTextItem.setTextColor(defaultStatusColors)
            // Each branch returns the label text, and some also change colour, visibility or the
            // two local flags as they do so.
            val trackStatus = when (orderDataItem.currentTrackStatus) {
                OrderTrackStatusEnum.ORDER_PLACED.value -> context.getString(R.string.orders_placed)
                OrderTrackStatusEnum.IN_PROGRESS.value -> context.getString(R.string.order_preparing)
                OrderTrackStatusEnum.READY.value -> context.getString(R.string.order_packing)
                OrderTrackStatusEnum.OUT_FOR_DELIVERY.value -> context.getString(R.string.order_deliver)
                OrderTrackStatusEnum.MERCHANT_RESOLVED.value -> {
                    merchResolvedVisibility()
                    orderType = context.getString(R.string.past)
                    context.getString(R.string.empty_string)
                }
                OrderTrackStatusEnum.REJECTED.value, OrderTrackStatusEnum.DELIVERY_FAILED.value
                -> {
                    merchRejectedTextColor()
                    orderRejected = true
                    context.getString(R.string.order_rejected)
                }
                OrderTrackStatusEnum.PAYMENT_FAILED.value, OrderTrackStatusEnum.PAYMENT_PENDING.value -> {
                    merchRejectedTextColor()
                    orderType = context.getString(R.string.past)
                    context.getString(R.string.payment_issue)
                }
                else -> orderDataItem.currentTrackStatus ?: ""
            }



            binding.apply {
                ordersTitleTextItem.text = orderDataItem.merchantName

                // The first image URL is loaded into the row, and a null or empty image list gives
                // Glide a null source.
                Glide.with(context).load(orderDataItem.merchantImage?.firstOrNull()).into(ordersImageItem)

                ordersNumItemTextItem.text =
                    context.getString(R.string.no_of_items, orderDataItem.numOfItems)

                // The date text is only formatted when a date is present, and otherwise it is set
                // to null.
                ordersDateTextItem.text = orderDataItem.orderDate?.let {
                    CommonFunctionHandler.dateFormatter(
                        stringDate = it,
                        currentFormat = context.getString(R.string.currentFormat),
                        formatTo = context.getString(R.string.formatTo),
                        context,
                    )
                }
                ordersStatusTextItem.text = trackStatus

                ordersRmTextItem.text = context.getString(
                    R.string.order_rm,
                    orderDataItem.totalPrice.toString()
                )

                // The callback gets the order id, whether the order is current, and a third flag.
                // That flag is true for rejected current orders and for every past order. For
                // example, a PAYMENT_PENDING order sends (id, false, true).
                root.setOnClickListener {
                    if (orderType == context.getString(R.string.current)) {
                        if (orderRejected) {
                            callback.invoke(orderDataItem.orderId, true, true)
                        } else {
                            callback.invoke(orderDataItem.orderId, true, false)
                        }
                    } else {
                        callback.invoke(orderDataItem.orderId, false, true)
                    }

                }
            }
        }

        /**
         * Hides the status label and its companion view, and bind makes both visible again at the
         * start of the next item's binding.
         */
        private fun merchResolvedVisibility() {
            binding.apply {
                ordersCircViewSecItem.visibility = View.GONE
                ordersStatusTextItem.visibility = View.GONE
            }
        }

        /**
         * Tints the status label, and bind resets the colour from defaultStatusColors for the next
         * item.
         */
        private fun merchRejectedTextColor() {
            binding.apply {
                ordersStatusTextItem.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bottomNavColor
                    )
                )
            }
        }
    }
}
