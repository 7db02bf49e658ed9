/*
 * Bridges a paging flow to the transaction screen's adapter by acting as that flow's collector.
 */
package com.oblavo.v2.ui.account

import androidx.paging.PagingData

import com.oblavo.v2.data.models.transactions.TransactionHistoryData

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Hands each emitted page of transaction history to the fragment's adapter.
@InternalCoroutinesApi
internal class TransactionPagingCollector internal constructor(
    private val fragment: TransactionFragment
) : FlowCollector<PagingData<TransactionHistoryData>> {
    override suspend fun emit(value: PagingData<TransactionHistoryData>) {
        // Reads the adapter from the fragment at each emission rather than keeping a reference of
        // its own.
        fragment.transactionAdapter.submitData(pagingData = value)
    }
}
