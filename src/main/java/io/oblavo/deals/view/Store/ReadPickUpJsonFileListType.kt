/*
 * Supplies the same two-level AddCartItems map type, used only by readPickUpJSONFile.
 */
package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import com.oblavo.v2.data.models.AddCartItems
import java.util.HashMap

class ReadPickUpJsonFileListType: TypeToken<HashMap<String, HashMap<String, AddCartItems>>>()
