/*
 * Shows paged pending orders with merchant name, item count and a status label. When an order's
 * view text is tapped, the order's id goes to the callback. ViewHolder is an inner class, so bind
 * can read the adapter's context to look up status strings. Diff matches rows by orderId and
 * redraws a row when its order data differs.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.orders.OrderTrackStatusEnum
import com.oblavo.v2.data.models.PendingOrderData
import com.oblavo.v2.databinding.RecyclerPendingOrderItemBinding

class PendingOrderAdapter(
    val context: Context,
    val callback: (String) -> Unit
) :
    PagingDataAdapter<PendingOrderData, PendingOrderAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerPendingOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholder positions return null and are left unbound.
        item?.let {
            holder.bind(it, callback)
        }
    }

    inner class ViewHolder(val binding: RecyclerPendingOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pendOrderItem: PendingOrderData, callback: (String) -> Unit) {
            // Only the view text, not the whole row, triggers the callback, and the callback
            // receives the order id rather than the order.
            binding.pendOrderViewText.setOnClickListener {
                callback(pendOrderItem.orderId)
            }
            binding.pendOrderTitleText.text = pendOrderItem.merchantName
            binding.pendOrderItemText.text = "${pendOrderItem.noOfItem.toString()} items"
            // Compares the status with the value of each OrderTrackStatusEnum entry; for example
            // IN_PROGRESS shows the pend_preparing string, and a status that matches none of the
            // four shows a fixed literal.
            val status = if (pendOrderItem.currentStatus == OrderTrackStatusEnum.ORDER_PLACED.value){
                context.getString(R.string.pend_placed)
            } else if (pendOrderItem.currentStatus == OrderTrackStatusEnum.IN_PROGRESS.value){
                context.getString(R.string.pend_preparing)
            }else if (pendOrderItem.currentStatus == OrderTrackStatusEnum.READY.value){
                context.getString(R.string.pend_packing)
            }else if (pendOrderItem.currentStatus == OrderTrackStatusEnum.OUT_FOR_DELIVERY.value){
                context.getString(R.string.pend_out_delivery)
            }else "Try Morr Special"
            binding.pendOrderStatusText.text = status
        }

    }

    object Diff : DiffUtil.ItemCallback<PendingOrderData>() {
        override fun areItemsTheSame(
            oldItem: PendingOrderData,
            newItem: PendingOrderData
        ): Boolean {
            // orderId identifies a row, so a changed status on the same order is treated as an
            // update, not a new item.
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(
            oldItem: PendingOrderData,
            newItem: PendingOrderData
        ): Boolean {
            return oldItem == newItem
        }
    }

}
