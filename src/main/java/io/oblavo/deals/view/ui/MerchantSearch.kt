package io.oblavo.deals.view.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.oblavo.deals.R
import io.oblavo.deals.model.ExploreList
import io.oblavo.deals.model.SearchMerchantData
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.SearchListAdapter
import io.oblavo.deals.view.adapter.SearchMerchantListAdapter
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * Merchant search: the typed text is looked up in the server's merchant index, whose matches open
 * in the main part; below, the merchants saved from the "view more" list are filtered by the same
 * text and open in the merchant details.
 */
class MerchantSearch : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merchant_search)
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        val token = Preferences.getAccessToken(this).orEmpty()
        val results = findViewById<RecyclerView>(R.id.ms_results).apply { layoutManager = LinearLayoutManager(this@MerchantSearch) }
        val saved = Preferences.readAllMerchants(this).orEmpty().map {
            ExploreList(merchant_id = it.merchant_id, image = it.images?.portrait?.firstOrNull() ?: "", title = it.name,
                restaurant_name = it.name, rating = it.rating, location = it.address?.city, geo_loc = it.distance)
        }
        // With no saved merchants there is nothing to filter.
        val savedAdapter = if (saved.isEmpty()) null else SearchListAdapter(this, ArrayList(saved), saved.size, token)
        findViewById<ListView>(R.id.ms_saved).adapter = savedAdapter

        // Every answer lands in one holder; the latest shown is the latest answer.
        val showMatches = Observer<SearchMerchantData> { found -> results.adapter = SearchMerchantListAdapter(this, found.data.orEmpty(), token) }
        findViewById<EditText>(R.id.ms_search).doAfterTextChanged { text ->
            savedAdapter?.filter?.filter(text)
            if (!text.isNullOrBlank()) {
                val answer = viewModel.getSearchMerchantModel("merchants", text.toString().trim(), 0, 20, token)!!
                answer.removeObserver(showMatches)
                answer.observe(this, showMatches)
            }
        }
    }
}
