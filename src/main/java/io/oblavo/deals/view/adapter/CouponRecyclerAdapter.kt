/*
 * Binds CouponItems to recycler_coupon_item rows in a RecyclerView: the image goes through Glide,
 * then the title, description and validation text are set. Each VH finds its views once at
 * construction and sets a click listener that opens OrderCartPicActivity.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.oblavo.deals.R
import io.oblavo.deals.model.CouponItems
import io.oblavo.deals.view.ui.pickup.OrderCartPicActivity

class CouponRecyclerAdapter(var context: Context,var  items: ArrayList<CouponItems>): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.recycler_coupon_item,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val curruntItems=items[position]
        // Smart cast; onCreateViewHolder only ever creates VH, so the cast holds.
        holder as VH
        // Glide is tied to the adapter's context, and loading into a recycled ImageView replaces
        // the earlier request for that view.
        Glide.with(context).load(curruntItems.couponImage).into(holder.couponImage)
        holder.couponTitle.text=curruntItems.couponTitle
        holder.couponDescription.text=curruntItems.couponDescription
        holder.couponValidation.text=curruntItems.couponValidation

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner so that the click listener can use the adapter's context.
     */
    inner class VH(itemView: View): RecyclerView.ViewHolder(itemView){
        var couponImage:ImageView
        var couponTitle:TextView
        var couponDescription:TextView
        var couponValidation:TextView

        init {
            couponImage=itemView.findViewById(R.id.coupon_image)
            couponTitle=itemView.findViewById(R.id.coupon_title)
            couponDescription=itemView.findViewById(R.id.coupon_description)
            couponValidation=itemView.findViewById(R.id.coupon_validation)
            // Set once per holder, the listener ignores which coupon is bound, so every row sends
            // the same voucherClick extra, whose key and value are equal.
            itemView.setOnClickListener {
                val intent = Intent(context, OrderCartPicActivity::class.java)
                intent.putExtra("voucherClick","voucherClick")
                context.startActivity(intent)
            }


        }
    }

}
