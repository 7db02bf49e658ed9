/*
 * Gives Gson the full generic type of a map from String keys to lists of AddCartItems, for parsing
 * product carts.
 */
package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import com.oblavo.v2.data.models.AddCartItems
import java.util.ArrayList
import java.util.HashMap

class CartProductItemsListType: TypeToken<HashMap<String, ArrayList<AddCartItems>>>()
