/*
 * Gives Gson the full generic type `Array<Merchant>` so it can read a JSON array of merchants.
 */
package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import io.oblavo.deals.model.Merchant

class AllMerchantsListType: TypeToken<Array<Merchant>>()
