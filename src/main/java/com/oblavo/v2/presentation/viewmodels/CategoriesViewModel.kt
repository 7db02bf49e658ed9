/*
 * Supplies the stored access token and a paged stream of categories. Callers read the token and
 * pass it to getAllCategories, whose pages come from CategoryPagingSource.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.models.homepagecategories.Category
import com.oblavo.v2.data.repo.CategoryPagingSource
import com.oblavo.v2.data.services.CategoriesApiService
import com.oblavo.v2.storage.DataStoreManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CategoriesViewModel @Inject constructor(private val dataStoreManager: DataStoreManager,
                                              private val categoriesApiService: CategoriesApiService
) : ViewModel() {

    /**
     * Emits an empty string while no access token has been saved.
     */
    fun getAccessToken(): Flow<String> = dataStoreManager.get(stringPreferencesKey("access_token"),"")
    /**
     * Each call builds a new Pager, so keep the returned flow. cachedIn holds loaded pages until
     * the ViewModel is cleared, and every refresh makes a fresh source with the same token.
     */
    fun getAllCategories(token: String): Flow<PagingData<Category>> {
        return Pager(
            config = PagingConfig(
                pageSize = Constants.PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { CategoryPagingSource(categoriesApiService,token) }
        ).flow.cachedIn(viewModelScope)
    }


}
