/*
 * Shows a paged list of merchants for one category, filtered by a delivery, dine-in or pickup
 * option, and offers a search mode that fills a second list. The navigation arguments set the
 * starting option and category. onResume then loads data through fetchMerchantsFromApi, whose
 * callback builds a fresh PopularRestaurantsAdapter before the paging flow is collected into it.
 * onStart keeps token and userLatLong current, and every fetch reads them when it is called.
 * handleVisibility switches between list mode and search mode, and checkAndNavigate either leaves
 * search mode or goes back to the home screen.
 */
package com.oblavo.v2.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.databinding.FragmentRestaurantBinding
import com.oblavo.v2.presentation.adapter.PopularRestaurantsAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.HomePageViewModel
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.LocationsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RestaurantFragment : Hilt_RestaurantFragment() {
    internal lateinit var binding: FragmentRestaurantBinding
    private val merchantViewModel: MerchantViewModel by activityViewModels()
    private val homeViewModel: HomePageViewModel by viewModels()
    internal val viewModel: AppViewModel by viewModels()
    private val args: RestaurantFragmentArgs by navArgs()
    private var deliveryOption: DeliveryOptionEnum = DeliveryOptionEnum.Delivery
    private var category: String = ""
    private var accessToken: String = ""
    /**
     * Holds a "lat,long" string that is passed to every merchant query; this default pair is used
     * until the observer in onStart supplies a known location.
     */
    internal var userLatLong: String = "3.1572,101.7123"
    /**
     * Kept so onStart can remove the previous observer before it registers a new one, which stops
     * observers piling up over repeated start and stop cycles.
     */
    private var latLongObserver: Observer<String>? = null
    private var token: String = ""
    /**
     * Replaced on every setAdapter call, and every collector or load-state listener reads this
     * field, so it always points at the most recently built adapter.
     */
    lateinit var adapter: PopularRestaurantsAdapter
    private lateinit var mActivity: FragmentActivity
    private lateinit var locationsHelper: LocationsHelper
    internal lateinit var locationHelper: LocationsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentRestaurantBinding.inflate(inflater)

        lifecycleScope.launch {
            accessToken = homeViewModel.getToken()
        }

        mActivity = requireActivity()
        CommonFunctionHandler.changeColorOfMorrIconInBottomNav(mActivity, R.color.bottomNavColorSimple)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonFunctionHandler.bottomNavBarVisibility(requireActivity(), View.VISIBLE)

        locationHelper = LocationsHelper(requireActivity(), requireContext())

        CommonFunctionHandler.changeColorOfMorrIconInBottomNav(mActivity, R.color.bottomNavColorSimple)
        CommonFunctionHandler.bottomNavBarVisibility(mActivity, View.VISIBLE)

        // Matching is exact and case-sensitive: "pickup" gives PickUp, "dinein" gives DineIn, and
        // any other value, including an empty one, falls back to Delivery.
        deliveryOption = when {
            args.activeTab == "pickup" -> DeliveryOptionEnum.PickUp
            args.activeTab == "dinein" -> DeliveryOptionEnum.DineIn
            else -> DeliveryOptionEnum.Delivery
        }

        category = args.destination

        // Compares ignoring case, so "Restaurant" also keeps the default restaurant labels and the
        // dine-in button.
        if (!category.equals("restaurant", true)) {
            setCategoryView()
        }

        locationsHelper = LocationsHelper(this.requireActivity(), this.requireContext())
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            restaurantFragment = this@RestaurantFragment

            arrowBack.setOnClickListener {
                returnToHomePage()
            }

            // Entering search mode sets the count to zero with the restaurant string and switches
            // the layout; the load-state listener attaches to the adapter built last, inside
            // setRestaurantSearchView.
            restaurantSearchView.setOnClickListener {

                restaurantCount.text = requireActivity().resources.getString(R.string.restaurant_found, 0)

                setAdapter(true)
                setRestaurantSearchView()
                adapter.addLoadStateListener { loadState ->
                    if (loadState.source.refresh is LoadState.NotLoading) {
                        progressBar.visibility = View.GONE
                    }
                }
            }

            restaurantSearchViewEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the field counts as leaving search. checkAndNavigate finds
                    // restaurantSearchView GONE in search mode, so it restores the list view
                    // rather than navigating home.
                    if (restaurantSearchViewEdit.text.toString() == "") {
                        binding.restaurantCount.visibility = View.GONE
                        checkAndNavigate()
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        // Runs on every keystroke, so each change starts another search collection
                        // and adds another count listener to the current adapter.
                        fetchMerchantsFromApiBySearch(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            checkTabAndUpdateAdapter()

            // Turns off nested scrolling on the popular list, so its scroll events are not passed
            // up to a scrolling parent.
            popularRestaurantsRecyclerView.setNestedScrollingEnabled(false)

            setOnToggleButtonSelectedListener()
        }
    }

    private fun setAdapterLoadStateListener() {
        // Hides the shimmer placeholder and shows the list once the refresh load is no longer in
        // progress. onResume calls this right after checkTabAndUpdateAdapter, so the listener
        // lands on the adapter that was just built.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                binding.shimmerRestaurant.stopShimmer()
                binding.shimmerRestaurant.visibility = View.GONE
                binding.popularRestaurantsRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun setCategoryView() {
        binding.dineIn.visibility = View.GONE
        // For example, a category "florist" gives the title "FLORIST" and the search text " Search
        // florist".
        binding.restaurantText.text = category.uppercase()
        binding.restaurantSearchView.text = " Search $category"
        binding.restaurantSearchViewEdit.hint = " Search $category"
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt and fetched again on every resume, so returning from a merchant page
        // reloads it with the current option.
        checkTabAndUpdateAdapter()
        setAdapterLoadStateListener()
    }

    private fun checkTabAndUpdateAdapter() {
        when {
            // Any option whose value matches neither "delivery" nor "dinein" (ignoring case) falls
            // into the pickup branch below.
            deliveryOption.value.equals("delivery", true) -> {
                fetchMerchantsFromApi {
                    toggleButton(binding.delivery, binding.dineIn, binding.pickUp)
                    setAdapter()
                }
            }

            deliveryOption.value.equals("dinein", true) -> {
                fetchMerchantsFromApi {
                    toggleButton(binding.dineIn, binding.delivery, binding.pickUp)
                    setAdapter()
                }
            }

            else -> {
                fetchMerchantsFromApi {
                    toggleButton(binding.pickUp, binding.dineIn, binding.delivery)
                    setAdapter()
                }
            }
        }
    }

    private fun setAdapter(isSearchEvent: Boolean = false) {
        adapter = PopularRestaurantsAdapter {
            // Navigation happens only when the tapped merchant has a merchantId. deliveryOption
            // and category are read at tap time, so they reflect the latest toggle selection.
            val action = it.merchantId?.let { it1 ->
                RestaurantFragmentDirections.actionRestaurantFragmentToMerchantFragment(
                    deliveryOption.value,
                    category,
                    it1,
                    "restaurant"
                )
            }
            if (action != null) {
                findNavController().navigate(action)
            }
        }

        //Starting RecyclerView
        val recyclerView = when (isSearchEvent) {
            true -> binding.searchRestaurantsRecyclerView
            false -> binding.popularRestaurantsRecyclerView
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field has to be named with the label.
            adapter = this@RestaurantFragment.adapter
        }
    }

    private fun fetchMerchantsFromApiBySearch(query: String) {
            // Each call adds one more listener to the current adapter rather than replacing an
            // earlier one.
            updateRestaurantCount()
            viewLifecycleOwner.lifecycleScope.launch() {
                merchantViewModel.getAllMerchantsBySearch(category, query, token, userLatLong).collect {
                    adapter.submitData(it)
                }
            }
    }

    private fun updateRestaurantCount() {
        val isRestaurant = category.equals("restaurant", ignoreCase = true)
        //set #of restaurants/stores available
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading) {
                binding.restaurantCount.visibility = View.VISIBLE
                when {
                    // Only more than one item takes the plural string. Zero and one both use the
                    // singular: three results in "restaurant" give restaurants_found with 3, and
                    // none give restaurant_found with 0. Categories other than restaurant use the
                    // store strings.
                    adapter.itemCount > 1 -> {
                        //if there are array of restaurants
                        setText(if (isRestaurant) R.string.restaurants_found else R.string.stores_found)
                    }
                    else -> {
                        //if there's only single restaurants
                        setText(if (isRestaurant) R.string.restaurant_found else R.string.store_found)
                    }
                }
            }
        }
    }

    private fun setText(text: Int) {
        // The string resource takes the item count as its format argument.
        binding.restaurantCount.text = requireActivity().resources.getString(text, adapter.itemCount)
    }

    private fun fetchMerchantsFromApi(callback: () -> Unit) {
        // The callback runs first and synchronously, so setAdapter has already replaced the field
        // before the coroutine below reads adapter to submit pages.
        callback()
        viewLifecycleOwner.lifecycleScope.launch() {
            // token, deliveryOption and userLatLong are read when this line runs, so they carry
            // whatever values onStart and the toggles have set by then.
            merchantViewModel.getAllMerchants(category, token, deliveryOption.value, userLatLong).collect {
                adapter.submitData(it)
            }
        }
    }

    private fun setOnToggleButtonSelectedListener() {
        binding.toggleButtonGroup.apply {
            addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        binding.delivery.id -> {
                            toggleButton(binding.delivery, binding.dineIn, binding.pickUp)
                            // The option is assigned before the fetch so that getAllMerchants and
                            // later merchant navigation both see the new value.
                            deliveryOption = DeliveryOptionEnum.Delivery
                            fetchMerchantsFromApi {
                                setAdapter()
                            }
                        }
                        binding.dineIn.id -> {
                            toggleButton(binding.dineIn, binding.delivery, binding.pickUp)
                            deliveryOption = DeliveryOptionEnum.DineIn
                            fetchMerchantsFromApi {
                                setAdapter()
                            }
                        }
                        binding.pickUp.id -> {
                            toggleButton(binding.pickUp, binding.dineIn, binding.delivery)
                            deliveryOption = DeliveryOptionEnum.PickUp
                            fetchMerchantsFromApi {
                                setAdapter()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun toggleButton(
        buttonSelected: MaterialButton,
        buttonUnselected1: MaterialButton,
        buttonUnselected2: MaterialButton
    ) {
        // The selected button gets the sub_address background with white text; the other two are
        // reset to white with black text, so exactly one looks active.
        buttonSelected.setBackgroundColor(resources.getColor(R.color.sub_address))
        buttonSelected.setTextColor(Color.WHITE)
        buttonUnselected1.setBackgroundColor(Color.WHITE)
        buttonUnselected1.setTextColor(Color.BLACK)
        buttonUnselected2.setBackgroundColor(Color.WHITE)
        buttonUnselected2.setTextColor(Color.BLACK)
    }

    override fun onStart() {
        super.onStart()
        // The token arrives asynchronously, so a fetch started before this finishes still reads
        // the earlier value.
        viewLifecycleOwner.lifecycleScope.launch {
            token = homeViewModel.getToken()
        }
        // "," means no location is known yet
        latLongObserver?.let { viewModel.userLatLong.removeObserver(it) }
        val observer = Observer<String> { storedLatLong ->
            if (storedLatLong != ",") {
                userLatLong = storedLatLong
            } else {
                lifecycleScope.launch {
                    val storedLatLongTwo = viewModel.getStoredLatLongOfUserAsync().await()
                    if (storedLatLongTwo != ",") {
                        userLatLong = storedLatLongTwo
                    } else {
                        //show fallback
                        if (locationHelper.checkPermissions() && locationHelper.isGPSOn()) {
                            locationHelper.getLastLocation {
                                // A null last location keeps the current coordinates instead of
                                // clearing them.
                                userLatLong = it ?: userLatLong
                            }
                        } else {
                            userLatLong = "3.1572,101.7123"
                            locationHelper.startLocationPermissionRequest()
                        }
                    }
                }
            }
        }
        latLongObserver = observer
        // Bound to viewLifecycleOwner, so the observer stops receiving updates when the view is
        // destroyed.
        viewModel.userLatLong.observe(viewLifecycleOwner, observer)
    }

    private fun setRestaurantSearchView() {
        handleVisibility(View.VISIBLE, View.GONE)
        setAdapter(true)
    }

    fun checkAndNavigate() {
        // A GONE restaurantSearchView means handleVisibility put the screen into search mode. That
        // case hides the keyboard, restores list mode and refetches; otherwise the user is sent
        // home.
        if (binding.restaurantSearchView.visibility == View.GONE) {
            CommonFunctionHandler.hideKeyboardInFragment(requireActivity())
            handleVisibility(View.GONE, View.VISIBLE)
            checkTabAndUpdateAdapter()
        } else {
            returnToHomePage()
        }
    }

    /**
     * The first argument controls the search widgets and the second the list-mode widgets. Search
     * mode passes VISIBLE, GONE and list mode passes the reverse.
     */
    private fun handleVisibility(vsb1: Int, vsb2: Int) {
        binding.apply {
            restaurantSearchViewEdit.visibility = vsb1
            thirdCard.visibility = vsb1

            restaurantText.visibility = vsb2
            restaurantSearchView.visibility = vsb2
            toggleButtonGroup.visibility = vsb2
            restaurantRecView.visibility = vsb2
        }
    }

    private fun returnToHomePage() {
        // Sets the bottom navigation image back to bottomNavColor, undoing the
        // bottomNavColorSimple tint applied when this screen was created.
        requireActivity().findViewById<ImageView>(R.id.bottom_morr_image).setColorFilter(resources.getColor(R.color.bottomNavColor))
        val action = RestaurantFragmentDirections.actionRestaurantFragmentToHomeFragment()
        findNavController().navigate(action)
    }
}
