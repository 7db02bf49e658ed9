/*
 * Runs the home screen: a location bar, quick-link categories, a promo banner slider, a paged
 * "most visited" merchant row and a paged list of nearby merchants. Once the view exists,
 * getHomeRow fills homeRowMapping with the rows the server marks active, and handleRows then
 * starts the fetch for each active row and hides each inactive card. Nearby results are keyed by a
 * "lat,long" string. It can come from the stored location, the device, the location bottom sheet
 * or navigation args, and changeNearby rounds it, resets paging and reloads. Both merchant rows
 * keep their paging cursors in the *Next fields, where -1 marks the last page. Taps on banners,
 * quick links and merchants are tracked in analytics and routed through the navigation graph, and
 * deep links and referral links are handled when the view is created.
 */
package com.oblavo.v2.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.oblavo.v2.R
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.enums.LinkTypeEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.banners.Banner
import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.databinding.FragmentHomeBinding
import com.oblavo.v2.presentation.adapter.CategoriesAdapter
import com.oblavo.v2.presentation.adapter.MostVisitedAdapter
import com.oblavo.v2.presentation.adapter.NearbyAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.CategoriesViewModel
import com.oblavo.v2.presentation.viewmodels.HomePageViewModel
import com.oblavo.v2.presentation.viewmodels.LearningViewModel
import com.oblavo.v2.presentation.viewmodels.ReferralsViewModel
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel
import com.oblavo.v2.ui.temp.LearningActivity
import com.oblavo.v2.utilities.CommonCheckHandler.isServerError
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.CommonFunctionHandler.formatDecimal
import com.oblavo.v2.utilities.CommonFunctionHandler.getUserAddress
import com.oblavo.v2.utilities.CommonFunctionHandler.getUserIDFromToken
import com.oblavo.v2.utilities.CommonFunctionHandler.showLongToast
import com.oblavo.v2.utilities.GPSCheck
import com.oblavo.v2.utilities.LocationsHelper
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Hilt entry point that must be hosted by LearningActivity, because onCreate casts the activity to
 * it and several methods call into that activity directly.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Assigned in onCreateView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Activity-scoped, so the address, tag and lat/long it holds are shared with the other
     * fragments of the same activity and outlive this fragment's view.
     */
    private val viewModel: AppViewModel by activityViewModels()
    private val learningActivityViewModel: LearningViewModel by activityViewModels()
    private val referralViewModel: ReferralsViewModel by activityViewModels()
    internal val userAddressViewModel: UserAddressViewModel by activityViewModels()
    /**
     * Fragment-scoped; it supplies the token and the banner, row and merchant requests used
     * throughout.
     */
    val homeViewModel: HomePageViewModel by viewModels()
    private var geo = ","
    /**
     * Last rounded "lat,long" sent to the nearby request. While it is still "," no location has
     * been used yet, and isInvalidNearbyCondition blocks scroll paging. isInvalidGEO uses it to
     * skip reloading the same point.
     */
    private var previousGEOLocation = ","
    /**
     * Starts from the "geo_location" argument or ",", is overwritten by each accepted changeNearby
     * call, and is what the search screen receives.
     */
    private var geoLocFromSplashScreen = ","
    /**
     * Short label (street, else city) for the current location. The bottom sheet receives this
     * same object and may change it, and openMerchantFragment reads it.
     */
    var _locTag: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Last device fix from onResume. Until one arrives, its latitude and longitude are both 0.0.
     */
    private var location = Location("")
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    internal val savedLocationsTag = mutableListOf<String>()
    internal val savedLocationsAddress = mutableListOf<String>()
    /**
     * Banners in slider order; bannerClickListener indexes it by slide position, so it must grow
     * in step with imageList.
     */
    var bannerList = mutableListOf<Banner>()
    /**
     * Slides built from banner thumbnails. As a fragment field it survives view recreation, which
     * lets handleRows reuse it instead of refetching.
     */
    private var imageList = ArrayList<SlideModel>()
    /**
     * Backing list of the most-visited row, shared by reference with every MostVisitedAdapter
     * built here and appended to page by page.
     */
    private val merchantList = mutableListOf<Merchant>()
    /**
     * Backing list of the nearby row, shared with nearbyAdapter; it is cleared when a load starts
     * again from page 0.
     */
    private val nearByList = mutableListOf<Merchant>()
    /**
     * Saved addresses from the server, handed to the location bottom sheet.
     */
    var userAddressDataList: List<UserAddressData> = listOf()

    private lateinit var mActivity: FragmentActivity
    private lateinit var mContext: Context
    private lateinit var learningActivity: LearningActivity
    private val categoriesViewModel: CategoriesViewModel by activityViewModels()
    /**
     * Navigation args: latLong and tag arrive from a location pick, and merchantReferralLink from
     * a referral link.
     */
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Page sizes requested for the most-visited and nearby rows.
     */
    private val mostVisitedLimit = 5
    private val nearByLimit = 10
    private var pendOrderCount = 0
    private val RADIUS_IN_KM = 6000
    private lateinit var locationHelper: LocationsHelper
    lateinit var adapter: CategoriesAdapter
    lateinit var mostVisitedAdapter: MostVisitedAdapter
    private lateinit var nearbyAdapter: NearbyAdapter
    /**
     * True from onCreate until the first onViewCreated. Shimmer placeholders for banners, most
     * visited and nearby therefore replace the real views only on the first view creation, not
     * when the view is rebuilt from the back stack.
     */
    var shimmerFlag = false
    /**
     * Filled asynchronously from homeViewModel.getToken() by onCreateView, getRowsVisibilityData
     * and the referral check. Analytics and row requests read whatever value it holds at that
     * moment.
     */
    var accessToken = ""
    /**
     * Paging cursors copied from the server's paging block: *Next is the offset to request next,
     * and -1 means the last page has been loaded.
     */
    private var mostVisitedTotal = 0
    private var mostVisitedNext = 0
    private var nearByTotal = 0
    private var nearByNext = 0
    val locTag: LiveData<String?> get() = _locTag
    /**
     * Passed on to the merchant screen so the referral context follows the user there.
     */
    private var merchantReferralLink = ""
    /**
     * Kept so onDestroyView can unregister the receiver that onViewCreated registered on the
     * activity.
     */
    private var gpsCheckReceiver: GPSCheck? = null
    /** Opens a tapped banner's page and tracks the click; set on the slider whether banners are fetched or reused. */
    private val bannerClickListener = ItemClickListener { position ->
        openBannerPage(bannerList[position])
        // The position indexes bannerList, which matches the slide order because fetchBannersData
        // appends banners and slides in the same loop.
        viewModel.analytics.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.PROMO_BANNER_CLICKED.eventName,
            Properties()
                .putValue(AnalyticsKeysAndValuesEnum.USER_ID.value, getUserIDFromToken(accessToken))
                .putValue(AnalyticsKeysAndValuesEnum.BANNER_DESTINATION_ID.value, bannerList[position].linkDestination)
                .putValue(AnalyticsKeysAndValuesEnum.BANNER_DESTINATION_NAME.value, bannerList[position].title)
                .putValue(AnalyticsKeysAndValuesEnum.BANNER_DESTINATION_CATEGORY.value,bannerList[position].linkType)
        )
    }
    /**
     * Row name to active flag, filled by getHomeRowsData and read with "== true". A missing key,
     * or the empty map before the request returns, therefore counts as inactive.
     */
    private val homeRowMapping = mutableMapOf<String?,Boolean>()
    /**
     * Caches context and activity for the whole fragment lifetime; the cast throws
     * ClassCastException if the host is not LearningActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shimmerFlag = true
        mContext = requireContext()
        mActivity = requireActivity()
        learningActivity = mActivity as LearningActivity
    }

    /**
     * Starts the token read and the pending-order fetch before inflating the binding; the
     * pending-order adapter is set up before getPendingOrders fills it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // For receiving the access token
        lifecycleScope.launch {
            // Runs asynchronously, so accessToken may still hold its old value while the rest of
            // this method and onViewCreated run.
            accessToken = homeViewModel.getToken()
        }
        CommonFunctionHandler.changeColorOfMorrIconInBottomNav(mActivity, R.color.bottomNavColor)

        // Set up our pending Adapter and fetch pending orders
        learningActivity.setPendingOrderAdapter()
        // Fetches its own token rather than reading accessToken, which the coroutine above may not
        // have set yet.
        lifecycleScope.launch { learningActivity.getPendingOrders(homeViewModel.getToken()) }
        learningActivity.getCount()

        // setup the data binding
        binding = FragmentHomeBinding.inflate(inflater)
        // The binding is inflated without a parent, so layout params of the root come from the
        // layout alone.
        return binding.root
    }


    /**
     * Sets up the whole screen in order: deep link, placeholders, row visibility request, location
     * checks, bindings, adapters, scroll paging, the GPS receiver and finally the referral check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The deep link path is removed from arguments right after reading, so it is followed only
        // once and not again when the view is recreated from the back stack.
        val deepLinkPath = arguments?.getString("deep_link_path")
        arguments?.remove("deep_link_path")
        if (!deepLinkPath.isNullOrEmpty()) {
            proceedWithDeepLink(deepLinkPath)
        }


        // Shows shimmer instead of the data views only on the first view creation; later
        // recreations keep the real views, which handleRows refills.
        if (shimmerFlag) {
            binding.nearbyRecyclerView.visibility = View.GONE
            binding.mostVisitedRecyclerView.visibility = View.GONE
            binding.imageSlider.visibility = View.GONE
            binding.shimmerMostVisited.visibility = View.VISIBLE
            binding.shimmerNearby.visibility = View.VISIBLE
            binding.shimmerBanner.visibility =  View.VISIBLE
            shimmerFlag = false
        }
        // Categories always start hidden behind shimmer; the load-state listeners reveal them once
        // the first refresh finishes.
        binding.categoriesRecyclerView.visibility = View.GONE
        binding.shimmerCategories.visibility = View.VISIBLE

        // Runs in the view's lifecycle scope, so the row request is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            getRowsVisibilityData()
        }

        // Set up our location helper
        locationHelper= LocationsHelper(mActivity,mContext)

        CommonFunctionHandler.changeStatusColor(mActivity, R.color.white)
        CommonFunctionHandler.bottomNavCheckHomeItem(mActivity, true)
        CommonFunctionHandler.bottomNavBarVisibility(mActivity, View.VISIBLE)
        CommonFunctionHandler.changeColorOfMorrIconInBottomNav(
            mActivity,
            resources.getColor(R.color.bottomNavColor)
        )
        // "," means no location was handed over.
        geoLocFromSplashScreen = arguments?.getString("geo_location") ?: ","
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext)

        // Shows the enable-location dialog when neither the GPS nor the network provider is on;
        // the result is not used here.
        checkLocation()

        viewModel.readTagFromDataStore()
        viewModel.readAddressFromDataStore()
        binding.locationText.text = viewModel.address.value
        // The layout binds this view model and this fragment; setting lifecycleOwner below lets
        // LiveData-bound views update while the view lives.
        binding.learningActivityViewModel = viewModel
        binding.homeFragment = this

        // added so live data can be updated with home fragment state
        binding.lifecycleOwner = viewLifecycleOwner

        // Also keeps the view model's address list in sync for other screens.
        fetchSavedAddressFromApi()

        // Handling Case Where Fragment Receives User Address
        val bundle = activity?.intent
        // A UserAddress passed in the activity intent replaces the current address; the cast
        // throws if the extra holds another type.
        val data = bundle?.extras?.getSerializable("UserAddress")
        if (data != null) {
            val userAddress = data as UserAddress
            viewModel.setUserAddressInstance(userAddress)
        }

        val locationInfo = binding.locationInfo
        // Tracks the tap before opening the location bottom sheet.
        locationInfo.setOnClickListener { v: View? ->

            viewModel.analytics.trackDetails(
                lifecycleScope,
                AnalyticsEventsEnum.LOCATION_BAR_CLICKED.eventName,
                Properties().putValue(AnalyticsKeysAndValuesEnum.USER_ID.value, getUserIDFromToken(accessToken))
            )
            showBottomSheetLocationFragment()

        }

        binding.bell.setOnClickListener {
            homeViewModel.openPendingOrderActivity()
        }
        // Initial adapter over merchantList; handleRows replaces it through setMostVisitedAdapter
        // once the row is known to be active.
        mostVisitedAdapter =
            MostVisitedAdapter(mContext, merchantList) {
                if(it.merchant_id != null){
                    openMerchantFragment(it.merchant_id!!)
                }
                // The click is tracked even when merchant_id is null and no navigation happens.
                merchantRowClickAnalyticSender(it, AnalyticsKeysAndValuesEnum.MOST_VISITED_MERCHANT)
            }
        binding.mostVisitedRecyclerView.adapter = mostVisitedAdapter
        binding.mostVisitedRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        binding.mostVisitedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Scroll depth is reported only when scrolling settles, as the row's
                        // horizontal offset in pixels.
                        merchantRowScrollDepthAnalyticsSender(binding.mostVisitedRecyclerView,AnalyticsKeysAndValuesEnum.MOST_VISITED_MERCHANT)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires at the row's end and also on any rightward scroll event, so one swipe can
                // call getMostVisitedMerchants several times. Each call stops here once the cursor
                // is -1.
                if (!recyclerView.canScrollHorizontally(1) || dx > 0) { //End of row reached
                    if (mostVisitedNext == -1) { //Last page
                        return
                    }
                    // getMostVisitedMerchants only registers a LiveData observer, so this block
                    // returns as soon as the request is observed.
                    runBlocking { getMostVisitedMerchants(accessToken) }
                }
            }
        })

        // Same click handling as the most-visited row, tagged as the nearby row in analytics.
        nearbyAdapter = NearbyAdapter(requireContext(), nearByList) {
            if(it.merchant_id != null) {
                openMerchantFragment(it.merchant_id!!)
            }
            merchantRowClickAnalyticSender(it, AnalyticsKeysAndValuesEnum.NEARBY_MERCHANT)
        }
        binding.nearbyRecyclerView.adapter = nearbyAdapter
        binding.nearbyRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        // Loads more nearby merchants when the scroll view reaches its bottom. For example, height
        // 1000 plus scrollY 1500 equals a child bottom of 2500, so the next page is requested.
        binding.rootLayout.viewTreeObserver.addOnScrollChangedListener {
                val scrollView = binding.rootLayout
                val lastChild = scrollView.getChildAt(0)
                val lisLastItem = scrollView.height + scrollView.scrollY >= lastChild.bottom
                if (lisLastItem) {
                    // Stops when no location has been used yet or the last page was loaded.
                    if (isInvalidNearbyCondition()) return@addOnScrollChangedListener
                    getNearbyMerchants(previousGEOLocation)
                    merchantRowScrollDepthAnalyticsSender(binding.nearbyRecyclerView,AnalyticsKeysAndValuesEnum.NEARBY_MERCHANT)
                }
        }


        // Listens for location mode changes; the callback does nothing with the result. The
        // receiver is registered on the activity, so it must be unregistered in onDestroyView.
        val gpsReceiver = GPSCheck(object : GPSCheck.LocationCallBack {
            override fun onLocationResult(result: Location?) {

            }

        })
        mActivity.registerReceiver(gpsReceiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION))
        gpsCheckReceiver = gpsReceiver

        setOnClickListeners()

        // doMerchantReferralVerification acts only when this text is non-empty and contains the
        // referral verify path.
        merchantReferralLink = args.merchantReferralLink.toString()

        doMerchantReferralVerification(merchantReferralLink)

    }


    /**
     * Search receives geoLocFromSplashScreen, which changeNearby keeps at the last rounded
     * location.
     */
    private fun setOnClickListeners(){
        binding.search.setOnClickListener { v: View? ->

            val action = HomeFragmentDirections.actionHomeFragmentToHomepageSearchFragment(
                geoLocFromSplashScreen
            )
            findNavController().navigate(action)

        }

        binding.bell.setOnClickListener{
            homeViewModel.openPendingOrderActivity()
        }
    }

    /**
     * latLong prefers the navigation arg and otherwise uses the last device fix; with neither it
     * sends "0.0,0.0".
     */
    private fun openMerchantFragment(merchant_id: String) {
        val loc = locTag.value
        val directions = HomeFragmentDirections.actionHomeFragmentToMerchantFragment(
            merchantId = merchant_id, parentFragment = "home",
            tag = loc,
            latLong = args.latLong ?: (location.latitude.toString() + "," + location.longitude),
            merchantReferralLink = merchantReferralLink,
            isNotFromRestaurantFragment = true
        )
        findNavController().navigate(directions)
    }

    /**
     * Merchant paths open the merchant profile, product paths open a product inside it, and any
     * other path is ignored.
     */
    private fun proceedWithDeepLink(deepLinkPath: String) {
        if (deepLinkPath.startsWith("/tabs/merchants")) {
            moveToMerchantProfile(deepLinkPath)
        } else if (deepLinkPath.startsWith("/tabs/product")) {
            moveToProductInMerchantProfile(deepLinkPath)
        }

    }

    /**
     * "/tabs/product/P1/merchant/M1" splits into six parts ("", tabs, product, P1, merchant, M1),
     * giving product P1 and merchant M1. Paths with four or five parts pass the first check but
     * navigate nowhere.
     */
    private fun moveToProductInMerchantProfile(deepLinkPath: String) {
        val splitString = deepLinkPath.split("/")
        if (splitString.size < 4) return

        if (splitString.size >= 6) {
            val productId = splitString[3]
            val merchantId = splitString[5]
            val directions =
                HomeFragmentDirections.actionHomeFragmentToMerchantFragment(merchantId = merchantId,
                    isNotFromRestaurantFragment = true, selectedProductId = productId)
            findNavController().navigate(directions)
        }
    }

    /**
     * "/tabs/merchants/M1" splits into ("", tabs, merchants, M1), so index 3 is the merchant id
     * and any later segments are ignored.
     */
    private fun moveToMerchantProfile(deepLinkPath: String) {
        val splitString = deepLinkPath.split("/")
        if (splitString.size < 4) return
        val directions =
            HomeFragmentDirections.actionHomeFragmentToMerchantFragment(merchantId = splitString[3],
                isNotFromRestaurantFragment = true)
        findNavController().navigate(directions)
    }

    /**
     * Depth is the list's horizontal scroll offset in pixels, tagged with the row it came from.
     */
    private fun merchantRowScrollDepthAnalyticsSender(recyclerView: RecyclerView, merchantRow:AnalyticsKeysAndValuesEnum){
        viewModel.analytics.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.HOME_PAGE_ROW_SCROLL.eventName,
            Properties()
                .putValue(AnalyticsKeysAndValuesEnum.USER_ID.value, getUserIDFromToken(accessToken))
                .putValue(AnalyticsKeysAndValuesEnum.SCROLL_DEPTH.value,recyclerView.computeHorizontalScrollOffset())
                .putValue(AnalyticsKeysAndValuesEnum.HOME_PAGE_ROW.value,merchantRow.value)
        )


    }

    /**
     * Sends the user id decoded from the current token plus the merchant's id, name and category.
     */
    private fun merchantRowClickAnalyticSender(merchant: Merchant, merchantRow: AnalyticsKeysAndValuesEnum){
        viewModel.analytics.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.HOME_PAGE_MERCHANT_CLICK.eventName,
            Properties()
                .putValue(AnalyticsKeysAndValuesEnum.USER_ID.value, getUserIDFromToken(accessToken))
                .putValue(AnalyticsKeysAndValuesEnum.MERCHANT_ID.value,merchant.merchant_id)
                .putValue(AnalyticsKeysAndValuesEnum.MERCHANT_NAME.value,merchant.name)
                .putValue(AnalyticsKeysAndValuesEnum.MERCHANT_CATEGORY.value,merchant.category)
                .putValue(AnalyticsKeysAndValuesEnum.HOME_PAGE_ROW.value,merchantRow.value)
        )
    }

    /**
     * Refreshes the token first so the row request and every fetch started by handleRows use it;
     * handleRows runs only when the row request succeeds.
     */
    private suspend fun getRowsVisibilityData() {
        accessToken = homeViewModel.getToken()
        getHomeRowsData(accessToken) {
            handleRows()
        }
    }

    /**
     * If nearby is active and the location bar still shows the "no location" texts, it tries a
     * live device fix. If the row request hasn't finished, the map is empty and this block is
     * skipped.
     */
    override fun onResume() {
        super.onResume()
        if(homeRowMapping[getString(R.string.nearby_rows)] == true) {
            if (binding.titleAddress.text == "Add a location" &&
                binding.locationText.text ==
                "Location not added, kindly add a location"
            ) {
                if (locationHelper.checkPermissions()) {
                    if (locationHelper.isLocationEnabled()) {
                        // Reverse-geocodes the fix, stores street or city as the tag, reloads
                        // nearby and saves the point; any failure is only logged.
                        locationHelper.getLocation { loc -> location=loc
                            try {
                                val userAddress = getUserAddress(mContext, location.latitude, location.longitude)
                                _locTag.value = userAddress?.street ?: userAddress?.city
                                if (_locTag.value != null) {
                                    viewModel.putTagToDataStore(_locTag.value!!)
                                }

                                // changeNearby skips a point equal to previousGEOLocation after
                                // rounding, so a repeat of the same point from the userLatLong
                                // observer does not start a second request.
                                changeNearby(location.latitude.toString() + "," + location.longitude.toString())
                                viewModel.setLatLongOfUser(location.latitude,location.longitude)
                                if(userAddress != null) {
                                    viewModel.setUserAddressInstance(userAddress)
                                }

                            } catch (e: Exception) {
                                Timber.d("check_error", e.toString())
                            }
                        }
                    }
                }
            }
        }

        // A tag returned by a location pick is stored unless it is "Last Location".
        val loc = args.tag
        // update the location tag if one was picked
        if (loc != null && loc != "Last Location") {
            _locTag.value = loc
            viewModel.putTagToDataStore(loc)
        }
        // A lat/long returned by navigation reloads nearby, subject to the same duplicate check in
        // changeNearby.
        if(homeRowMapping[getString(R.string.nearby_rows)] == true) { args.latLong?.let { changeNearby(it) } }
        // Pending orders set the strip and the nearby list's bottom margin: a count of 0 hides the
        // strip with 90, a count of 1 shows it with 160, and null or any other count shows it with
        // 180.
        learningActivityViewModel.getPendOrderAdapterCount().observe(viewLifecycleOwner){count->
            if(count == null || count != 0){
                if (count == null || count != 1){
                    pendOrderVisibileAndNearbyHeightSet(true,180,count)
                }else{
                    pendOrderVisibileAndNearbyHeightSet(true,160,count)
                }
            }else{
                pendOrderVisibileAndNearbyHeightSet(false,90,count)
            }
        }

    }

    /**
     * Shows or hides the activity's pending-order strip and sets the nearby list's bottom margin
     * to match.
     */
    private fun pendOrderVisibileAndNearbyHeightSet(state:Boolean, paddingBottom: Int, count:Int){
        if (state){
            learningActivity.showPendingOrderView(count)
        }else{
            learningActivity.hidePendingOrderView()
        }
        CommonFunctionHandler.setMargins(
            mContext, binding.nearbyRecyclerView, 0, 8, 0, paddingBottom
        )
    }

    /**
     * Registered with the fragment as owner and removed in onStop, so each start adds exactly one
     * observer. "," means no stored location, which falls back to the saved-location path.
     */
    override fun onStart() {
        super.onStart()
        // Reload nearby merchants whenever the user's location changes
        if(homeRowMapping[getString(R.string.nearby_rows)] == true) {
            viewModel.userLatLong.observe(this) { userLatLong ->

                if (userLatLong == ",") {
                    lifecycleScope.launch { showSavedLocationNearbyMerchants() }
                } else {
                    changeNearby(userLatLong)
                }

            }
        }
    }

    /**
     * Tries the stored lat/long, then the device's last location when permission and GPS allow,
     * and finally a fixed default followed by a permission request.
     */
    suspend fun showSavedLocationNearbyMerchants(){

        // geo will be something like "3.1571,101.7123"
        val geo = viewModel.getStoredLatLongOfUserAsync().await()
        if(geo==","){

            if (locationHelper.checkPermissions()) {
                if (locationHelper.isGPSOn()) {
                    // The helper returns a "lat,long" string or null; it is split around the first
                    // comma into the two doubles stored in the view model.
                    locationHelper.getLastLocation { loc->
                        if(loc!=null) {
                            changeNearby(loc)
                            viewModel.setLatLongOfUser(loc.substringBefore(",").toDouble(),loc.substringAfter(",").toDouble())
                        }
                        else changeNearby("3.1572,101.7123")

                    }
                    // Returns so the default location and the permission request below are
                    // skipped; the callback handles both outcomes.
                    return
                }
            }

            // no location stored, so fall back to a default location
            changeNearby("3.1572,101.7123")

            // if no location available, then open up dialog to prompt user to share location
            locationHelper.startLocationPermissionRequest()

            // Nothing is saved to the view model here, so the stored value stays "," and the same
            // fallback runs on the next call.
            return
        }

        changeNearby(geo)

    }

    /**
     * Null link fields are replaced with empty strings before routing.
     */
    fun openBannerPage(banner: Banner){

        val linkType = banner.linkType ?: ""
        val linkDestination = banner.linkDestination ?: ""
        val activeTab = banner.activeTab ?: ""
        navigateToCategoryPage(linkType, linkDestination, activeTab )
    }

    /**
     * Spreads the permissions into an Array<String?> to match the helper's signature.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        locationHelper.requestPermissionResult(requestCode, arrayOf<String?>(*permissions), grantResults)
    }

    /**
     * Each quick link routes like a banner and tracks its type, tab and destination; scroll depth
     * is tracked when the row settles.
     */
    private fun setCategoriesAdapter(){
        adapter = CategoriesAdapter {
                navigateToCategoryPage(it.linkType,it.linkDestination,it.activeTab)
                viewModel.analytics.trackDetails(
                    lifecycleScope,
                    AnalyticsEventsEnum.QUICK_LINK_CLICKED.eventName,
                    Properties()
                        .putValue(AnalyticsKeysAndValuesEnum.USER_ID.value,getUserIDFromToken(accessToken))
                        .putValue(AnalyticsKeysAndValuesEnum.QUICK_LINK_NAME.value,it.linkType)
                        .putValue(AnalyticsKeysAndValuesEnum.ESSENTIALS_ACTIVE_TAB.value,it.activeTab)
                        .putValue(AnalyticsKeysAndValuesEnum.QUICK_LINK_DESTINATION_ID.value,it.linkDestination)
                )
            }
        binding.categoriesRecyclerView.apply{
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            this.adapter = this@HomeFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            viewModel.analytics.trackDetails(
                                lifecycleScope,
                                AnalyticsEventsEnum.QUICK_LINK_SCROLL.eventName,
                                Properties()
                                    .putValue(AnalyticsKeysAndValuesEnum.USER_ID.value,getUserIDFromToken(accessToken))
                                    .putValue(AnalyticsKeysAndValuesEnum.QUICK_LINK_SCROLL_DEPTH.value,recyclerView.computeHorizontalScrollOffset())
                            )

                        }
                    }
                }
            })
        }
    }

    /**
     * A new adapter over the same merchantList, so items already appended appear at once.
     */
    private fun setMostVisitedAdapter() {
            MostVisitedAdapter(mContext, merchantList) {
                if(it.merchant_id != null) {
                    openMerchantFragment(it.merchant_id!!)
                }
                merchantRowClickAnalyticSender(it, AnalyticsKeysAndValuesEnum.MOST_VISITED_MERCHANT)
            }.also {
                mostVisitedAdapter = it
                binding.mostVisitedRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                binding.mostVisitedRecyclerView.adapter = it
            }
    }

    /**
     * Rebuilds the nearby adapter over the shared nearByList.
     */
    private fun setNearbyAdapter(isSearchEvent:Boolean){
       NearbyAdapter(mContext, nearByList) {
            if(it.merchant_id != null) {
                openMerchantFragment(it.merchant_id!!)
            }
            merchantRowClickAnalyticSender(it, AnalyticsKeysAndValuesEnum.NEARBY_MERCHANT)
        }.also {
           nearbyAdapter = it
            binding.nearbyRecyclerView.adapter = it
            binding.nearbyRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }

    }

    /**
     * Does nothing without a view. Otherwise the callback runs synchronously before the coroutine
     * starts, so the adapter exists before submitData and before handleRows checks it.
     */
    private fun fetchCategoriesFromApi(accessToken:String, callback:()-> Unit) {
        val view = view ?: return
        callback.invoke()
            viewLifecycleOwner.lifecycleScope.launch {
                // Each emitted PagingData hides the shimmer and is submitted to the adapter; the
                // listener then reveals the list once refresh is NotLoading.
                categoriesViewModel.getAllCategories(accessToken).collect {
                    val shimmerCategories = binding.shimmerCategories

                    // Hide the shimmer effect
                    shimmerCategories.visibility = View.GONE

                    adapter.submitData(it)
                    // Adapter Load State Listener
                    adapter.addLoadStateListener { loadState ->

                        if (loadState.refresh is LoadState.NotLoading) {
                            shimmerCategories.stopShimmer()
                            shimmerCategories.visibility = View.GONE
                            binding.categoriesRecyclerView.visibility = View.VISIBLE

                        }
                    }
                }
            }

    }




    // Function to fetch Banner Data from API
    private fun fetchBannersData(accessToken: String){
        // Requests the first page of up to 10 banners; a failed response shows a toast and leaves
        // the shimmer visible.
        viewLifecycleOwner.lifecycleScope.launch{
            homeViewModel.getBanners(0, 10,accessToken).run {
                if (isSuccessful) {

                    // A missing body or data list leaves the shimmer in place; an empty list shows
                    // an empty slider.
                    body()?.data?.let { bannerData ->
                        bannerList.addAll(bannerData)

                        bannerData.forEach {
                            imageList.add(SlideModel(imageUrl = it.thumbnail, scaleType= ScaleTypes.FIT))
                        }
                        binding.imageSlider.setImageList(imageList)
                        binding.shimmerBanner.stopShimmer()
                        binding.shimmerBanner.visibility = View.GONE
                        binding.imageSlider.visibility = View.VISIBLE
                        binding.imageSlider.setItemClickListener(bannerClickListener)
                    }

                }
                else {Toast.makeText(mContext, R.string.error_banners, Toast.LENGTH_SHORT).show()}
            }

        }
    }

    /**
     * Observes one request per call. On success it appends the page unless the server's next
     * equals the current cursor, rebuilds the adapter and advances the cursor. For example, cursor
     * 0 with next 5 appends and moves to 5; cursor 5 with next -1 appends the last page and sets
     * -1, which stops scroll paging.
     */
    fun getMostVisitedMerchants(accessToken: String){
        homeViewModel
            .getMostVisitedMerchants(mostVisitedNext,mostVisitedLimit,"",accessToken)
            .observe(viewLifecycleOwner) { merchantData->
                Timber.d("merchantData ${merchantData.status}, ${merchantData.data}")
                try {
                    when (merchantData.status.name) {
                        "SUCCESS" -> {
                            if (merchantData.data != null) {
                                Timber.d(merchantData.status.toString())
                                Timber.d("MVDATA->", merchantData.data.toString())
                                // A missing inner data list throws here, and the catch below shows
                                // a toast instead.
                                val list = merchantData.data!!.data!!
                                if(mostVisitedNext != (merchantData.data!!.paging?.next ?: -1))
                                    merchantList.addAll(list)
                                // The adapter is rebuilt on the next frame of the list rather than
                                // inside the observer call.
                                binding.mostVisitedRecyclerView.post(Runnable {
                                    setMostVisitedAdapter()
                                })

                                binding.shimmerMostVisited.stopShimmer()
                                binding.shimmerMostVisited.visibility = View.GONE
                                binding.mostVisitedRecyclerView.visibility = View.VISIBLE

                                mostVisitedTotal = merchantData.data!!.paging?.total ?: 0
                                // A missing paging block sets the cursor to 0, while the append
                                // check above treats a missing next as -1.
                                mostVisitedNext = merchantData.data!!.paging?.next ?: 0
                            }
                        }

                        else -> {
                            Timber.d("check_error_1", merchantData.status.name)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "check_error")
                    showLongToast(mContext, R.string.error_msg)
                }
            }
    }

    /**
     * Uses a fresh token and the current nearByNext cursor. The shimmer is hidden whatever the
     * response, and errors show a toast only when isServerError accepts the code.
     */
    private fun getNearbyMerchants(geo: String){

        val view = view ?: return
        lifecycleScope.launch{
        val token = homeViewModel.getToken()
        val response = homeViewModel.getNearbyMerchants(nearByNext, nearByLimit, token, geo)
            binding.shimmerNearby.stopShimmer()
            binding.shimmerNearby.visibility = View.GONE
            binding.nearbyRecyclerView.visibility = View.VISIBLE
            if (!response.isSuccessful) {
                if (isServerError(response.code())) {
                    Toast.makeText(context, "Ooops.. something went wrong.", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                if (response.body() != null) {
                    // Skip pages already loaded, unless the response is the last page
                    if (nearByNext == -1 || (response.body()?.paging?.next != -1 && nearByNext >= (response.body()?.paging?.next ?: -1))) {
                        return@launch
                    }
                    // Cursor 0 means a new location or first load, so the old list is dropped
                    // before adding the page.
                    if (nearByNext == 0) {
                        nearByList.clear()
                    }
                    // A missing paging block or data list throws NullPointerException inside this
                    // coroutine.
                    nearByTotal = response.body()?.paging!!.total
                    nearByNext = response.body()?.paging!!.next
                    nearByList.addAll(response.body()?.data!!)
                    // Posted so the full refresh runs after the current frame.
                    binding.nearbyRecyclerView.post(Runnable { nearbyAdapter.notifyDataSetChanged() })
                }
            }
        }
    }


    /**
     * A thrown request shows a toast and returns without running the callback; a non-successful
     * response also skips it.
     */
    private suspend fun getHomeRowsData(accessToken: String,callback:()-> Unit){

            val response = try {
                homeViewModel.getHomeRow(accessToken)
            } catch (e: Exception) {
                Toast.makeText(mContext, R.string.error_home_rows, Toast.LENGTH_SHORT).show()
                return
            }
            response.run {
                if (isSuccessful) {
                    body()?.data?.forEach {
                        // A null isActive is stored as false; duplicate row names keep the last
                        // value.
                        homeRowMapping[it.rowName] = it.isActive ?: false
                    }
                  callback.invoke()
                }
                else {Toast.makeText(mContext, R.string.error_home_rows, Toast.LENGTH_SHORT).show()}
            }

    }

    /**
     * Each row either starts its load or hides its card: quick links, banners, most visited, then
     * nearby.
     */
    private fun handleRows(){
        if (homeRowMapping[getString(R.string.quick_links)] == true){
            fetchCategoriesFromApi(accessToken){
                setCategoriesAdapter()
            }
            // If the view was gone, fetchCategoriesFromApi returned before creating the adapter;
            // on a first run this return then also skips banners, most visited and nearby.
            if (!::adapter.isInitialized) return
            // Adapter Load State Listener
            adapter.addLoadStateListener { loadState ->

                if (loadState.refresh is LoadState.NotLoading) {
                    val shimmerCategories = binding.shimmerCategories
                    shimmerCategories.stopShimmer()
                    shimmerCategories.visibility = View.GONE
                    binding.categoriesRecyclerView.visibility = View.VISIBLE

                }
            }

        }else binding.spotlightNav.visibility = View.GONE

        if (homeRowMapping[getString(R.string.promo_banners)] == true){
            // Banners are fetched only once per fragment instance; a recreated view reuses the
            // existing slides and click listener.
            if (imageList.isEmpty()){
                fetchBannersData(accessToken)
            }else{
                binding.imageSlider.setImageList(imageList)
                binding.imageSlider.setItemClickListener(bannerClickListener)
            }

        }else binding.fourthCard.visibility = View.GONE

        if (homeRowMapping[getString(R.string.most_visited_rows)] == true){
            setMostVisitedAdapter()
            lifecycleScope.launch {
                getMostVisitedMerchants(accessToken)
            }
        }else binding.secondCard.visibility = View.GONE

        if (homeRowMapping[getString(R.string.nearby_rows)] == true){
            setNearbyAdapter(false)
            lifecycleScope.launch {
                showSavedLocationNearbyMerchants()
            }

        }else binding.thirdCard.visibility = View.GONE
    }

    /**
     * Both merchant listing types and restaurant listings open the restaurants page, and profile
     * and store product links open the merchant page. Any other link type does nothing.
     */
    private fun navigateToCategoryPage(linkType:String, destinationID: String?, activeTab: String){
        when (linkType){
            LinkTypeEnum.RestaurantListing.value->{
                navigateToRestaurantsPage(destinationID,activeTab)
            }
            LinkTypeEnum.Essentials.value->{
                navigateToEssentialsFragment(destinationID,activeTab)
            }
            LinkTypeEnum.MerchantListingByLabels.value->{
                navigateToRestaurantsPage(destinationID,activeTab)
            }
            LinkTypeEnum.MerchantListingByCategory.value->{
                navigateToRestaurantsPage(destinationID,activeTab)
            }
            LinkTypeEnum.MerchantProfile.value->{
                navigateToMerchantPage(activeTab,destinationID)
            }
            LinkTypeEnum.StoreProductListing.value->{
                navigateToMerchantPage(activeTab, destinationID)
            }
        }
    }

    /**
     * True while no location has been used yet or the last nearby page is loaded.
     */
    private fun isInvalidNearbyCondition(): Boolean{
        return (previousGEOLocation == "," || nearByNext == -1)
    }

    /**
     * True for an empty "," location or one equal to the last used point.
     */
    private fun isInvalidGEO(loc:String): Boolean{
        return (loc == "," || previousGEOLocation == loc)
    }
    /**
     * Refetches addresses on every non-null token emission. Success stores them locally and in the
     * view model; failures and exceptions show a toast.
     */
    private fun fetchSavedAddressFromApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            userAddressViewModel.getAccessToken().collect { token ->
                if (token != null){
                    try {
                        userAddressViewModel.getUserAddresses(token).run {
                            if (isSuccessful && body()?.data != null){
                                userAddressDataList = body()!!.data
                                userAddressViewModel.updateUserAddressData(userAddressDataList)
                            }else{
                                Toast.makeText(
                                    mContext,
                                    body()?.message ?: "Failed to fetch user addresses",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }catch (e: Exception){
                        Toast.makeText(mContext, e.message ?: "Some error occurred", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // Passes the latitude and longitude on to the nearby merchants request
    fun changeNearby(geoLoc: String) {
        //If view is null, then execution will stop
        val view = view ?: return

        // "," splits into two empty strings and is ignored by the check below; text with no comma
        // throws IndexOutOfBoundsException at index 1.
        val sList = geoLoc.split(",")
        val lat = sList[0]
        val long = sList[1]
        if(lat !="" && long!=""){

            // Both parts are rounded to Constants.LOCATION_PRECISION before comparing, so points
            // differing only beyond that precision count as the same location.
            val formattedLatLng=formatDecimal(lat.toDouble(), Constants.LOCATION_PRECISION).toString()+","+formatDecimal(long.toDouble(), Constants.LOCATION_PRECISION)
            if(isInvalidGEO(formattedLatLng)) return

            // Resetting the cursor to 0 makes getNearbyMerchants clear the list and start from the
            // first page.
            nearByNext = 0
            viewLifecycleOwner.lifecycleScope.launch{if (nearByNext != -1){getNearbyMerchants(formattedLatLng)}}
            // Stored after the request is launched, so the next call for the same rounded point
            // returns at isInvalidGEO.
            previousGEOLocation = formattedLatLng
            geoLocFromSplashScreen = formattedLatLng

        }

    }


    /**
     * The sheet gets the shared tag, saved addresses and token; a picked lat/long reloads nearby
     * only when that row is active.
     */
    private fun showBottomSheetLocationFragment(){
        val bottomSheetLocationFragment = BottomSheetLocationFragment(
        sheetOpenedFrom = FragmentNamesEnum.HomeFragment,
        _locTag = _locTag,
        userDataAddressList = userAddressDataList,
        authToken = accessToken
    ) { latLong, _, _ ->
        if(homeRowMapping[getString(R.string.nearby_rows)] == true) {
            // this is where we want to show the nearby merchants
            changeNearby(latLong)
        }

        }
        bottomSheetLocationFragment.show(mActivity.supportFragmentManager, "BottomSheetDialogue")
    }
    /**
     * Checks the GPS and network providers while attached; otherwise it defers to the helper's GPS
     * check.
     */
    private fun isLocationEnabled(): Boolean {
        if (isAdded && activity != null) {
            val lm =
                mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        }
        return locationHelper.isGPSOn()
    }

    /**
     * Shows the dialog once when location is off, then checks again for the return value.
     */
    private fun checkLocation(): Boolean {
        if (!isLocationEnabled()) showAlert()
        return isLocationEnabled()
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so only No or Yes closes it; Yes
     * opens the system location settings.
     */
    private fun showAlert() {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.gps_dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val txtNo = dialog.findViewById<TextView>(R.id.txt_no)
        val txtYes = dialog.findViewById<TextView>(R.id.txt_yes)
        txtNo.setOnClickListener { dialog.dismiss() }
        txtYes.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
        dialog.show()
    }

    // Navigation Functions
    private fun navigateToEssentialsFragment(storeId: String?, activeTab: String?) {
        // Passes the store id and tab to the essentials screen.
        val action = HomeFragmentDirections.actionHomeFragmentToEssentialsFragment(storeId.toString(), activeTab.toString())
        findNavController().navigate(action)
    }

    /**
     * A null or empty id shows a toast instead of navigating; the tab defaults to empty.
     */
    private fun navigateToMerchantProfileWithTab(merchantId: String?, activeTab: String?) {
        if (merchantId.isNullOrEmpty()){
            Toast.makeText(mContext, "Sorry merchant not find, empty id", Toast.LENGTH_SHORT).show()
        }else {
            val action = HomeFragmentDirections.actionHomeFragmentToMerchantFragment(
                activeTab = activeTab.orEmpty(),
                merchantId = merchantId,
                isNotFromRestaurantFragment = true)
            findNavController().navigate(action)
        }
    }
    /**
     * Same id check as above, without a tab.
     */
    private fun navigateToMerchantProfileWithoutTab(merchantId: String?) {
        if (merchantId.isNullOrEmpty()){
            Toast.makeText(mContext, "Sorry merchant not find, empty id", Toast.LENGTH_SHORT).show()
        }else{
            val action = HomeFragmentDirections.actionHomeFragmentToMerchantFragment(
                merchantId = merchantId,
                isNotFromRestaurantFragment = true)
            findNavController().navigate(action)
        }
    }

    /**
     * Null tab or destination are sent as empty strings.
     */
    private fun navigateToRestaurantsPage(destinationID: String?, activeTab: String?) {
        val action =
            HomeFragmentDirections.actionHomeFragmentToRestaurantFragment(activeTab.orEmpty(), destinationID.orEmpty())
        findNavController().navigate(action)
    }

    /**
     * A null destination becomes an empty merchant id.
     */
    private fun navigateToMerchantPage(activeTab: String, destinationID: String?) {
        val action = HomeFragmentDirections.actionHomeFragmentToMerchantFragment(
            activeTab = activeTab,
            merchantId = destinationID.orEmpty(),
            isNotFromRestaurantFragment = true
        )
        findNavController().navigate(action)

    }

    /**
     * Runs only for a non-empty URL that contains the verify path; the token is the last path
     * segment, so "…/referrals/verify/ABC" gives "ABC". Responses map 400 to own-code, 409 to
     * already-redeemed and 404 to invalid-code messages; other failures and exceptions show the
     * general error.
     */
    private fun doMerchantReferralVerification(url: String) {
        if (url.isNotEmpty()) {
            try {
                val referralCodeToken = url.split("/").last()

                if (url.contains("/referrals/verify/")) {

                    lifecycleScope.launch {
                        val response = try {
                            accessToken = homeViewModel.getToken()
                            referralViewModel.doMerchantReferralVerification(referralCodeToken, accessToken)
                        } catch (e: Exception) {
                            showLongToast(mContext, R.string.error_msg)
                            return@launch
                        }
                        if (response.isSuccessful) {
                            val merchantName = response.body()?.data?.merchantName
                            Toast.makeText(mContext, "Referral added successfully. Enjoy lifetime extra cash back at $merchantName.", Toast.LENGTH_LONG).show()
                        } else {
                            if (response.code() == 400) {
                                showLongToast(mContext, R.string.error_msg_referral_using_own_referral)
                            } else if (response.code() == 409) {
                                showLongToast(
                                    mContext,
                                    R.string.error_msg_referral_already_redeemed
                                )
                            } else if (response.code() == 404) {
                                showLongToast(mContext, R.string.error_msg_invalid_referral_code)
                            } else {
                                showLongToast(mContext, R.string.error_msg)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                showLongToast(this.mContext, R.string.error_msg)
            }
        }
    }

    /**
     * Hides the pending-order strip and removes the userLatLong observers added in onStart.
     */
    override fun onStop() {
        super.onStop()
        learningActivity.hidePendingOrderView()
        viewModel.userLatLong.removeObservers(this)
    }

    /**
     * Unregisters the receiver from onViewCreated; clearing the field stops a second unregister.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gpsCheckReceiver?.let { mActivity.unregisterReceiver(it) }
        gpsCheckReceiver = null
    }
}
