package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.services.EssentialApiService

/**
 * Each item is one menu of the store: its title mapped to its products.
 */
class EssentialPagingSource(private val essentialApiService: EssentialApiService, private val token: String, private val storeId: String) :
    SkipPagingSource<Map<String, MutableList<ItemType>>>() {

    override suspend fun page(skip: Int, limit: Int) =
        essentialApiService.getEssentialsListWithAddOns(token = token, skip = skip, limit = limit, storeId = storeId)
            .body().let { body -> body?.data?.map { mapOf(it.menuTitle.orEmpty() to it.products.orEmpty().toMutableList()) } to body?.paging?.next }
}
