/*
 * Renders each merchant as a clickable row with its name, rating, labels or category, a thumbnail,
 * and either its address or its next opening hour. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the merchant at that position and the shared callback to
 * ViewHolder.bind, which does all the formatting. The open or closed state comes from comparing
 * the merchant's timing slots with the device clock during bind, so a row only changes that state
 * when it is rebound.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.PopularRestaurantListItemBinding
import com.oblavo.v2.utilities.CommonFunctionHandler
import java.time.LocalTime
import timber.log.Timber

class HomepageSearchRestaurantAdapter(
    private val list: List<PopularRestaurantsMerchant>,
    private val callback: (restaurant: PopularRestaurantsMerchant) -> Unit
) : RecyclerView.Adapter<HomepageSearchRestaurantAdapter.ViewHolder>() {
    private lateinit var binding: PopularRestaurantListItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = PopularRestaurantListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: PopularRestaurantListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val MAX_LABELS_COUNT = 3

        fun bind(
            merchant: PopularRestaurantsMerchant,
            callback: (restaurant: PopularRestaurantsMerchant) -> Unit
        ) {
            binding.root.setOnClickListener {
                callback.invoke(merchant)
            }

            // The rating is scaled into the bar by dividing by Constants.MAX_RATING, and a null
            // rating leaves the bar empty.
            binding.rateBar.rating =
                merchant.rating?.let { it.toFloat() / Constants.MAX_RATING } ?: 0.0f

            // These stay "00" when timings is null or no slot covers now, so the later check runs
            // on 00:00–00:00.
            var openingHour = "00"
            var openingMinutes = "00"

            // Opening time of the slot that opens soonest after now, wrapping past midnight
            var nextOpeningHour = openingHour
            var nextOpeningMinutes = openingMinutes
            var nextOpeningWait = Int.MAX_VALUE
            // The current time in minutes since midnight, e.g. 14:05 becomes 845, which is the
            // same scale used for each slot's wait below.
            val nowMinutes = LocalTime.now().let { it.hour * 60 + it.minute }

            var closingHour = "00"
            var closingMinutes = "00"

            // The last timing slot that covers the current time wins
            merchant.timings?.forEach {
                // Each openingTime and closingTime must split on ":" into at least two parts that
                // parse as integers, otherwise the indexing or toInt throws and bind fails.
                val openingTime = it.openingTime.split(":")
                val openingHour1 = openingTime[0]
                val openingMinutes1 = openingTime[1]

                val closingTime = it.closingTime.split(":")
                val closingHour1 = closingTime[0]
                val closingMinutes1 = closingTime[1]

                // floorMod keeps the wait in 0..1439, so a slot that already opened today counts
                // as tomorrow: at 22:30 (1350), a 09:00 slot gives floorMod(540 - 1350, 1440) =
                // 630, and a slot opening exactly now gives 0. Because the test is strictly
                // less-than, the first slot wins a tie.
                val wait = Math.floorMod(openingHour1.toInt() * 60 + openingMinutes1.toInt() - nowMinutes, 1440)
                if (wait < nextOpeningWait) {
                    nextOpeningWait = wait
                    nextOpeningHour = openingHour1
                    nextOpeningMinutes = openingMinutes1
                }

                if (CommonFunctionHandler.isCurrentTimeInRange(
                        openingHour1.toInt(), openingMinutes1.toInt(), 0,
                        closingHour1.toInt(), closingMinutes1.toInt(), 0
                    )
                ) {
                    openingHour = openingHour1
                    openingMinutes = openingMinutes1

                    closingHour = closingHour1
                    closingMinutes = closingMinutes1

                }
            }

            binding.title1.text = merchant.merchantName

            // When labels is present, even as an empty list, the category is not shown, and an
            // empty list leaves title2 blank.
            if (merchant.labels == null) {
                binding.title2.text = merchant.category
            } else {
                var labelStr = ""
                // Joins at most three labels with ", " and ends the last shown label with a space,
                // e.g. ["A","B","C","D"] gives "A, B, C " and ["A"] gives "A ". Later indexes are
                // still visited but return at once.
                merchant.labels!!.forEachIndexed { index, s ->
                    if (index + 1 > MAX_LABELS_COUNT) {
                        return@forEachIndexed
                    } else {
                        labelStr += s + if ((index + 1) == merchant.labels!!.size || (index + 1) == MAX_LABELS_COUNT) " " else ", "
                    }
                }

                binding.title2.text = "${labelStr}"
            }



            binding.ratingTextView.text = merchant.rating.toString()

            val isCurrentTimeInRange = CommonFunctionHandler.isCurrentTimeInRange(
                openingHour.toInt(),
                openingMinutes.toInt(),
                0,
                closingHour.toInt(),
                closingMinutes.toInt(),
                0
            )

            // Open shows the address; closed hides it and shows the next slot's opening hour.
            if (isCurrentTimeInRange) {
                binding.title3.visibility = View.VISIBLE
                binding.timingStatus.visibility = View.GONE
                binding.title3.text = merchant.merchantAddress?.address?.toString() ?: ""
            } else {
                binding.title3.visibility = View.GONE
                binding.timingStatus.visibility = View.VISIBLE

                // With no timings, the next opening stays "00:00", which formats as "12 AM".
                val formattedTime = getFormattedTime("$nextOpeningHour:$nextOpeningMinutes")

                binding.statusResult.text =
                    "-   Opens at $formattedTime"
            }

            var profilePic = ""

            // Takes the first non-blank first image from profile, then landscape, then portrait.
            // When none qualifies, Glide is given an empty string.
            if (merchant.merchantImages?.profile?.isEmpty() == false && merchant.merchantImages!!.profile[0] != "")
                profilePic = merchant.merchantImages!!.profile[0]
            else if (merchant.merchantImages?.landscape?.isEmpty() == false && merchant.merchantImages!!.landscape[0] != "")
                profilePic = merchant.merchantImages!!.landscape[0]
            else if (merchant.merchantImages?.portrait?.isEmpty() == false && merchant.merchantImages!!.portrait[0] != "")
                profilePic = merchant.merchantImages!!.portrait[0]


            // Clips the thumbnail to its view outline so that loaded images take the outline's
            // shape.
            binding.ivThumbnail.clipToOutline = true
            Glide.with(binding.root).load(profilePic).into(binding.ivThumbnail)
        }

        /**
         * Turns "HH:mm" into a 12-hour hour with AM or PM and no minutes, e.g. "21:30" gives "9
         * PM", "00:15" gives "12 AM" and "12:00" gives "12 PM". LocalTime.parse needs a two-digit
         * hour, so "9:00", null or any other failure returns "--". Only the log line keeps the
         * minutes.
         */
        private fun getFormattedTime(openingTime: String?): String {
            try {
                val localTime = openingTime?.let { LocalTime.parse(it) }

                var hour = localTime!!.hour
                val minute = localTime.minute

                // Determine AM/PM
                val amPm = if (hour > 11) "PM" else "AM"

                // Adjust for 12-hour format
                if (hour > 12) {
                    hour -= 12
                } else if (hour == 0) {
                    hour = 12
                }

                Timber.i(String.format("%02d:%02d %s", hour, minute, amPm))
                return "$hour $amPm"
            } catch (e: Exception) {
                return "--"
            }
        }
    }

    /**
     * Each row gets the merchant at its position and the same callback the adapter was built with.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(list[position], callback)

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
