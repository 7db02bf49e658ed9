/*
 * Hosts the app's navigation graph under a bottom navigation bar, above a swipeable strip of
 * pending orders. onCreate reads intent extras to pick the graph's start destination and its
 * arguments, then may push the essentials, account or scan screen on top. Bottom-bar taps go
 * through onNavItemSelected, which retints the items, sends an analytics event and then navigates
 * or calls the view model. The pending-order strip is driven through public methods. They need
 * intialise to have bound the views, and setPendingOrderAdapter to have created pendAdapter before
 * getCount or getPendingOrders touch it.
 */
package com.oblavo.v2.ui.temp

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblavo.v2.R
import com.oblavo.v2.presentation.adapter.PendingOrderAdapter
import com.oblavo.v2.presentation.viewmodels.LearningViewModel
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import com.oblavo.v2.ui.fragments.HomeFragmentDirections
import com.oblavo.v2.utilities.CommonFunctionHandler

import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class LearningActivity : Hilt_LearningActivity() {
    /**
     * The lateinit view fields are bound in intialise, which onCreate calls right after
     * setContentView. Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var bottomNavBar: BottomNavigationView
    private lateinit var pendOrderViewPager2: ViewPager2
    private lateinit var pendOrderLayout: ConstraintLayout
    private lateinit var pendOrderIndicatorLayout: LinearLayout
    /**
     * Created only by setPendingOrderAdapter, and replaced on every call to it. Until then
     * getCount, getPendingOrders and the pager have no adapter to use.
     */
    internal lateinit var pendAdapter: PendingOrderAdapter
    private lateinit var pendOrderDot1: View
    private lateinit var pendOrderDot2: View
    private lateinit var pendOrderDot3: View
    private lateinit var pendOrderDot4: View
    private lateinit var pendOrderDot5: View
    /**
     * Assigned inside a coroutine launched in onCreate, so it stays null until that coroutine has
     * run.
     */
    private var authToken: String? = null
    private val TAG = "LearningActivity"
    val viewModel: LoginViewModel by viewModels()
    val learningViewModel: LearningViewModel by viewModels()
    /**
     * Holds the literal text "null" when the intent has no deep_link_path extra. That text is
     * passed on as the start destination's argument.
     */
    private var deepLinkPath = ""


    /**
     * Chooses the start destination in a fixed order where the last match wins. The default is
     * home. A logged-in user with a scan_and_pay extra goes to scan payment, and a logged-out user
     * goes to login. After that, NetworkError, then isFromRewardSection, then isFromMerchantSearch
     * each override the choice. For example, LogInStatus false with isFromMerchantSearch true ends
     * on merchantFragment, using the searchMerchantId extra.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learning)

        lifecycleScope.launch {
            authToken = learningViewModel.getToken()
        }
        // Must follow setContentView, because findViewById only finds views once the layout is
        // inflated.
        intialise()
        val merchantReferralLink = intent.getStringExtra("merchant_referral")
        // A missing extra becomes the text "null", which the check below compares against. A
        // caller that sends "null" as the value is therefore also sent home.
        val scanandpayreferal = intent.getStringExtra("scan_and_pay") ?: "null"
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navController) as NavHostFragment
        val navInflator = navHost.navController.navInflater
        val graph = navInflator.inflate(R.navigation.nav_graph)
        navController = navHost.navController
        var destinationId = R.id.homeFragment
        // A missing extra falls back to "," and is passed unchanged as the geo_location argument.
        val geolocation: String = intent.getStringExtra("geo_location") ?: ","


            // Stays empty unless a reward or search extra supplies it. If both flags are set, the
            // search id wins because it is read last.
            var id:String = ""

        // Defaults to true, so an intent without this extra is treated as logged in and shows the
        // bottom bar.
        val loginStatus = intent.getBooleanExtra("LogInStatus", true)
        if (loginStatus) {
            bottomNavBar.visibility = BottomNavigationView.VISIBLE
            destinationId = if(scanandpayreferal == "null")
                R.id.homeFragment
            else
                R.id.scanPaymentFragment
        } else {
            destinationId = R.id.loginFragment
        }
       if(intent.getBooleanExtra("NetworkError",false))
        {
            destinationId = R.id.networkErrorFragment
            CommonFunctionHandler.bottomNavBarVisibility(this,View.GONE)
        }
        if(intent.getBooleanExtra("isFromRewardSection",false))
        {
             id = intent.getStringExtra("rewardMerchantId") ?: id
            destinationId = R.id.merchantFragment
            CommonFunctionHandler.bottomNavBarVisibility(this,View.GONE)
        }
        if(intent.getBooleanExtra("isFromMerchantSearch",false))
        {
            id = intent.getStringExtra("searchMerchantId") ?: id
            destinationId = R.id.merchantFragment
            CommonFunctionHandler.bottomNavBarVisibility(this,View.GONE)
        }

        deepLinkPath = intent.getStringExtra("deep_link_path") ?: "null"
        // Must be set before setGraph below, which builds the first screen from the start
        // destination.
        graph.startDestination = destinationId
        // Started on a merchant's page, the status page a payment opens closes back to that page.
        if (destinationId == R.id.merchantFragment)
            graph.findNode(R.id.payment_processing_fragment)?.getAction(R.id.action_payment_processing_fragment_to_order_status_fragment)
                ?.navOptions = NavOptions.Builder().setPopUpTo(destinationId, false).build()
        // Becomes the start destination's arguments. id and isNotFromRestaurantFragment are added
        // only when the reward or search flag is set, which is the case that made merchantFragment
        // the start.
        val bundle = Bundle()
        bundle.putString("geo_location", geolocation)
        if(intent.getBooleanExtra("isFromRewardSection",false) || intent.getBooleanExtra("isFromMerchantSearch",false)){
            bundle.putString("id", id)
            bundle.putBoolean("isNotFromRestaurantFragment", true)
        }
        bundle.putString("deep_link_path", deepLinkPath)
        bundle.putString("merchantReferralLink",merchantReferralLink)
        bundle.putString("scanandpayreferallink",scanandpayreferal)

        navController.setGraph(graph, bundle)
        // The casts rely on the bottom bar's first child being its menu view and that view's first
        // child being the first item. The custom layout is added inside that first item.
        val menuView = bottomNavBar.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(0) as BottomNavigationItemView
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.bottom_nav_custom_image, menuView, false)
        itemView.addView(customView)

        // Navigating after setGraph pushes this screen on top of the start destination, so back
        // returns to the start destination. The caller's "storeId" extra becomes the store's argument.
        val flag = intent.getBooleanExtra("navigateTo", false)
        if (flag) {
            navController.navigate(R.id.essentialsFragment, intent.extras)
        }
        // Set after the initial navigation above, so those steps don't pass through
        // onNavItemSelected.
        bottomNavBar.setOnItemSelectedListener { item ->
            onNavItemSelected(item)
        }
        // Opening account tints the items, navigates and marks the account item checked directly.
        // The scan branch below does the same for scan.
        val openAccount = intent.getBooleanExtra("isOpenAccountFragment", false)
        if (openAccount) {
            updateBottomNavItemColor(R.color.bottomNavColor)
            navController.navigate(R.id.accountFragment)
            accountIconCheck()
            val accountMorrImage = findViewById<ImageView>(R.id.bottom_morr_image)
            accountMorrImage.setColorFilter(resources.getColor(R.color.bottomNavColorSimple))
        }

        val openScan = intent.getBooleanExtra("isOpenScanFragment", false)
        if (openScan) {
            updateBottomNavItemColor(R.color.bottomNavColor)
            navController.navigate(R.id.scanFragment)
            scanIconCheck()
            val scanMorrImage = findViewById<ImageView>(R.id.bottom_morr_image)
            scanMorrImage.setColorFilter(resources.getColor(R.color.bottomNavColorSimple))
        }
    }




    /**
     * Returns whether the bar should show the tapped item as selected. Home pops the home entry
     * inclusively and navigates to it again, so home comes back as a fresh entry with everything
     * above it removed. If home isn't on the stack, nothing is popped and home is pushed on top.
     * Rewards always returns false and leaves the current item selected, with openRewards called
     * on the view model. Ids not matched here return true without navigating.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        updateBottomNavItemColor(R.color.bottomNavColor)
        var selected = true
        return if (item.itemId == R.id.homeFragment) {
            navController.popBackStack(R.id.homeFragment, true);
            navController.navigate(R.id.homeFragment)
            selected = true
            val homeMorrImage = findViewById<ImageView>(R.id.bottom_morr_image)
            homeMorrImage.setColorFilter(resources.getColor(R.color.bottomNavColor))
            selected
        } else if (item.itemId == R.id.accountFragment) {

            CommonFunctionHandler.lifeCycleScopeIOWrapper(lifecycleScope) {
                Analytics.with(this).track(
                    "Account Tap (Home)",
                    Properties().putValue(
                        "Event Description",
                        "Tap on account item from home. This action opens the profile page"
                    )
                )
            }
            navController.navigate(R.id.accountFragment)
            val accountMorrImage = findViewById<ImageView>(R.id.bottom_morr_image)
            accountMorrImage.setColorFilter(resources.getColor(R.color.bottomNavColorSimple))
            selected = true
            selected
        } else if (item.itemId == R.id.scanFragment) {

            CommonFunctionHandler.lifeCycleScopeIOWrapper(lifecycleScope) {
                Analytics.with(this).track(
                    "Scan tap (Home)",
                    Properties().putValue(
                        "Event Description",
                        "Tap on scan item from home. This action opens the scan page"
                    )
                )
            }
            // Starts false so that a tap without camera permission leaves the scan item
            // unselected.
            selected = false
            // Runtime permissions exist only from Android M. Below that, the permission is granted
            // at install and the check below passes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The request's answer arrives later, so on a first tap without permission the
                    // check below still fails and nothing opens. The user has to tap scan again
                    // after granting.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                }
            }
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                navController.navigate(R.id.scanFragment)
                val scanMorrImage = findViewById<ImageView>(R.id.bottom_morr_image)
                scanMorrImage.setColorFilter(resources.getColor(R.color.bottomNavColorSimple))
                selected = true
            }

            return selected
        } else if (item.itemId == R.id.rewardsFragment) {
            CommonFunctionHandler.lifeCycleScopeIOWrapper(lifecycleScope) {
                Analytics.with(this).track("Rewards Tap (Home)",
                    Properties().putValue(
                        "Event Description",
                        "Tap on rewards item from home. This action open  the reward page"
                    )
                )
            }
         learningViewModel.openRewards()
            return false
        } else {
            return selected
        }
    }

    /**
     * The listener runs on every load-state change, but the count is reported only when refresh is
     * NotLoading. For example, after a refresh that loads 3 orders it passes 3 to
     * addPendOrderCount. Each call adds one more listener.
     */
    fun getCount() {
        pendAdapter.addLoadStateListener { loadstate ->
            if (loadstate.refresh is LoadState.NotLoading) {
                learningViewModel.addPendOrderCount(pendAdapter.itemCount)
            }
        }
    }

    /**
     * Clicking an order navigates with the action defined from the home destination, and a null
     * order id is passed as "".
     */
    fun setPendingOrderAdapter() {
        pendAdapter = PendingOrderAdapter(applicationContext) {
            val action =
                HomeFragmentDirections.actionHomeFragmentToOrderStatusFragment(it ?: "")
            navController.navigate(action)
        }

        // The pager is bound in intialise. The guard skips wiring when that hasn't happened yet,
        // though the adapter is still created.
        if (::pendOrderViewPager2.isInitialized) {
            pendOrderViewPager2.adapter = pendAdapter
            pendOrderViewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changeIndicatorColor()
                }
            })
        }
    }

    /**
     * Maps pages onto the five dots cyclically. Page 7 gives 7 % 5 = 2, which highlights
     * pendOrderDot3.
     */
    fun changeIndicatorColor() {
        when (pendOrderViewPager2.currentItem % 5) {
            0 -> {
                setDotBackground(pendOrderDot1)
            }

            1 -> {
                setDotBackground(pendOrderDot2)
            }

            2 -> {
                setDotBackground(pendOrderDot3)
            }

            3 -> {
                setDotBackground(pendOrderDot4)
            }

            4 -> {
                setDotBackground(pendOrderDot5)
            }
        }
    }

    /**
     * Resets all five dots to inactive first, so only the given dot ends up active.
     */
    private fun setDotBackground(pendOrderDot: View) {
        pendOrderDot1.setBackgroundResource(R.drawable.unactive_pending_order_indicator)
        pendOrderDot2.setBackgroundResource(R.drawable.unactive_pending_order_indicator)
        pendOrderDot3.setBackgroundResource(R.drawable.unactive_pending_order_indicator)
        pendOrderDot4.setBackgroundResource(R.drawable.unactive_pending_order_indicator)
        pendOrderDot5.setBackgroundResource(R.drawable.unactive_pending_order_indicator)
        pendOrderDot.setBackgroundResource(R.drawable.active_pending_order_indicator)
    }


    /**
     * The collection runs in lifecycleScope until the activity is destroyed. Each call starts
     * another one, and each emitted page set is handed to pendAdapter.
     */
    fun getPendingOrders(authToken: String) {
        lifecycleScope.launch {
            learningViewModel.getPendingOrders(authToken).collect {
                pendAdapter.submitData(it)
            }
        }
    }

    /**
     * For counts 2 to 5, shows the dots up to count and hides the ones above. For example, count 4
     * hides dots 3–5, then shows 4, then shows 3, leaving 5 hidden. Count 1 hides the indicator
     * row. Any other count, including 0, shows dots 2–5. Dot 1 is never changed here. Dot 2 is
     * changed only for count 2 and the else branch.
     */
    fun showPendingOrderView(count: Int) {
        when (count) {
            1 -> {
                setDotVisibility(layoutVisibile = View.GONE)
            }
            2 -> {
                setDotVisibility()
            }

            3 -> {
                setDotVisibility(pendOrderDot3)
            }

            4 -> {
                setDotVisibility(pendOrderDot4)
                pendOrderDot3.visibility = View.VISIBLE
            }

            5 -> {
                setDotVisibility(pendOrderDot5)
                pendOrderDot3.visibility = View.VISIBLE
                pendOrderDot4.visibility = View.VISIBLE
            }

            else -> {
                setDotVisibility(aboveTwoVisibility = View.VISIBLE)
            }
        }
    }

    /**
     * Hides dots 3–5 before showing pendOrderDot, so a dot from that range ends up visible. The
     * whole pending-order layout is always made visible.
     */
    fun setDotVisibility(
        pendOrderDot: View = pendOrderDot2,
        layoutVisibile: Int = View.VISIBLE,
        aboveTwoVisibility: Int = View.GONE
    ) {
        pendOrderDot3.visibility = aboveTwoVisibility
        pendOrderDot4.visibility = aboveTwoVisibility
        pendOrderDot5.visibility = aboveTwoVisibility
        pendOrderDot.visibility = View.VISIBLE
        pendOrderIndicatorLayout.visibility = layoutVisibile
        pendOrderLayout.visibility = View.VISIBLE
    }

    fun hidePendingOrderView() {
        pendOrderLayout.visibility = View.GONE
    }

    fun bottonNavBarVisibility(visibility: Int) {
        bottomNavBar.visibility = visibility
    }

    private fun accountIconCheck() {
        bottomNavBar.menu.findItem(R.id.accountFragment).isChecked = true
    }

    private fun scanIconCheck() {
        bottomNavBar.menu.findItem(R.id.scanFragment).isChecked = true
    }

    fun changeColorOfMorrIconInBottomNav(colorResId: Int) {
        val scanMorrImage = findViewById<ImageView>(R.id.bottom_morr_image)
        scanMorrImage.setColorFilter(ContextCompat.getColor(applicationContext, colorResId))
    }

    fun bottomNavCheckHomeItem(checked: Boolean) {
        bottomNavBar.menu.findItem(R.id.homeFragment).isChecked = checked
    }

    /**
     * Only looks views up and wires nothing, so it is safe to call before the graph is set up.
     */
    private fun intialise() {
        bottomNavBar = findViewById(R.id.bottomNavBar)
        pendOrderLayout = findViewById(R.id.pendOrderLayout)
        pendOrderIndicatorLayout = findViewById(R.id.pendOrderIndicatorLayout)
        pendOrderViewPager2 = findViewById(R.id.pendOrderViewPager2)
        pendOrderDot1 = findViewById(R.id.pendOrderDot1)
        pendOrderDot2 = findViewById(R.id.pendOrderDot2)
        pendOrderDot3 = findViewById(R.id.pendOrderDot3)
        pendOrderDot4 = findViewById(R.id.pendOrderDot4)
        pendOrderDot5 = findViewById(R.id.pendOrderDot5)
    }

    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the access_token extra on each call and doesn't touch the authToken field.
     */
    fun getToken(): String? {
        return intent.getStringExtra("access_token")
    }

    // close the keyboard when touching outside the focused field or button
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // Only the press itself is checked. The existing focus is cleared before the event reaches
        // any view, so a press on another field can still give that field focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus

            if (v is EditText || v is Button) {
                val outRect = Rect()

                // The field's on-screen bounds are compared with the touch's raw coordinates. A
                // press inside them keeps the focus and the keyboard.
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)

                }
            }
        }
        // Always forwards the event, so this hook never consumes a touch.
        return super.dispatchTouchEvent(event)
    }

    // Color State List which have checked and unchecked color states
    private val bottomNavBarStateList = arrayOf(
        intArrayOf(android.R.attr.state_checked), // Checked state
        intArrayOf(-android.R.attr.state_checked) // Unchecked state
    )

    /**
     * Each state spec is paired with the color at the same index. A view matches the first spec
     * that fits, so checked items get currentSelectedColor and all others get
     * bottomNavColorSimple.
     */
    private fun bottomNavColorStateList(currentSelectedColor: Int): ColorStateList {
        val colors = intArrayOf(
            ContextCompat.getColor(this, currentSelectedColor), // Checked color
            ContextCompat.getColor(this, R.color.bottomNavColorSimple) // Unchecked color
        )
        return ColorStateList(bottomNavBarStateList, colors)
    }


    // function to update and assign color state list to show different color for selected items
    private fun updateBottomNavItemColor(currentSelectedColor: Int) {
        // Builds two identical lists, one for icon tint and one for text color, so icons and
        // labels share the same selected and unselected colors.
        bottomNavBar.itemIconTintList = bottomNavColorStateList(currentSelectedColor)
        bottomNavBar.setItemTextColor(bottomNavColorStateList(currentSelectedColor))
    }

    override fun onBackPressed() {

        val x = navController.currentDestination?.id
        // From account or rewards, back pops one entry at a time until home, or the first screen
        // when home isn't on the stack, is the current screen, instead of returning to the previous screen.
        if (x == R.id.accountFragment || x == R.id.rewardsFragment) {
            // Each pop updates currentDestination, and previousBackStackEntry becomes null at the
            // bottom, so the loop always stops with one screen left. For example,
            // home→merchant→account pops account and merchant, then stops at home. When account is
            // the only entry, nothing is popped and the activity stays open.
            while (true) {
                val isHomeFragment = navController.currentDestination?.id
                if (isHomeFragment == R.id.homeFragment || navController.previousBackStackEntry == null)
                    break
                else {
                    navController.popBackStack()
                }
            }
        }else {
            // Other screens use the default back handling.
            super.onBackPressed()
        }
    }
}
