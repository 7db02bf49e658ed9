/*
 * Shows a checkable list of add-ons, each with its name and a price line, and reports the add-on's
 * id and new checked state through the callback whenever a row is tapped. Checked state is kept in
 * the adapter, not in the recycled views, and is reapplied on every bind.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.data.models.essentials.AddOns
import com.oblavo.v2.databinding.RecyclerAddOnItemBinding

class AddOnAdapter(
    private val addOnList: List<AddOns>,
    private val callback: (String, Boolean) -> Unit
) : RecyclerView.Adapter<AddOnAdapter.ViewHolder>() {
    /**
     * Positions of checked rows. Views are recycled, so this set, not the checkbox, holds the
     * state; it is keyed by list position, not by id.
     */
    private val checkedPositions = mutableSetOf<Int>()

    inner class ViewHolder(val binding: RecyclerAddOnItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(addOnData: AddOns) {
            binding.addOnCheckBox.text = addOnData.name
            binding.addOnAddRmText.text = "RM ${addOnData.price}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerAddOnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addOn = addOnList[position]
        holder.bind(addOn)
        // Reapply stored state so a recycled view does not keep a check left over from another
        // row.
        holder.binding.addOnCheckBox.isChecked = position in checkedPositions
        // Making the item clickable and not just the checkbox, so that the whole item view is clickable
        holder.itemView.setOnClickListener {
            // The new checkbox state decides both the set update and the callback flag: tapping an
            // unchecked row adds its position and sends (id, true), and tapping again removes it
            // and sends (id, false).
            holder.binding.addOnCheckBox.isChecked = !holder.binding.addOnCheckBox.isChecked
            if (holder.binding.addOnCheckBox.isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            when (holder.binding.addOnCheckBox.isChecked) {
                // An add-on with a null id still toggles on screen and in the set, but no callback
                // is made for it.
                true -> addOn.id?.let { id -> callback(id, true) }
                false -> addOn.id?.let { id -> callback(id, false) }
            }
        }
    }

    override fun getItemCount(): Int = addOnList.size
}
