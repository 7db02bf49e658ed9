/*
 * Binds a paged list of restaurants into RecyclerView rows, each showing name, up to three labels
 * or the category, rating, a thumbnail, and either the address (when open now) or the next opening
 * hour. Paging supplies items; Diff decides whether rows are reused; onBindViewHolder hands each
 * non-null item to ViewHolder.bind. bind scans the merchant's timings once to find both the slot
 * covering the current time and the slot opening soonest. A tap on a row passes that row's
 * merchant to the constructor callback.
 */
package com.oblavo.v2.presentation.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.PopularRestaurantListItemBinding
import com.oblavo.v2.utilities.CommonFunctionHandler
import java.time.LocalTime
import timber.log.Timber

class PopularRestaurantsAdapter(val callback: (PopularRestaurantsMerchant) -> Any) :
    PagingDataAdapter<PopularRestaurantsMerchant, PopularRestaurantsAdapter.ViewHolder>(Diff) {
    /**
     * Rows match by merchantId, so a merchant whose fields change is rebound in place; equals on
     * the whole item decides whether that rebind happens.
     */
    object Diff : DiffUtil.ItemCallback<PopularRestaurantsMerchant>() {
        override fun areItemsTheSame(
            oldItem: PopularRestaurantsMerchant,
            newItem: PopularRestaurantsMerchant
        ): Boolean {
            return oldItem.merchantId == newItem.merchantId
        }

        override fun areContentsTheSame(
            oldItem: PopularRestaurantsMerchant,
            newItem: PopularRestaurantsMerchant
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PopularRestaurantListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val restaurant = getItem(position)
        // getItem returns null for placeholders not yet loaded; such rows are not bound and keep
        // whatever views they already held.
        restaurant?.let {
            holder.bind(it, callback)
        }
    }

    class ViewHolder(val binding: PopularRestaurantListItemBinding) :

        RecyclerView.ViewHolder(binding.root) {
        private val MAX_LABELS_COUNT = 3

        @SuppressLint("SetTextI18n")
        fun bind(
            merchantItem: PopularRestaurantsMerchant,
            callback: (PopularRestaurantsMerchant) -> Any
        ) {
            // Set on every bind so a recycled row reports its current merchant, not the one it
            // showed before.
            binding.root.setOnClickListener {
                callback(merchantItem)
            }
            // A null rating counts as 0, and the value is divided by Constants.MAX_RATING before
            // it goes to the bar.
            binding.rateBar.rating = (merchantItem.rating ?: 0).toFloat() / Constants.MAX_RATING
            // If no slot covers the current time, these stay "00" and the open check uses 00:00.
            var starTimeHour = "00"
            var starTimeMin = "00"
            var endTimeHour = "00"
            var endTimeMin = "00"
            // Opening time of the slot that opens soonest after now, wrapping past midnight
            var nextStartTimeHour = starTimeHour
            var nextStartTimeMin = starTimeMin
            var nextStartWait = Int.MAX_VALUE
            // Minutes since midnight, e.g. 14:30 gives 870.
            val nowMinutes = LocalTime.now().let { it.hour * 60 + it.minute }
            // Keep the last timing slot that covers the current time
            merchantItem.timings?.forEach {
                // Each openingTime and closingTime must hold a colon with numeric parts on both
                // sides for the split and toInt calls below to succeed.
                val startTimeHrMin = (it.openingTime.split(":"))
                val tstartTimeHour = (startTimeHrMin[0])
                val tstartTimeMin = (startTimeHrMin[1])
                val endTimeHrMin = (it.closingTime.split(":"))
                val tendTimeHour = (endTimeHrMin[0])
                val tendTimeMin = (endTimeHrMin[1])
                // Minutes until this slot next opens, wrapped into 0..1439. Example: now 22:00
                // (1320), slot opens 09:00 (540): 540 - 1320 = -780, floorMod gives 660. A slot
                // opening this minute gives 0.
                val wait = Math.floorMod(tstartTimeHour.toInt() * 60 + tstartTimeMin.toInt() - nowMinutes, 1440)
                // Strict comparison, so among slots with equal waits the first one listed wins.
                if (wait < nextStartWait) {
                    nextStartWait = wait
                    nextStartTimeHour = tstartTimeHour
                    nextStartTimeMin = tstartTimeMin
                }
                // Later covering slots overwrite earlier ones.
                if (
                    CommonFunctionHandler.isCurrentTimeInRange(
                        tstartTimeHour.toInt(),
                        tstartTimeMin.toInt(),
                        0,
                        tendTimeHour.toInt(),
                        tendTimeMin.toInt(),
                        0
                    )

                ) {
                    starTimeHour =
                        tstartTimeHour

                    starTimeMin = tstartTimeMin

                    endTimeHour = tendTimeHour

                    endTimeMin = tendTimeMin
                }
            }
            binding.title1.text = merchantItem.merchantName

            merchantItem.labels?.let { labelsList ->
                var labelsString = ""
                var count = 0

                // Joins at most MAX_LABELS_COUNT labels with ", " and ends with a space: [A, B, C,
                // D] gives "A, B, C " and [A, B] gives "A, B ". An empty list leaves the text
                // empty.
                for (i in labelsList) {
                    if (count >= MAX_LABELS_COUNT) {
                        break
                    }
                    labelsString += i + if (count == labelsList.size - 1 || count == MAX_LABELS_COUNT - 1) " " else ", "
                    count++
                }

                binding.title2.text = labelsString
            } ?: run {
                binding.title2.text = merchantItem.category
            }
            binding.ratingTextView.text = merchantItem.rating.toString()
            // When open, the address is shown. When closed, the next slot's opening hour is shown
            // instead.
            if (
                CommonFunctionHandler.isCurrentTimeInRange(
                    starTimeHour.toInt(),
                    starTimeMin.toInt(),
                    0,
                    endTimeHour.toInt(),
                    endTimeMin.toInt(),
                    0
                )
            ) {
                binding.title3.isVisible = true
                binding.timingStatus.isVisible = false
                binding.title3.text = merchantItem.merchantAddress?.address ?: ""
            }

            else{
                binding.title3.isVisible = false
                binding.timingStatus.isVisible = true
                // nextStartTimeHour and nextStartTimeMin stay "00" when timings is null or empty,
                // so the text then reflects 00:00.
                binding.statusResult.text = "-   Opens at " + getFormattedTime(
                    nextStartTimeHour + ":" + nextStartTimeMin
                )
            }
            var Url = ""
            // Profile is tried first, then landscape, then portrait. The first one that is neither
            // missing nor "" is loaded.
            if (!merchantItem.merchantImages?.profile?.firstOrNull().isNullOrEmpty()) {
                Url = merchantItem.merchantImages?.profile?.firstOrNull().toString()
            } else if (!merchantItem.merchantImages?.landscape?.firstOrNull().isNullOrEmpty()) {
                Url = merchantItem.merchantImages?.landscape?.firstOrNull().toString()
            } else if (!merchantItem.merchantImages?.portrait?.firstOrNull().isNullOrEmpty()) {
                Url = merchantItem.merchantImages?.portrait?.firstOrNull().toString()
            }

            // Clips the thumbnail to its view's outline, so a shaped background also shapes the
            // image.
            binding.ivThumbnail.clipToOutline = true

            Glide.with(binding.root)
                .load(Url)

                .into(binding.ivThumbnail)
        }

        /**
         * Parses "HH:mm" and returns the hour on a 12-hour clock with AM or PM, minutes dropped:
         * "13:45" gives "1 PM", "00:30" gives "12 AM", "12:00" gives "12 PM". Below API 26, or
         * when parsing throws (LocalTime.parse needs a two-digit hour, so "9:00" fails), it
         * returns "--".
         */
        private fun getFormattedTime(openingTime: String): String {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val time = LocalTime.parse(openingTime)
                    var hour = time.hour
                    val period = if (hour > 11) "PM" else "AM"
                    // Hours 13–23 drop by 12 and 0 becomes 12; 1–12 stay as they are.
                    hour = if (hour > 12) hour - 12 else if (hour == 0) 12 else hour
                    // The log line keeps the minutes that the returned text leaves out.
                    Timber.i(String.format("%02d:%02d %s", hour, time.minute, period))
                    return "$hour $period"
                }
            } catch (e: Exception) {
            }
            return "--"
        }
    }
}
