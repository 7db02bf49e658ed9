/*
 * Shows a paged list of payment transactions, each row with merchant name, payment id, amount,
 * formatted date and a coloured status label. Paging supplies items through onBindViewHolder, and
 * each non-null item goes to ViewHolder.bind. bind fills the text fields and sets the status
 * label's text and colour in a single when expression. No click handling is attached to the rows.
 */
package com.oblavo.v2.presentation.adapter.pagingAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.R
import com.oblavo.v2.data.models.transactions.TransactionHistoryData
import com.oblavo.v2.databinding.RecyclerTransactionSummItemBinding
import com.oblavo.v2.utilities.CommonFunctionHandler

class TransactionHistoryAdapter(
    private val context: Context
) :
    PagingDataAdapter<TransactionHistoryData, TransactionHistoryAdapter.ViewHolder>(Diff) {
    /**
     * Rows count as the same transaction when their paymentId values match, and are redrawn only
     * when the data objects differ by equality.
     */
    object Diff : DiffUtil.ItemCallback<TransactionHistoryData>() {
        override fun areItemsTheSame(
            oldItem: TransactionHistoryData,
            newItem: TransactionHistoryData
        ): Boolean {
            return oldItem.paymentId == newItem.paymentId
        }

        override fun areContentsTheSame(
            oldItem: TransactionHistoryData,
            newItem: TransactionHistoryData
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item means that position has no loaded data yet, and its row stays as it was.
        val item = getItem(position)
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerTransactionSummItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RecyclerTransactionSummItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the status label's colour from the layout, read before any bind has tinted it, so
         * that unknown statuses can go back to it.
         */
        private val defaultStatusColor = binding.transStatusText.textColors

        /**
         * Because holders are reused, every status branch sets a colour, so no row keeps the tint
         * of an earlier transaction. Example: a status of 1 tints the label pc_0800 and shows the
         * failed text.
         */
        fun bind(transactionItem: TransactionHistoryData) {
            binding.apply {
                transTitleTextText.text = transactionItem.merchantName
                transPaymentIdText.text =
                    context.getString(R.string.payment_id, transactionItem.paymentId)
                transRmValueText.text =
                    context.getString(R.string.order_rm, transactionItem.amount)
                // The date text is formatted only when createdAt is present, and otherwise it is
                // set to null.
                transDateText.text = transactionItem.createdAt?.let {
                    CommonFunctionHandler.dateFormatter(
                        stringDate = it,
                        currentFormat = context.getString(R.string.currentFormat),
                        formatTo = context.getString(R.string.formatTo),
                        context,
                    )
                }
                // 0 = success, 1 = failed, 2 = pending
                transStatusText.text =
                    when (transactionItem.transactionStatus) {
                        0 -> {
                            changeStatusColor(R.color.payment_success)
                            context.getString(R.string.payment_success)
                        }
                        1 -> {
                            changeStatusColor(R.color.pc_0800)
                            context.getString(R.string.payment_failed)
                        }
                        2 -> {
                            changeStatusColor(R.color.sub_address)
                            context.getString(R.string.payment_pending)
                        }
                        else -> {
                            // Any other status shows unverified in the label's default colour.
                            transStatusText.setTextColor(defaultStatusColor)
                            context.getString(R.string.payment_unverified)
                        }
                    }
            }
        }

        /**
         * Resolves the colour resource against the adapter's context and applies it to the status
         * label only.
         */
        private fun changeStatusColor(colorRes: Int) {
            binding.transStatusText.setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }


}
