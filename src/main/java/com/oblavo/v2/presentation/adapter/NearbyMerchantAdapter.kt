/*
 * Shows paged nearby merchants as rows with name, labels or category, rating, open state, city
 * with distance and a thumbnail. onBindViewHolder passes each loaded Merchant, the context and the
 * click callback to ViewHolder.setData, which fills every view from that one item. Diff lets
 * paging match rows by merchant_id and redraw only changed ones.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.databinding.RecyclerNearbyBinding
import com.oblavo.v2.utilities.CommonFunctionHandler
import kotlin.math.roundToInt

class NearbyMerchantAdapter(
    private val context: Context,
    private val clickCallBack: (merchantID: String) -> Any
) : PagingDataAdapter<Merchant, NearbyMerchantAdapter.ViewHolder>(Diff) {

    companion object {
        /**
         * Upper limit on labels joined into the subtitle; the loop breaks right after appending
         * the third.
         */
        private val MAX_LABELS = 3
    }

    class ViewHolder(val binding: RecyclerNearbyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(
            context: Context,
            d: Merchant,
            clickCallBack: (merchantID: String) -> Any
        ) {

            // The listener is set again on each bind, so a recycled row reports the merchant it
            // now shows; a merchant without an id ignores taps.
            binding.root.setOnClickListener {
                d.merchant_id?.let {
                    clickCallBack(it)
                }
            }


            d.rating?.let {
                // Scales the rating to a fraction of Constants.MAX_RATING for the bar; toFloat
                // throws if the rating text is not numeric.
                binding.rateBar.rating = it.toFloat() / Constants.MAX_RATING
            }
            var title2 = ""
            if (d.labels.isNotEmpty()) {
                val maxIterations = d.labels.size

                // Join at most MAX_LABELS labels, separated by commas
                for (index in 0 until maxIterations) {
                    // For labels [a, b, c, d] this yields "a, b, c"; for [a, b] it yields "a, b"
                    // with no trailing comma.
                    title2 += d.labels[index]
                    if (index + 1 == MAX_LABELS) {
                        break
                    }
                    if (index + 1 < d.labels.size) {
                        title2 += ", "
                    }
                }
            }
            if (title2 == "") {
                val category = d.category
                // With no labels, this uses the category, or "Store" when the category is null or
                // blank.
                title2 = if (category.isNullOrBlank()) "Store" else category
            }
            binding.title2.text = title2

            binding.rating.text = d.rating


            var isMerchantOpen = false

            for (schedule in d.schedules) {
                // Each time is split on ':' into hours and minutes, so it must hold at least two
                // parts that parse as integers.
                val (startHrs, startMin) = schedule.start.split(":")
                val (endHrs, endMin) = schedule.end.split(":")

                val isMerchantOpenConfirmationByAPI =
                    CommonFunctionHandler.isCurrentTimeInRange(
                        startHrs.toInt(),
                        startMin.toInt(), 0, endHrs.toInt(), endMin.toInt(), 0
                    )
                // The first schedule that contains the current time marks the merchant open; an
                // empty schedule list leaves it Closed.
                if (isMerchantOpenConfirmationByAPI) {
                    isMerchantOpen = true
                    break
                }

            }
            if (isMerchantOpen) {
                binding.merchantShopStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.toggle_button_text_color
                    )
                )
                binding.merchantShopStatus.text = "Open"
            } else {
                binding.merchantShopStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.pc_0800
                    )
                )
                binding.merchantShopStatus.text = "Closed"
            }
            val distance = d.distance?.toFloat() ?: 0.0f

            // Round the distance to one decimal place if distance is < 1.0
            val roundedDistance: Number =
                if (distance >= 1) distance.roundToInt() else (distance * 10).roundToInt() / 10f

            val title3 = "  -  " + d.city + "  -  " + roundedDistance + " kms"
            binding.title3.text = title3
            binding.title1.text = d.name

            val thumbnail = d.thumbnail

            binding.ivThumbnail.clipToOutline = true

            Glide.with(binding.root)
                .load(thumbnail)
                .into(binding.ivThumbnail)

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and that row is left
        // unbound.
        offer?.let {
            holder.setData(context, it, clickCallBack)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerNearbyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    object Diff : DiffUtil.ItemCallback<Merchant>() {
        override fun areItemsTheSame(oldItem: Merchant, newItem: Merchant): Boolean {
            // Rows are matched by merchant_id, and a matched row is redrawn only when it is not
            // equal to the new Merchant.
            return oldItem.merchant_id == newItem.merchant_id
        }

        override fun areContentsTheSame(oldItem: Merchant, newItem: Merchant): Boolean {
            return oldItem == newItem
        }
    }
}
