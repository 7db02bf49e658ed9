/*
 * Persists session, order and cart state on the device. Most methods are setter and getter pairs
 * that open the same private SharedPreferences file, "MySharedPref", and each reads or writes one
 * key, so a getter sees only what its setter wrote under the identical key string. Writes go
 * through apply(), which updates the in-memory copy at once and writes to disk in the background.
 * Cart data has two forms: a flat string map kept as JSON inside preferences, and a nested cart
 * read from addCartList.json in the app's files directory. deletePreferences clears the preference
 * keys, while the two delete methods remove cached JSON files.
 */
package com.oblavo.v2.storage

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.oblavo.v2.data.models.AddCartItems
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.io.File
import java.io.StringReader
import java.lang.reflect.Type
import org.json.JSONObject

object Preferences {
    /**
     * Built from a bare relative name, so unlike the paths below it is not resolved against
     * context.filesDir.
     */
    val myFile: File = File("addCartList.json")

    /**
     * Passing null stores null, which the editor treats as removing the key, so getAccessToken
     * then falls back to its null default.
     */
    fun setAccessToken(context: Context, token: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("accessToken", token)
        editor.apply()
    }

    fun getAccessToken(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("accessToken", null)
    }

    fun setRefreshToken(context: Context, token: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("refreshToken", token)
        editor.apply()
    }

    fun getRefreshToken(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("refreshToken", null)
    }

    fun setMerchantId(context: Context, token: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("merchantId", token)
        editor.apply()
    }

    fun getMerchantId(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("merchantId", null)
    }

