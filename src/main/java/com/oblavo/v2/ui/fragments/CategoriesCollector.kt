/*
 * Forwards each emitted page of categories to the home fragment's paging adapter.
 */
package com.oblavo.v2.ui.fragments

import androidx.paging.PagingData
import com.oblavo.v2.data.models.homepagecategories.Category
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCollector(private val fragment: HomeFragment) : FlowCollector<PagingData<Category>> {
    override suspend fun emit(value: PagingData<Category>) {
        // submitData suspends, so this collector must run inside a coroutine.
        fragment.adapter.submitData(value)
    }
}
