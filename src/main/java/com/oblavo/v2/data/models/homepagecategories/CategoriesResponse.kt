/*
 * Gson model for a category listing response, holding a status code, a list of Category items and
 * paging details.
 */
package com.oblavo.v2.data.models.homepagecategories

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

data class CategoriesResponse(
    @SerializedName("status")
    var status : Int  = 0,
    @SerializedName("data")
    var data: List<Category>,
    @SerializedName("paging")
    var paging: Paging
)
