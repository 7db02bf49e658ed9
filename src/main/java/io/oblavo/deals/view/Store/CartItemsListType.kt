/*
 * Gives Gson the full generic type of a String-to-String map for reading stored cart entries.
 */
package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class CartItemsListType: TypeToken<HashMap<String,String>>()
