package com.oblavo.v2.ui.fragments

import androidx.paging.PagingData
import com.oblavo.v2.data.models.merchant.Merchant
import kotlinx.coroutines.flow.FlowCollector

/*
 * Submits each page of nearby merchants to the fragment's adapter
 */
internal class NearbyMerchantsCollector(private val fragment: HomepageSearchFragment) : FlowCollector<PagingData<Merchant>> {
    override suspend fun emit(value: PagingData<Merchant>) {
        // Reads fragment.adapter on each emission, so the adapter must exist before collection
        // starts.
        fragment.adapter.submitData(value)
    }
}