    fun setIsPickUp(context: Context, isPickUp: Boolean) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("isPickUp", isPickUp)
        editor.apply()
    }

    /**
     * Returns false both when never set and after deletePreferences has cleared the file.
     */
    fun getIsPickUp(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("isPickUp", false)
    }

    /**
     * Coordinates are kept as strings, so callers must parse them into numbers themselves.
     */
    fun setGeoLocationLat(context: Context, token: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("geoLocationLat", token)
        editor.apply()
    }

    fun getGeoLocationLat(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("geoLocationLat", null)
    }

    fun setGeoLocationLong(context: Context, token: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("geoLocationLong", token)
        editor.apply()
    }

    fun getGeoLocationLong(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("geoLocationLong", null)
    }

    fun setCheckoutTax(context: Context, tax: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("checkoutTax", tax)
        editor.apply()
    }

    fun getCheckoutTax(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("checkoutTax", null)
    }

    /**
     * Gson serializes the map to a JSON object, e.g. {"a1": "2"}. A null map becomes the text
     * "null", which getCartItems turns back into null.
     */
    fun setCartItems(context: Context, item: HashMap<String, String>?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        val gson = Gson()
        val json = if (gson is Gson) GsonInstrumentation.toJson(gson, item) else gson.toJson(item)
        editor.putString("cartItems", json)
        editor.apply()
    }

    fun getCartItems(context: Context): HashMap<String, String>? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        // When the key is absent the default is the empty object "{}", so the getter returns an
        // empty map rather than null for a cart that was never saved.
        val cartItemsString = sharedPref.getString("cartItems", JSONObjectInstrumentation.toString(JSONObject()))
        // The anonymous TypeToken subclass keeps the full generic type, which Gson needs to build
        // a HashMap<String, String> despite type erasure.
        val listType: Type = object : TypeToken<HashMap<String, String>>() {}.type
        val gson = Gson()
        return if (gson is Gson) GsonInstrumentation.fromJson<HashMap<String, String>?>(gson, cartItemsString, listType) else gson.fromJson<HashMap<String, String>?>(cartItemsString, listType)
    }

    /**
     * The flag is stored as a string rather than a boolean, and the getter returns null until it
     * is first set.
     */
    fun setCartItemsSet(context: Context, is_cart_set: String) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("is_cart_set", is_cart_set)
        editor.apply()
    }

    fun getCartItemsSet(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("is_cart_set", null)
    }

    fun setIsLoggedIn(context: Context, loggedIn: Boolean) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("isLoggedIn", loggedIn)
        editor.apply()
    }

    fun getIsLoggedIn(context: Context): Boolean {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("isLoggedIn", false)
    }

    /**
     * Removes every key in this preference file, including tokens, the login flag, the cart map
     * and all per-merchant essential cart flags; the JSON files in filesDir are left in place.
     */
    fun deletePreferences(context: Context) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.clear()
        editor.apply()
    }

    fun setPaymentId(context: Context, token: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("paymentID", token)
        editor.apply()
    }

    fun getPaymentId(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("paymentID", null)
    }

    fun setStoreId(context: Context, store_id: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("storeID", store_id)
        editor.apply()
    }

    fun getStoreId(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("storeID", null)
    }

    fun setTableNumber(context: Context, table_num: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("table_num", table_num)
        editor.apply()
    }

    fun getTableNumber(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("table_num", null)
    }

    fun setOrderId(context: Context, order_id: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("orderID", order_id)
        editor.apply()
    }

    fun getOrderId(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("orderID", null)
    }

    fun setMorrOrderId(context: Context, order_id: String?) {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("morrOrderID", order_id)
        editor.apply()
    }

    fun getMorrOrderId(context: Context): String? {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        return sharedPref.getString("morrOrderID", null)
    }

    /**
     * File.delete returns false for a file that does not exist and the results are ignored, so
     * this can run when some or all of the files are absent.
     */
    fun deleteAllInternalStorage(context: Context) {
        val filesDir = context.filesDir
        val addPickUpCartListFile = File(filesDir, "addPickUpCartList.json")
        val addCartListFile = File(filesDir, "addCartList.json")
        val allNmMerchantsFile = File(filesDir, "allNmMerchants.json")
        val allMerchantsFile = File(filesDir, "allMerchants.json")
        addPickUpCartListFile.delete()
        addCartListFile.delete()
        allNmMerchantsFile.delete()
        allMerchantsFile.delete()
    }

    /**
     * Removes only the two cart files and keeps the cached merchant lists, unlike
     * deleteAllInternalStorage.
     */
    fun deleteAllStoreStorage(context: Context) {
        val filesDir = context.filesDir
        val addPickUpCartListFile = File(filesDir, "addPickUpCartList.json")
        val addCartListFile = File(filesDir, "addCartList.json")
        addPickUpCartListFile.delete()
        addCartListFile.delete()
    }

    /**
     * Returns null when addCartList.json is missing or empty; otherwise returns the outer map
     * parsed from the file, keyed by string, whose values are maps of AddCartItems.
     */
    fun readJSONFile(context: Context): HashMap<String, HashMap<String, AddCartItems>>? {
        var cartList: HashMap<String, HashMap<String, AddCartItems>>? = null
        val listType = object : TypeToken<HashMap<String, HashMap<String, AddCartItems>>>(){}.type
        Log.e("Preferences", "cart is not empty readJSONFile!! " + (File(context.filesDir, "addCartList.json").length() > 0).toString())
        // File.length() is 0 for a missing file as well as an empty one, so readText is reached
        // only when the file exists and has content.
        if(File(context.filesDir, "addCartList.json").length() > 0) {
            val myContent = File(context.filesDir, "addCartList.json").readText()
            Log.e("Preferences", "readJSONFile cart is not empty!! " + myContent)
            val reader = JsonReader(StringReader(myContent))
            // Lenient mode lets Gson accept small departures from strict JSON such as unquoted
            // names. Content that still cannot be parsed throws, and nothing here catches it.
            reader.isLenient = true
            val gson = Gson()
            cartList = if (gson is Gson) GsonInstrumentation.fromJson(gson, reader, listType) else gson.fromJson(reader, listType)
        }
        else{
            Log.e("Preferences", "readJSONFile cart is empty ***!!")
        }
        return cartList
    }

    /**
     * The key is the merchant ID with "_essential_cart" appended, e.g. "m42" gives
     * "m42_essential_cart". Only the exact stored string "true" returns true, and a missing key
     * falls back to "false". A non-string value under that key would make getString throw
     * ClassCastException.
     */
    fun getEssentialCart(context: Context, merchantID: String): Boolean {
        val sharedPref = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
        if(sharedPref.getString(merchantID + "_essential_cart", "false") == "true"){
            return true
        }
        else{
            return false
        }
    }
}
