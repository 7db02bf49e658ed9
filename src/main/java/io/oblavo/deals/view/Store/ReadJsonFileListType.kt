package io.oblavo.deals.view.Store

import com.google.gson.reflect.TypeToken
import io.oblavo.deals.model.AddCartItems
import java.util.HashMap

/**
 * Nested map type, so the inner values deserialize as AddCartItems objects.
 */
class ReadJsonFileListType: TypeToken<HashMap<String, HashMap<String, AddCartItems>>>()
