/*
 * Supplies the generic type of the two-level AddCartItems map that readJSONFile passes to Gson.
 */
package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import com.oblavo.v2.data.models.AddCartItems
import java.util.HashMap

class ReadJsonFileListType: TypeToken<HashMap<String, HashMap<String, AddCartItems>>>()
