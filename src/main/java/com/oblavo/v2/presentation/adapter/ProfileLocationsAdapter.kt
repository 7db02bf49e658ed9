/*
 * Shows saved user addresses in a recycler list, one row per address with its nickname and address
 * text. Tapping edit or delete hands that row's address to the matching callback. The list is
 * fixed at construction, and nothing here changes it.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.databinding.FragmentProfileLocationListItemBinding

class ProfileLocationsAdapter(
    private val list: List<UserAddressData>,
    private val deleteCallBack: (UserAddressData) -> Unit,
    private val editCallBack: (UserAddressData) -> Unit
) : RecyclerView.Adapter<ProfileLocationsAdapter.Holder>() {

    /**
     * Overwritten by each onCreateViewHolder; every holder keeps its own reference.
     */
    private lateinit var binding: FragmentProfileLocationListItemBinding

    class Holder(val binding: FragmentProfileLocationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            userAddress: UserAddressData,
            deleteCallBack: (UserAddressData) -> Unit,
            editCallBack: (UserAddressData) -> Unit
        ) {
            // A missing nickname or address shows empty text, clearing any value left from a
            // recycled row.
            binding.tag.text = userAddress.nickname ?: ""
            binding.address.text = userAddress.address ?: ""
            // The listeners capture this address, so rebinding a recycled row points them at its
            // new entry.
            binding.edit.setOnClickListener { editCallBack(userAddress) }
            binding.delete.setOnClickListener { deleteCallBack(userAddress) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        binding = FragmentProfileLocationListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(list[position], deleteCallBack, editCallBack)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
