/*
 * Binds nearby merchants into cards with name, labels or category, rating, city and distance, plus
 * an Open or Closed status worked out from the merchant's schedules and the current time. Tapping
 * a card passes its merchant to clickCallBack. The companion's MAX_LABELS limits how many labels
 * are joined.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.databinding.RecyclerNearbyBinding
import com.oblavo.v2.utilities.CommonFunctionHandler
import kotlin.math.roundToInt

class NearbyAdapter(
    private val context: Context,
    private var listData: List<Merchant>,
    private val clickCallBack: (Merchant) -> Any
) : RecyclerView.Adapter<NearbyAdapter.Holder>() {

    class Holder(val binding: RecyclerNearbyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(
            context: Context,
            merchant: Merchant,
            callback: (Merchant) -> Any
        ) {
            binding.root.setOnClickListener {
                callback(merchant)
            }
            if (merchant.rating != null) {
                // The rating string is converted to a float and scaled by Constants.MAX_RATING
                // before it goes to the bar.
                binding.rateBar.rating = (merchant.rating!!.toFloat() / Constants.MAX_RATING)
            }
            if (merchant.rating != null) {
                binding.rateBar.rating = (merchant.rating!!.toFloat() / Constants.MAX_RATING)
            }
            var labels = ""
            val labelsCount = merchant.labels.count()
            if (labelsCount > 0) {
                // Joins at most MAX_LABELS labels, adding a comma only when another label follows.
                // For example, [A, B, C, D] gives "A, B, C" because the loop stops after the
                // third, and [A, B] gives "A, B".
                for (i in merchant.labels.indices) {
                    labels += merchant.labels[i]
                    if (i + 1 == MAX_LABELS) break
                    if ((i + 1) < merchant.labels.size) {
                        labels += ", "
                    }
                    if (i + 1 >= labelsCount) break
                }
            }
            // If no label text was built, the card falls back to the category, or "Store" when the
            // category is null or blank.
            if(labels == ""){
                labels = if(merchant.category.isNullOrBlank()) "Store" else merchant.category
            }

            binding.title2.text = labels
            // The raw rating string is shown next to the bar.
            binding.rating.text = merchant.rating
            // Check if the current time is within any of the schedule ranges
            val schedules = merchant.schedules

            var isOpen = false
            // Each schedule's start and end are split on ":" into hour and minute. The first range
            // that contains the current time marks the shop open; with no schedules it stays
            // Closed.
            for (schedule in schedules) {
                val (startHour, startMinute) = schedule.start.split(":")
                val (endHour, endMinute) = schedule.end.split(":")
                // Seconds are fixed at 0 for both ends of the range.
                if (CommonFunctionHandler.isCurrentTimeInRange(
                        startHour.toInt(),
                        startMinute.toInt(),
                        0,
                        endHour.toInt(),
                        endMinute.toInt(),
                        0
                    )
                ) {
                    isOpen = true
                    break
                }
            }

            // Update UI based on shop status
            if (isOpen) {
                binding.merchantShopStatus.setTextColor(ContextCompat.getColor(context, R.color.toggle_button_text_color))
                binding.merchantShopStatus.text = "Open"
            } else {
                binding.merchantShopStatus.setTextColor(ContextCompat.getColor(context, R.color.pc_0800))
                binding.merchantShopStatus.text = "Closed"
            }

            // Set distance text
            var distance = 0f
            // A null distance is shown as 0.
            if (merchant.distance != null) {
                distance = merchant.distance!!.toFloat()
            }
            // Round distance to a whole number if it's at least 1, otherwise to one decimal place
            val roundedDistance =
                if (distance >= 1.0f) {
                    // Example: 2.6 rounds to 3 and shows as "3 kms", while 0.46 becomes 4.6, then
                    // 5, then 0.5 and shows as "0.5 kms".
                    distance.roundToInt()
                }
                else
                    ((distance * 10).roundToInt() / 10f) // Round first decimal digit

            // The city text gets a leading separator, so the text reads "  -  city  -  3 kms".
            binding.title3.text = "  -  ${merchant.city}" + "  -  $roundedDistance kms"
            binding.title1.text = merchant.name

            val imageModel = merchant.thumbnail
            binding.ivThumbnail.clipToOutline = true
            Glide.with(binding.root).load(imageModel).into(binding.ivThumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            RecyclerNearbyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val merchant = listData[position]
        // The adapter's context is passed in so the holder can resolve status colours.
        holder.setData(context, merchant, clickCallBack)

    }

    override fun getItemCount(): Int {
        return listData.count()
    }

    companion object{
        /**
         * Upper bound on the number of labels joined into the title2 text.
         */
        private const val MAX_LABELS = 3
    }

}
