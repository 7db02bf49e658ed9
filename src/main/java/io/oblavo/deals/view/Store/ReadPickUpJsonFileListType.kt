package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import io.oblavo.deals.model.AddCartItems
import java.util.HashMap

/**
 * Same nested type as ReadJsonFileListType, used for the pick-up cart file.
 */
class ReadPickUpJsonFileListType: TypeToken<HashMap<String, HashMap<String, AddCartItems>>>()
