/*
 * Lists an item's variations as radio-button rows, each showing its extra price over a base value.
 * A single row stays checked across the list because the adapter remembers the last checked radio
 * button. Binding checks the default variations, and a click moves the check to the tapped row and
 * reports the variation id and position to callback.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.oblavo.v2.data.models.essentials.Variations
import com.oblavo.v2.databinding.RecyclerVariationItemBinding

class VariationAddOnAdapter(
    private val variationData: List<Variations>,
    val variationBaseValue :Double = 0.0,
    val callback: (id: String, position: Int) -> Unit
) :
    RecyclerView.Adapter<VariationAddOnAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: RecyclerVariationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(variationData: Variations, position: Int) {
            binding.addOnRadioBtn.text = variationData.title
            // Default variations show no price. Others show the difference from
            // variationBaseValue, so a price of 12.5 with a base of 10.0 reads "+ RM 2.5".
            binding.addOnVarRmText.text =
                if (variationData.isDefault == true) "" else "+ RM ${variationData.price?.minus(variationBaseValue)}"
        }
    }

    private var lastCheckedRB: RadioButton? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerVariationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = variationData[position]
        // The check is reset first because holders are recycled and may still carry the previous
        // row's checked state.
        holder.binding.addOnRadioBtn.isChecked = false
        data.isDefault?.let {
            if (data.isDefault == true) {
                holder.binding.addOnRadioBtn.isChecked  = true
                lastCheckedRB = holder.binding.addOnRadioBtn
            }
        }
        holder.bind(data, position)
        holder.itemView.setOnClickListener {
            lastCheckedRB?.isChecked = false
            holder.binding.addOnRadioBtn.isChecked = true
            lastCheckedRB = holder.binding.addOnRadioBtn
            // The check moves even when the id is null; only the callback is skipped in that case.
            data.id?.let { vid -> callback.invoke(vid, position) }
        }
    }

    override fun getItemCount(): Int {
        return variationData.size
    }
}
