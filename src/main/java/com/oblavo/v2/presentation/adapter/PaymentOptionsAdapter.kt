/*
 * Lists payment options by name and logo, from a list fixed at construction, and passes the whole
 * tapped PaymentOptionDetails to the caller's callback. onBindViewHolder hands each entry and the
 * callback to Holder.setData, which fills the row and sets its listener.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.models.payment.PaymentOptionDetails
import com.oblavo.v2.databinding.BankListItemBinding

class PaymentOptionsAdapter(private val context: Context,private var listData: List<PaymentOptionDetails>, private val clickCallBack: (bankDetail: PaymentOptionDetails) -> Any) : RecyclerView.Adapter<PaymentOptionsAdapter.Holder>() {


    class Holder(val binding: BankListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(
            bankDetail: PaymentOptionDetails,
            clickCallBack: (bankDetail: PaymentOptionDetails) -> Any
        ) {
            binding.bankName.text = bankDetail.name

            // Set on every bind, so a recycled row reports the option it now shows.
            binding.root.setOnClickListener {
                clickCallBack.invoke(bankDetail)
            }
            val image = bankDetail.logo
            binding.bankImage.clipToOutline = true
            Glide.with(binding.root).load(image).into(binding.bankImage)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflates with the context given to the adapter, not the parent's, so that context's
        // theme applies.
        val binding =
            BankListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(listData[position], clickCallBack)
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
