/*
 * Shows a paged list through TransactionHistoryAdapter, fed in a view-lifecycle coroutine by
 * collecting the flow that the activity-scoped OrderViewModel's getTransactionHistory returns,
 * after loadAuthToken has run.
 */
package com.oblavo.v2.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavo.v2.databinding.FragmentTransactionBinding
import com.oblavo.v2.presentation.adapter.pagingAdapters.TransactionHistoryAdapter
import com.oblavo.v2.presentation.viewmodels.OrderViewModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Transaction history, opened from my orders: the user's payments, newest first, a page at a time.
 */
@InternalCoroutinesApi
class TransactionFragment : Fragment() {
    /**
     * Shared with the activity, so other fragments of it reach the same OrderViewModel.
     */
    val orderViewModel: OrderViewModel by activityViewModels()
    /**
     * Made anew in each onViewCreated, so it belongs to the current view.
     */
    lateinit var transactionAdapter: TransactionHistoryAdapter
    var authToken: String = ""
    private lateinit var binding: FragmentTransactionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        transactionAdapter = TransactionHistoryAdapter(requireContext())
        binding.transRecyclerView.adapter = transactionAdapter
        binding.transRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.transArrowBackImage.setOnClickListener { findNavController().popBackStack() }
        // The shimmer hides once the source's refresh is NotLoading, whether or not there are
        // rows; while loading or after an error it stays.
        transactionAdapter.addLoadStateListener {
            if (it.source.refresh is LoadState.NotLoading) {
                binding.transShimmer.stopShimmer()
                binding.transShimmer.visibility = View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadAuthToken()
            // collect suspends until the view's lifecycle scope is cancelled; the request sends
            // the token as it stands after loadAuthToken.
            orderViewModel.getTransactionHistory(authToken).collect(TransactionPagingCollector(this@TransactionFragment))
        }
    }
}
