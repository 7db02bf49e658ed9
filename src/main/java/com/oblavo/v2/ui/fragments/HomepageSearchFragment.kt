/*
 * Builds the search page in onViewCreated, then lets edits to the search field drive everything
 * else. The first coroutine stores the token and streams nearby merchants into the paging adapter;
 * each later search call reads that stored token. search owns the single running request in
 * searchJob, and showResults redraws every section from one response. A null response means "show
 * nearby" and a non-null one means "show matches", even when it is empty.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.oblavo.v2.R
import com.oblavo.v2.data.models.homepage.HomePageSearchResponse
import com.oblavo.v2.databinding.FragmentHomePageSearchBinding
import com.oblavo.v2.presentation.adapter.HomepageSearchProductsAdapter
import com.oblavo.v2.presentation.adapter.HomepageSearchRestaurantAdapter
import com.oblavo.v2.presentation.adapter.HomepageSearchedMerchantsAdapter
import com.oblavo.v2.presentation.adapter.NearbyMerchantAdapter
import com.oblavo.v2.presentation.adapter.SearchItemCountAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.HomePageViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Home's search page. With no query it lists the merchants nearby, paged; a query shows the
 * matching merchants by category (essentials stores apart) and the matching products, with their
 * counts. Any merchant or product opens the merchant page.
 */
class HomepageSearchFragment : Fragment() {
    private lateinit var binding: FragmentHomePageSearchBinding
    /**
     * Both view models are created on first access, through ViewModelLazy with the store and
     * factory producers given here.
     */
    private val homeViewModel: HomePageViewModel by ViewModelLazy(HomePageViewModel::class,
        HomepageSearchActivityStoreProducer(this), HomepageSearchActivityFactoryProducer(this))
    private val appViewModel: AppViewModel by ViewModelLazy(AppViewModel::class,
        HomepageSearchSecondStoreProducer(this), HomepageSearchSecondFactoryProducer(this))
    private val args: HomepageSearchFragmentArgs by navArgs()
    internal lateinit var adapter: NearbyMerchantAdapter
    /**
     * Stays empty until appViewModel.getToken returns in the launch in onViewCreated.
     */
    private var token = ""
    private var searchJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePageSearchBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing geoLocation argument becomes "," and that same value goes to both the nearby
        // and the search requests.
        val geo = args.geoLocation ?: ","
        binding.arrowBack.setOnClickListener { findNavController().popBackStack() }
        adapter = NearbyMerchantAdapter(requireContext()) { openMerchant(it) }
        binding.nearbySearchRecyclerView.adapter = adapter
        binding.nearbyShimmer.startShimmer()
        // Only a NotLoading refresh hides the shimmer; Loading and Error leave it running.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                binding.nearbyShimmer.stopShimmer()
                binding.nearbyShimmer.visibility = View.GONE
            }
        }
        // The token must be fetched before the nearby flow starts, because that flow needs it.
        // This launch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            token = appViewModel.getToken()
            homeViewModel.getAllNearbyMerchants(token, geo).collect(NearbyMerchantsCollector(this@HomepageSearchFragment))
        }
        binding.homeSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit. Trimming makes a query of only spaces count as empty.
            override fun afterTextChanged(s: Editable?) = search(s.toString().trim(), geo)
        })
        binding.homeSearchView.requestFocus()
    }

    /** An empty query shows nearby again; each new query replaces the one still loading. */
    private fun search(query: String, geo: String) {
        // Cancelling first keeps a slow earlier reply from drawing over a newer one. For example,
        // typing "pi" and then "piz" drops the "pi" request.
        searchJob?.cancel()
        if (query.isEmpty()) {
            binding.progressBar.visibility = View.GONE
            showResults(null)
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            // A missing body or responseData becomes an empty response, so the no-result text is
            // shown instead of the nearby list.
            val found = homeViewModel.getHomepageSearchData(query, token, geo).body()?.responseData
            binding.progressBar.visibility = View.GONE
            showResults(found ?: HomePageSearchResponse())
        }
    }

    private fun showResults(found: HomePageSearchResponse?) {
        val merchants = found?.merchants.orEmpty()
        val products = found?.products.orEmpty()
        // The match is case-insensitive, so "Essentials" and "ESSENTIALS" both go to the
        // essentials section.
        val (essentials, others) = merchants.partition { it.category.equals("essentials", true) }
        // Keys get an upper-case first letter, so "pizza" and "Pizza" share one group; a null
        // category falls under the "" key.
        val byCategory = others.groupBy { it.category.orEmpty().replaceFirstChar(Char::uppercase) }
        binding.apply {
            nearbySection.visibility = if (found == null) View.VISIBLE else View.GONE
            searchCountLayout.visibility = if (found == null) View.GONE else View.VISIBLE
            noResultText.visibility = if (found != null && merchants.isEmpty() && products.isEmpty()) View.VISIBLE else View.GONE
            restaurantSection.visibility = if (byCategory.isEmpty()) View.GONE else View.VISIBLE
            essentialsSection.visibility = if (essentials.isEmpty()) View.GONE else View.VISIBLE
            productsSection.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE

            // A count opens onto its section: a category's row, or the products.
            searchCountRecyclerView.adapter = SearchItemCountAdapter(byCategory, requireContext()) { position ->
                searchMerchantsRecyclerView.getChildAt(position)?.let { nestedLayout.smoothScrollTo(0, restaurantSection.top + it.top) }
            }
            // This one string fills both productsCount and productsCountText.
            val productCount = "Products ${getString(R.string.count, products.size.toString())}"
            productsCount.text = productCount
            productsCount.setOnClickListener { nestedLayout.smoothScrollTo(0, productsSection.top) }
            searchMerchantsRecyclerView.adapter = HomepageSearchedMerchantsAdapter(byCategory, requireContext()) { openMerchant(it.merchantId) }
            essentialCountText.text = "Essentials ${getString(R.string.count, essentials.size.toString())}"
            searchEssentialsRecyclerView.adapter = HomepageSearchRestaurantAdapter(essentials) { openMerchant(it.merchantId) }
            productsCountText.text = productCount
            searchProductsRecyclerView.adapter = HomepageSearchProductsAdapter(products) { openMerchant(it.merchantId, it.productId) }
        }
    }

    /**
     * Opening a merchant rather than a product passes the default, a string of two quote
     * characters, as selectedProductId.
     */
    private fun openMerchant(merchantId: String?, productId: String? = "\"\"") {
        // A null or empty id does nothing, so a result without a merchantId cannot be opened.
        if (merchantId.isNullOrEmpty()) return
        findNavController().navigate(HomepageSearchFragmentDirections.actionHomepageSearchFragmentToMerchantFragment(
            merchantId = merchantId, isNotFromRestaurantFragment = true, selectedProductId = productId))
    }
}
