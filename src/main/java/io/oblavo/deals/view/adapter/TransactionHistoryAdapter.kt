/*
 * Binds an array of TransactionHistory records to list rows, inflating transaction_history_item
 * for each position and filling in merchant, date, points, amount, payment id and status text. The
 * row count comes from the constructor's len, not from the array, and getView reads the array at
 * each position, so len must not exceed the array size. Numeric status codes become words through
 * transStatusMapping.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.database.DataSetObserver
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import io.oblavo.deals.R
import io.oblavo.deals.model.TransactionHistory

class TransactionHistoryAdapter(
    private val context: Context,
    private val arrayList: Array<TransactionHistory>?,
    private val len: Int
) : BaseAdapter() {
    /**
     * Reports false here even though isEnabled returns true for every position.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Returns the position boxed as an Int, not the TransactionHistory at that position.
     */
    override fun getItem(position: Int): Any = position

    /**
     * The id is just the position, which matches hasStableIds returning false.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each row is inflated fresh, so fields set only for some rows never carry over
        val view: View = LayoutInflater.from(context).inflate(R.layout.transaction_history_item, null)
        // These lookups run on every call because a new row is inflated each time and convertView
        // is never reused.
        val merchantName = view.findViewById<TextView>(R.id.thi_merchantName)
        val date = view.findViewById<TextView>(R.id.thi_date)
        val earnedPoints = view.findViewById<TextView>(R.id.thi_earned)
        val deductedPoints = view.findViewById<TextView>(R.id.thi_deducted)
        val paymentId = view.findViewById<TextView>(R.id.thi_txn_id)
        val amount = view.findViewById<TextView>(R.id.thi_debited)
        val transactionStatus = view.findViewById<TextView>(R.id.thi_txn_success)


        // A null or empty array leaves the row with its layout defaults; otherwise this[position]
        // throws if position is past the array's end.
        arrayList?.run {
            if(isNotEmpty()){
                val transactionHistoryData = this[position]
                Log.e("Adapter", "********** size"+this.size )
                Log.e("Adapter", "TransactionHistoryData amount"+transactionHistoryData.amount )
                Log.e("Adapter", "TransactionHistoryData pamentId"+transactionHistoryData.paymentID )
                Log.e("Adapter", "TransactionHistoryData created at"+transactionHistoryData.created_at )
                Log.e("Adapter", "TransactionHistoryData earned points"+transactionHistoryData.earned_points )

                Log.e("Adapter", "**********"+position )

                // Only status 0 (Success) forces these three views visible; for other codes they
                // keep whatever visibility the layout gives them.
                if(transactionHistoryData.txnStatus==0){
                    earnedPoints.visibility = View.VISIBLE
                    deductedPoints.visibility = View.VISIBLE
                    amount.visibility = View.VISIBLE
                }
                // With no merchant or no name, the layout's default text stays in place.
                if(transactionHistoryData.merchant?.name!=null){
                    merchantName.text = transactionHistoryData.merchant?.name
                }
                transactionHistoryData.created_at.let{
                    // Keeps the first ten characters, so a timestamp shaped like
                    // YYYY-MM-DDThh:mm:ss shows as YYYY-MM-DD; a value shorter than ten characters
                    // throws.
                    val dateFormat = transactionHistoryData.created_at.substring(0,10)
                    date.text = dateFormat
                }

                transactionHistoryData.earned_points.also{
                    // For example, 25 earned points shows as "25 Points Earned".
                    val dataFormat = transactionHistoryData.earned_points.toString() + " Points Earned"
                    earnedPoints.text = dataFormat
                }

                transactionHistoryData.deducted_points.also{
                    val dataFormat = transactionHistoryData.deducted_points.toString() + " Points Deducted"

                    deductedPoints.text = dataFormat
                }

                transactionHistoryData.amount.let{
                    // The amount is joined with no space, so "12.50" becomes "12.50RM Debited".
                    val dataFormat = transactionHistoryData.amount + "RM Debited"
                    amount.text= dataFormat
                }

                transactionHistoryData.txnStatus.let{
                    // For example, txnStatus 2 shows as "Trx Status: Pending".
                    val dateFormat = "Trx Status: " + transStatusMapping(transactionHistoryData.txnStatus)
                    transactionStatus.text= dateFormat
                }

                transactionHistoryData.paymentID.let{
                    val dateFormat ="TrxId: " + transactionHistoryData.paymentID
                    paymentId.text= dateFormat
                }
            }
        }
        return view
    }

    /**
     * Maps codes 0 to 4 to fixed labels; any other code, such as 7 or -1, logs an error and
     * returns "Unknown".
     */
    fun transStatusMapping(txtCode:Int) : String{
        var statusmsg= ""

        statusmsg   = if (txtCode == 0) {
            "Success"
        } else if (txtCode == 1) {
            "Failed"
        } else if (txtCode == 2) {
            "Pending"
        } else if (txtCode == 3) {
            "Cancelled"
        } else if (txtCode == 4) {
            "Rejected by Merchant"
        }
        else{
            Log.e("Error:", "Status Msg Error")
            "Unknown"
        }

        return statusmsg
    }

    /**
     * Every row uses the same layout, so there is one view type.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * The observer passed in is not stored, and unregistering does nothing either.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {

    }

    /**
     * The count comes from len alone, whatever the array holds.
     */
    override fun getCount(): Int {
        return len
    }

    /**
     * Reports empty when len is 0.
     */
    override fun isEmpty(): Boolean {
        return len == 0

    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }
}
