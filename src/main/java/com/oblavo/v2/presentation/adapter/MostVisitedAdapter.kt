/*
 * Shows merchants as tappable cards with a name and a thumbnail. Each bind sets a click listener
 * on the whole card that passes that card's merchant to clickCallBack. The list comes only from
 * the constructor.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.databinding.RecyclerMostVisitedBinding

class MostVisitedAdapter(
    private val context: Context,
    private var listData: List<Merchant>,
    private val clickCallBack: (Merchant) -> Any
) : RecyclerView.Adapter<MostVisitedAdapter.Holder>() {

    class Holder(val binding: RecyclerMostVisitedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(
            merchantData: Merchant,
            callback: (Merchant) -> Any
        ) {
            binding.tvName.text = merchantData.name
            // The listener is set again on every bind, so a recycled card reports the merchant it
            // now shows.
            binding.root.setOnClickListener {
                callback(merchantData)
            }

            val imageModel = merchantData.thumbnail
            binding.ivThumbnail.clipToOutline = true
            Glide.with(binding.root).load(imageModel).into(binding.ivThumbnail)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflates with the adapter's context rather than the parent's.
        val binding =
            RecyclerMostVisitedBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(listData[position], clickCallBack)
    }

    override fun getItemCount(): Int {
        return listData.count()
    }

}
