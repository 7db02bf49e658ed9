/*
 * Gives Gson the full generic type `Array<Merchant>` so readAllNearMeMerchants can parse its file.
 */
package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import io.oblavo.deals.model.Merchant

class AllNearMeMerchantsListType: TypeToken<Array<Merchant>>()
