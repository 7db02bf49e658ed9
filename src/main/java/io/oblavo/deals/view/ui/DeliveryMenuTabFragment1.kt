/*
 * Shows one tab of a delivery menu. The tab title picks the matching category out of the data map,
 * each product in it becomes a DeliveryMenuItems row, and the list feeds
 * DeliveryMenuRecyclerAdapter in a vertical RecyclerView. addfrag puts only the int into the
 * arguments Bundle; the title, position and map are plain fields that must be set before
 * onCreateView runs. onCreateView is bracketed by New Relic TraceMachine enter and exit calls.
 */
package io.oblavo.deals.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

import io.oblavo.deals.R
import io.oblavo.deals.model.DeliveryMenuItems
import io.oblavo.deals.model.ProductData
import io.oblavo.deals.view.adapter.DeliveryMenuRecyclerAdapter
import io.oblavo.deals.view.adapter.DeliveryMenuTabAdapter
import io.oblavo.deals.viewmodel.MainActivityViewModel

class DeliveryMenuTabFragment1 : Fragment(), TraceFieldInterface {

    lateinit var tabAdapter: DeliveryMenuTabAdapter
    lateinit var fm: FragmentManager
    @JvmField
    var _nr_trace: Trace? = null
    /**
     * Maps a category name to its products; only the entry whose key equals menuTypeTitle is
     * shown.
     */
    var data: MutableMap<String, Array<ProductData>>? = null
    var menuPosition = 0
    var menuTypeTitle: String = ""
    private var mainActivityViewModel: MainActivityViewModel? = null
    /**
     * Nothing in this class assigns these four values; they reach the recycler adapter as whatever
     * the caller set, or null.
     */
    var access_token: String? = null
    var refresh_token: String? = null
    var merchantId: String?  = null
    var table_number: String? = null
    var store_id: String? = null
    var logtag: String = "logtag"

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    companion object {
        /**
         * The value in mValue is stored under "someInt", while pos, title and items are set
         * directly on the new instance.
         */
        fun addfrag(
            mValue: Int,
            pos: Int, title: String,items: MutableMap<String, Array<ProductData>>?
        ): DeliveryMenuTabFragment1 {

            val fragment =
                DeliveryMenuTabFragment1()
            val args = Bundle()
            args.putInt("someInt", mValue)
            fragment.menuPosition= pos
            fragment.menuTypeTitle= title
            fragment.data = items
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // If the trace field cannot be resolved, this retries with a null trace; if that also
            // fails, the view is built without tracing.
            TraceMachine.enterMethod(_nr_trace, "DeliveryMenuTabFragment1#onCreateView",null);
        } catch (NoSuchFieldError: NoSuchFieldError){
            try {
                TraceMachine.enterMethod(null, "DeliveryMenuTabFragment1#onCreateView",null);

            } catch(NoSuchFieldError: NoSuchFieldError) {
                // NR Agent classes aren't found.
            }
        }

        val rootView: View =
            inflater.inflate(R.layout.delivery_menu_tab_fragment, container, false)
        val tabText = rootView.findViewById<TextView>(R.id.menu_type_text)
        tabText.text = menuTypeTitle
        val dataList = arrayListOf<DeliveryMenuItems>()
        // With null or empty data, no adapter is attached, so the list stays empty and only the
        // title shows.
        data?.run{
            if(isNotEmpty()){
                this.forEach {
                    // Map keys are unique, so at most one entry matches the title.
                    if(it.key == menuTypeTitle){
                        for(products in it.value) {
                            // A product counts as active only when all three flags are exactly
                            // true. A false or null in any of them greys it out; for example,
                            // available and deliverable but with is_pickable null gives a greyed
                            // row.
                            if (products.is_available == true && products.is_deliverable ==true && products.is_pickable==true ) {
                                dataList.add(
                                    DeliveryMenuItems(
                                        products.image_url,
                                        products.product_name,
                                        products.price,
                                        products.description,
                                        products.product_id,
                                        false    // if true, mean to be greyed out
                                    )
                                )
                                Log.e("Delivery item ?","menu position "+ menuPosition)
                                Log.e("Delivery item ?","menu title "+ menuTypeTitle)
                                Log.e("Delivery item ?","menu product name "+ products + ".product_name")
                                Log.e("Delivery item" , products.image_url + products.product_name+products.price.toInt()+products.description)
                            } else {
                                // Greyed products stay in the list, so row order matches the
                                // source array.
                                dataList.add(
                                    DeliveryMenuItems(
                                        products.image_url,
                                        products.product_name,
                                        products.price,
                                        products.description,
                                        products.product_id,
                                        true)
                                )
                            }
                        }
                    }
                }

                val rv: RecyclerView = rootView.findViewById(R.id.recycler)
                rv.layoutManager = LinearLayoutManager(rv.context)
                Log.e("Delivery Menu ", " this product is passed to recycler + "+ dataList)
                // The tokens and ids are passed as they stand when the view is created; later
                // changes to the fields do not reach this adapter.
                rv.adapter = DeliveryMenuRecyclerAdapter(rv.context, dataList,access_token, refresh_token,merchantId,store_id)

            }
        }
        // Closes the trace opened at the start of onCreateView before handing back the view.
        TraceMachine.exitMethod(); return rootView

    }

    /**
     * This and onStop only call through to the superclass.
     */
    override fun onStart() {

        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
