/*
 * Shows the user's orders in two paged lists, current and past, plus a search list that takes
 * their place while the search box is open. Each list has its own OrderSummaryAdaptor, fed by
 * flows from the activity-scoped OrderViewModel. Adapters are built and fetches started only while
 * shimmerAndDataFlag is true: onCreate sets it, and the first finished current-order refresh
 * clears it, so a later view recreation reuses the loaded adapters. Load-state listeners hide the
 * shimmers, latch whether each list ever had rows, and report the combined flag to the view model,
 * whose orderCountPresent toggles the empty-state layout.
 */
package com.oblavo.v2.ui.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavo.v2.R
import com.oblavo.v2.databinding.FragmentOrderBinding
import com.oblavo.v2.presentation.adapter.pagingAdapters.OrderSummaryAdaptor
import com.oblavo.v2.presentation.viewmodels.OrderViewModel
import com.oblavo.v2.utilities.CommonFunctionHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment() {
    /**
     * Scoped to the activity, so orderCountPresent and the flows outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val orderViewModel: OrderViewModel by activityViewModels()
    /**
     * Filled asynchronously in onCreateView, so getCurrentOrders and getPastOrders check
     * isInitialized and fetch the token themselves if it is still missing.
     */
    private lateinit var authToken: String
    lateinit var binding: FragmentOrderBinding
    private lateinit var searchTextWatcher: TextWatcher
    private lateinit var mContext: Context
    private lateinit var mActivity: FragmentActivity
    lateinit var currentOrderAdapter: OrderSummaryAdaptor
    lateinit var pastOrderAdapter: OrderSummaryAdaptor
    lateinit var searchOrderAdapter: OrderSummaryAdaptor
    /**
     * True from onCreate until the current-order list finishes its first refresh; while true,
     * onViewCreated rebuilds the adapters and refetches.
     */
    private var shimmerAndDataFlag = false
    /**
     * Latched: once a refresh shows at least one row it stays true for this fragment instance,
     * even if a later refresh returns nothing.
     */
    private var currentOrderPresent = false
    private var pastOrderPresent = false
    /**
     * Kept in fields so onDestroyView can remove the exact function instances that were added.
     */
    private lateinit var currentLoadStateListener: (CombinedLoadStates) -> Unit
    private lateinit var pastLoadStateListener: (CombinedLoadStates) -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shimmerAndDataFlag = true
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Blank input is ignored and leaves the search list as it is; otherwise the text is
            // trimmed first, so "  ab " searches for "ab".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrBlank()) {
                    binding.ordersNotFountText.visibility = View.GONE
                    binding.ordersProgressBar.visibility = View.VISIBLE
                    getOrdersBySearch(s.trim().toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs in parallel with onViewCreated, with no guaranteed order against the fetches
        // started there.
        viewLifecycleOwner.lifecycleScope.launch {
            authToken = orderViewModel.getToken()
        }
        mContext = requireContext()
        mActivity = requireActivity()
        binding = FragmentOrderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonFunctionHandler.bottomNavBarVisibility(mActivity, View.VISIBLE)
        orderViewModel.hideNoOrderLayout(true)
        if (shimmerAndDataFlag) {
            setPastOrderAdapter()
            getPastOrders()
            setCurrentOrderAdapter()
            getCurrentOrders()
        }
        // A new view brings new RecyclerViews, so the adapters, whether new or kept, are attached
        // again every time.
        binding.ordersCurrentOrderRecView.adapter = currentOrderAdapter
        binding.ordersCurrentOrderRecView.layoutManager = LinearLayoutManager(mContext)
        binding.ordersPastOrderRecyView.adapter = pastOrderAdapter
        binding.ordersPastOrderRecyView.layoutManager = LinearLayoutManager(mContext)
        binding.ordersSearchViewText.setOnClickListener {
            handleSearchVisibility(View.GONE, View.VISIBLE)
            handleKeyBoardState()
            setSearchOrderAdapter()
            binding.orderNoOrderLayout.visibility = View.GONE
            // Each tap builds a fresh adapter, so this listener is attached to that new instance.
            searchOrderAdapter.addLoadStateListener {
                val state = it.source.refresh
                // Only a finished refresh decides the not-found text: zero rows shows it, any rows
                // hide it.
                if (state is LoadState.NotLoading) {
                    binding.ordersProgressBar.visibility = View.GONE
                    if (searchOrderAdapter.itemCount == 0) {
                        binding.ordersNotFountText.visibility = View.VISIBLE
                    } else {
                        binding.ordersNotFountText.visibility = View.GONE
                    }
                }
            }
        }
        binding.ordersArrowBackImage.setOnClickListener {
            checkAndNavigate()
        }
        binding.ordersTransactionImage.setOnClickListener {
            navigateToTransactionFragment()
        }
        // Fires on every load-state change; only a completed refresh hides the shimmer and updates
        // visibility.
        currentLoadStateListener = {
            if (it.source.refresh is LoadState.NotLoading) {
                binding.ordersCurrentShimmer.stopShimmer()
                binding.ordersCurrentShimmer.visibility = View.GONE
                shimmerAndDataFlag = false
                binding.ordersCurrentOrderRecView.visibility = View.VISIBLE
                if (!currentOrderPresent) {
                    currentOrderPresent = currentOrderAdapter.itemCount > 0
                }
                binding.ordersCurrentOrdersLayout.visibility = if (currentOrderPresent) View.VISIBLE else View.GONE
                // Either list may finish first, so both listeners send the OR of both flags; for
                // example, current empty and past with three rows gives true.
                orderViewModel.hideNoOrderLayout(currentOrderPresent || pastOrderPresent)
            }
        }
        currentOrderAdapter.addLoadStateListener(currentLoadStateListener)
        pastLoadStateListener = {
            if (it.source.refresh is LoadState.NotLoading) {
                binding.ordersPastShimmer.stopShimmer()
                binding.ordersPastShimmer.visibility = View.GONE
                binding.ordersPastOrderRecyView.visibility = View.VISIBLE
                if (!pastOrderPresent) {
                    pastOrderPresent = pastOrderAdapter.itemCount > 0
                }
                binding.ordersPastOrdersLayout.visibility = if (pastOrderPresent) View.VISIBLE else View.GONE
                orderViewModel.hideNoOrderLayout(currentOrderPresent || pastOrderPresent)
            }
        }
        pastOrderAdapter.addLoadStateListener(pastLoadStateListener)
        // Tied to the view lifecycle, so the observer is dropped with the view and added again on
        // the next onViewCreated.
        orderViewModel.orderCountPresent.observe(viewLifecycleOwner) {
            binding.orderNoOrderLayout.visibility = if (it) View.GONE else View.VISIBLE
        }
        binding.ordersBrowseText.setOnClickListener {
            browseHome()
        }
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed, so typing can start searches only while the fragment is in
        // the foreground.
        binding.ordersSearchView.addTextChangedListener(searchTextWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.ordersSearchView.removeTextChangedListener(searchTextWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters can outlive the view, so the listeners, which touch binding, are detached
        // here.
        currentOrderAdapter.removeLoadStateListener(currentLoadStateListener)
        pastOrderAdapter.removeLoadStateListener(pastLoadStateListener)
    }

    private fun checkAndNavigate() {
        // A hidden search trigger means search mode is open; back then closes search and restores
        // the lists instead of leaving the screen.
        if (binding.ordersSearchViewText.visibility == View.GONE) {
            handleSearchVisibility(View.VISIBLE, View.GONE)
            binding.ordersCurrentOrdersLayout.visibility = if (currentOrderPresent) View.VISIBLE else View.GONE
            binding.ordersPastOrdersLayout.visibility = if (pastOrderPresent) View.VISIBLE else View.GONE
            // Re-applies the empty-state layout, which the search tap hid, from the current
            // orderCountPresent value.
            orderViewModel.orderCountPresent.observe(viewLifecycleOwner) {
                binding.orderNoOrderLayout.visibility = if (it) View.GONE else View.VISIBLE
            }
            // The watcher treats the resulting blank text as a no-op, so clearing it starts no
            // search.
            binding.ordersSearchView.setText("")
            binding.ordersNotFountText.visibility = View.GONE
        } else {
            findNavController().popBackStack()
        }
    }

    private fun browseHome() {
        val action = OrderFragmentDirections.actionOrderFragmentToHomeFragment()
        findNavController().navigate(action)
    }

    /**
     * The two values are opposites at both call sites: search opening hides the content and shows
     * the search views, and closing reverses that.
     */
    private fun handleSearchVisibility(contentVisibility: Int, searchViewVisibility: Int) {
        binding.ordersSearchViewText.visibility = contentVisibility
        binding.ordersMyOrdersText.visibility = contentVisibility
        binding.ordersNestedLayout.visibility = contentVisibility
        binding.ordersTransactionImage.visibility = contentVisibility
        binding.ordersSearchView.visibility = searchViewVisibility
        binding.ordersSearchRecyView.visibility = searchViewVisibility
    }

    private fun handleKeyBoardState() {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showSoftInput, since the keyboard is requested for that
        // focused view.
        binding.ordersSearchView.requestFocus()
        inputMethodManager.showSoftInput(binding.ordersSearchView, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setCurrentOrderAdapter() {
        // A null orderId becomes an empty string before navigating.
        currentOrderAdapter = OrderSummaryAdaptor(mContext) { orderId, showCurrentItems, showReOrderBtn ->
            navigateToOrderStatusFragment(orderId ?: "", showCurrentItems, showReOrderBtn)
        }
    }

    private fun setSearchOrderAdapter() {
        searchOrderAdapter = OrderSummaryAdaptor(mContext) { orderId, showCurrentItems, showReOrderBtn ->
            navigateToOrderStatusFragment(orderId ?: "", showCurrentItems, showReOrderBtn)
        }
        binding.ordersSearchRecyView.adapter = searchOrderAdapter
        binding.ordersSearchRecyView.layoutManager = LinearLayoutManager(mContext)
    }

    private fun setPastOrderAdapter() {
        pastOrderAdapter = OrderSummaryAdaptor(mContext) { orderId, showCurrentItems, showReOrderBtn ->
            navigateToOrderStatusFragment(orderId ?: "", showCurrentItems, showReOrderBtn)
        }
    }

    private fun getCurrentOrders() {
        // Uses the fragment's scope, not the view's, so the collection and the adapter's pages
        // survive view recreation.
        lifecycleScope.launch {
            if (!::authToken.isInitialized) authToken = orderViewModel.getToken()
            orderViewModel.getOrdersSummary(authToken, getString(R.string.current_orders))
                .collect {
                    currentOrderAdapter.submitData(it)
                }
        }
    }

    private fun getOrdersBySearch(queryString: String) {
        // Each non-blank text change starts another collection into the same search adapter, and
        // the latest submitData replaces what is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            orderViewModel.getOrdersBySearch(queryString, authToken).collect {
                searchOrderAdapter.submitData(it)
            }
        }
    }

    private fun getPastOrders() {
        lifecycleScope.launch {
            if (!::authToken.isInitialized) authToken = orderViewModel.getToken()
            orderViewModel.getOrdersSummary(authToken, getString(R.string.past_orders))
                .collect {
                    pastOrderAdapter.submitData(it)
                }
        }
    }

    private fun navigateToOrderStatusFragment(orderId: String, showCurrentItems: Boolean, showReOrderBtn: Boolean) {
        // Clearing the box before leaving means the watcher sees blank text and does not search.
        binding.ordersSearchView.setText("")
        // The second argument is a fixed false, and showCurrentItems fills both the third and
        // fourth positions.
        val action = OrderFragmentDirections.actionOrderFragmentToOrderStatusFragment(
            orderId, false, showCurrentItems, showCurrentItems, showReOrderBtn
        )
        findNavController().navigate(action)
    }

    private fun navigateToTransactionFragment() {
        val action = OrderFragmentDirections.actionOrderFragmentToTransactionFragment()
        findNavController().navigate(action)
    }
}
