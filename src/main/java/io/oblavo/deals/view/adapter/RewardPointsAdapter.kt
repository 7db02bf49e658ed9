/*
 * Builds the rows of a reward points list, one per RewardPointMerchant, each showing the
 * merchant's name, a heading about the next level, a progress bar for the current level and a
 * profile image. Tapping a row logs an analytics event and opens LearningActivity for that
 * merchant, passing along the access and refresh tokens given to the constructor. The row count is
 * the len argument and getView indexes the array by position, so a non-empty array must hold at
 * least len entries.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.oblavo.v2.ui.temp.LearningActivity
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.oblavo.deals.R
import io.oblavo.deals.model.RewardPointMerchant

class RewardPointsAdapter(private val context: Context, private val arrayList: Array<RewardPointMerchant>?, private val len:Int, private val access: String, private val refresh:String):
    BaseAdapter() {

    override fun getCount(): Int {
        return len
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Observers are dropped, so data-change notifications from this adapter reach no list.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var rowView = convertView
        // A new row is inflated only when no convertView is passed in; data and the click
        // handler are bound on every call.
        if(rowView == null){
            val layoutInflater = LayoutInflater.from(context)
            rowView = layoutInflater.inflate(R.layout.reward_points_item,null)
        }

            val merchantName = rowView.findViewById<TextView>(R.id.rp_merchantName)
            val profileImage = rowView.findViewById<ImageView>(R.id.rp_merchantProfileImage)
            val rewardText = rowView.findViewById<TextView>(R.id.rp_rewardText)
            val progressBar = rowView.findViewById<ProgressBar>(R.id.rp_progressBar)


            // A null or empty array leaves the row unbound and without a click listener, even
            // though getCount may still report len rows.
            if(!arrayList.isNullOrEmpty()) {
                val pmo = arrayList[position]

                // Logs the merchant name and position at error level on each bind; a null merchant
                // logs the text "null".
                Log.e("Inside RewardsPoint",pmo.merchant?.name.toString()+" pos"+position)

                // Both branches set visibility, because a reused row may have been hidden for an
                // earlier merchant.
                if(pmo.merchant?.name==null){
                   merchantName.visibility=View.GONE
                }
                else {
                    merchantName.visibility=View.VISIBLE
                    merchantName.text = pmo.merchant?.name
                }

                // A null merchant or heading sets null text, which a TextView shows as empty.
                rewardText.text = pmo.merchant?.next_level_info?.heading

                // gold fills the bar to 100, silver to 50 and bronze to 20; any other level leaves
                // the bar empty.
                if(pmo.currentLevel==null){
                    progressBar.visibility=View.GONE
                } else {
                    progressBar.visibility=View.VISIBLE
                    // Reset first so a reused row does not keep the earlier row's value; the
                    // checks are case-sensitive, so "Gold" ends at 0 while "silver" goes from 0 to
                    // 50.
                    progressBar.progress = 0
                    if(pmo.currentLevel.equals("gold")){
                        progressBar.progress = 100
                    }
                    if(pmo.currentLevel.equals("silver")){
                        progressBar.progress = 50
                    }
                    if(pmo.currentLevel.equals("bronze")){
                        progressBar.progress = 20
                    }
                }



                // No images, or a null or empty profile list, fall back to the placeholder drawable;
                // otherwise the first profile image is used.
                    if(pmo.merchant?.images?.profile?.isEmpty() != false) {
                        Glide.with(context).load(R.drawable.morr_white_transparent)
                            .into(profileImage)
                    }else {
                        Glide.with(context).load(pmo.merchant?.images?.profile?.get(0))
                            .into(profileImage)
                    }

                // A new listener replaces the old one on every bind, so a reused row opens the
                // merchant now at its position, captured as pmo.
                rowView.setOnClickListener {
                    Log.e("RewardsPointsAdapter", "value")
                    Analytics.with(context)
                        .track("Wallet_merchant Tap", Properties().putValue("Event Description","# of taps on merchants listed in the wallet "))
                    val intent = Intent(context, LearningActivity::class.java)
                    // With a null merchant this extra is null.
                    intent.putExtra("rewardMerchantId", pmo.merchant?.merchant_id)
                    intent.putExtra("isFromRewardSection", true)
                    intent.putExtra("access_token",access)
                    intent.putExtra("refresh_token",refresh)
                    context.startActivity(intent)
                }
            }
        return rowView
    }
}
