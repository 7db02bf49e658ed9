/*
 * Keeps session and cart state on the device in two stores. Single values such as tokens, ids,
 * location strings and flags go into the private "MySharedPref" shared preferences. Each setter
 * writes one key and calls apply, so the next getter sees it at once while the disk write happens
 * in the background. Larger Gson-serialized structures (delivery and pick-up carts, merchant
 * lists) go into JSON files in the app's internal files directory. Each write method overwrites
 * its whole file, and its read partner returns null for a missing or empty file. The three delete
 * methods clear these stores separately.
 */
package io.oblavo.deals.view.Store

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.model.Merchant
import java.io.File
import java.io.StringReader
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

/**
 * Keeps no cart or session values in memory; every call goes straight to shared preferences or to
 * a file, so values survive process death and callers always see the last write.
 */
object Preferences {

    fun setAccessToken(context: Context, key: String?) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; every method here
        // uses the same file name, so all keys share one store.
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("accessToken", key)
        // apply updates the in-memory copy at once and writes to disk asynchronously; passing null
        // for key removes the "accessToken" entry instead of storing a value.
        editor.apply()
    }

    fun getAccessToken(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        // Returns null until setAccessToken has stored a non-null value, and again after
        // deletePreferences.
        return mSharedPreference.getString("accessToken", null)
    }

    /**
     * Stored under its own key next to the access token, so the two tokens can be replaced
     * independently.
     */
    fun setRefreshToken(context: Context, key: String?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("refreshToken", key)
        editor.apply()
    }

    fun getRefreshToken(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("refreshToken", null)
    }

    /**
     * Storing null removes the key, so getMerchantId then returns null again.
     */
    fun setMerchantId(context: Context, merchantId: String?) {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = sharedPreference.edit()
        editor.putString("merchantId", merchantId)
        editor.apply()
    }

    fun getMerchantId(context: Context): String? {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return sharedPreference.getString("merchantId", null)
    }
    fun setIsPickUp(context: Context, isPickUp: Boolean) {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = sharedPreference.edit()
        editor.putBoolean("isPickUp", isPickUp)
        editor.apply()
    }

    /**
     * Returns false when no value was ever stored, so a fresh install behaves as if pick-up is not
     * selected.
     */
    fun getIsPickUp(context: Context): Boolean {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return sharedPreference.getBoolean("isPickUp", false)
    }

    /**
     * The latitude is kept as the caller's string, not as a number, so its format is whatever the
     * caller passed; the longitude uses a separate key.
     */
    fun setGeoLocationLat(context: Context, currentCoordinate: String?) {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = sharedPreference.edit()
        editor.putString("geoLocationLat", currentCoordinate)
        editor.apply()
    }

    fun getGeoLocationLat(context: Context): String? {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return sharedPreference.getString("geoLocationLat", null)
    }
    fun setGeoLocationLong(context: Context, currentCoordinate: String?) {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = sharedPreference.edit()
        editor.putString("geoLocationLong", currentCoordinate)
        editor.apply()
    }

    fun getGeoLocationLong(context: Context): String? {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return sharedPreference.getString("geoLocationLong", null)
    }
    /**
     * Whatever string is passed, despite the parameter name, is stored under "checkoutTax" and
     * returned unchanged by getCheckoutTax.
     */
    fun setCheckoutTax(context: Context, merchantId: String?) {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = sharedPreference.edit()
        editor.putString("checkoutTax", merchantId)
        editor.apply()
    }

    fun getCheckoutTax(context: Context): String? {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return sharedPreference.getString("checkoutTax", null)
    }


    fun setCartItems(context: Context, cartItems: HashMap<String, String>?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        // Gson serializes the map to a JSON object string; a null map is written as the literal
        // text "null".
        editor.putString("cartItems", Gson().toJson(cartItems))
        editor.apply()
    }

    fun getCartItems(context: Context): HashMap<String, String>? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        // Falls back to "{}" when nothing was stored, so a fresh install parses to an empty map
        // rather than failing.
        val cartItems = mSharedPreference.getString("cartItems", JSONObject().toString())
        // The TypeToken keeps the String-to-String generic type; stored text "null" from
        // setCartItems(null) parses back to a null map.
        return Gson().fromJson(cartItems,CartItemsListType().type)
    }

    /**
     * Stores a caller-chosen marker string under "is_cart_set"; nothing here interprets its value.
     */
    fun setCartItemsSet(context: Context, key: String) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("is_cart_set", key)
        editor.apply()
    }

    fun getCartItemsSet(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("is_cart_set", null)
    }



    fun setIsLoggedIn(context: Context, isLoggedIn: Boolean) {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = sharedPreference.edit()
        editor.putBoolean("isLoggedIn", isLoggedIn)
        editor.apply()
    }

    /**
     * Defaults to false, so after deletePreferences the user is treated as logged out.
     */
    fun getIsLoggedIn(context: Context): Boolean {
        val sharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return sharedPreference.getBoolean("isLoggedIn", false)
    }

    fun deletePreferences(context: Context) {
        val preferences = context.getSharedPreferences("MySharedPref", 0)
        // clear removes every key in "MySharedPref", including tokens, ids and the serialized cart
        // map; the JSON files in filesDir are untouched.
        preferences.edit().clear().apply()
    }

    fun setPaymentId(context: Context, paymentID: String?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("paymentID", paymentID)
        editor.apply()
    }

    fun getPaymentId(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("paymentID", null)
    }

    fun setStoreId(context: Context, storeId: String?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("storeID", storeId)
        editor.apply()
    }

    fun getStoreId(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("storeID", null)
    }

    /**
     * The table number lives under "dine_in_table_number", and deleteTableNumber removes only that
     * key.
     */
    fun setTableNumber(context: Context, tablenumber: String?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("dine_in_table_number", tablenumber)
        editor.apply()
    }

    fun getTableNumber(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("dine_in_table_number", null)
    }



    fun deleteTableNumber(context: Context) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val prefsEditor = mSharedPreference.edit()
        // Removing the single key leaves the tokens, ids and cart data in place; getTableNumber
        // then returns null.
        prefsEditor.remove("dine_in_table_number")
        prefsEditor.apply()
    }

    fun setOrderId(context: Context, orderID: String?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("orderID", orderID)
        editor.apply()
    }

    fun getOrderId(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("orderID", null)
    }

    /**
     * Kept under a key separate from "orderID", so both ids can be held at once.
     */
    fun setMorrOrderId(context: Context, orderID: String?) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        editor.putString("morrOrderID", orderID)
        editor.apply()
    }

    fun getMorrOrderId(context: Context): String? {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        return mSharedPreference.getString("morrOrderID", null)
    }
    fun setCartProductItems(context: Context, cartItems: HashMap<String, ArrayList<AddCartItems>>) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        // Serialized as a JSON object whose values are arrays of AddCartItems.
        editor.putString("productCartItems", Gson().toJson(cartItems))
        editor.apply()
    }

    fun getCartProductItems(context: Context): HashMap<String, ArrayList<AddCartItems>> {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        // Defaults to "{}" so an unset cart parses to an empty map instead of null.
        val cartItem = mSharedPreference.getString("productCartItems", JSONObject().toString())
        when {
            mSharedPreference != null -> Log.e("Preferences ", " getCartItems " + Gson().fromJson(cartItem,CartProductItemsListType().type))

        }
        // The string is parsed a second time here; the logging above does not affect the returned
        // map.
        return Gson().fromJson(cartItem,CartProductItemsListType().type)
    }
    /**
     * Saves a two-level cart map (outer key to inner key to AddCartItems) as JSON in
     * filesDir/addCartList.json, replacing any earlier content; readJSONFile is its partner.
     */
    fun writeJSONFile(context: Context, productCartItems:HashMap<String, HashMap<String, AddCartItems>>) {
        val json=Gson().toJson(productCartItems)
        Log.e("preferences", " writeJSONFile File is already created " +File("addCartList.json").exists() )
        // Both branches make the same write, because writeText creates the file if needed and
        // otherwise truncates it before writing UTF-8 text.
        if(File(context.filesDir ,"addCartList.json").exists()!!){
            Log.e("preferences", " File is already created " )
            var isrs=File(context.filesDir,"addCartList.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
        }else{
            var isrs=File(context.filesDir,"addCartList.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
            Log.e(
                "Preferences",
                "cart is not empty writeJSONFile!! " + json
            )
        }
    }
    /**
     * Returns null when addCartList.json is missing or zero bytes, because File.length() is 0 in
     * both cases; otherwise it returns the parsed two-level map.
     */
    fun readJSONFile(context: Context): HashMap<String, HashMap<String, AddCartItems>>? {
        val jsonCart = ReadJsonFileListType().type
        Log.e("Preferences", ("cart is not empty readJSONFile!! " + File(context.filesDir, "addCartList.json").length() > "0").toString())
        if(File(context.filesDir, "addCartList.json").length() > 0){
            // The UTF-8 charset matches the default writeText uses in writeJSONFile.
            var json= File(context.filesDir,"addCartList.json").readText(charset = Charsets.UTF_8)
            Log.e(
                "Preferences",
                "readJSONFile cart is not empty!! " + json
            )
            val reader = JsonReader(StringReader(json))
            // Lenient mode lets the reader accept looser JSON than strict parsing; badly formed
            // content still makes Gson throw JsonSyntaxException.
            reader.isLenient = true
            // A file holding only "null" is 4 bytes long, passes the length check, and parses to
            // null.
            return Gson().fromJson(reader, jsonCart)
        }else{
            Log.e(
                "Preferences",
                "readJSONFile cart is empty ***!!"
            )
            return null
        }
    }

    val myFile: File = File("addCartList.json")

    /**
     * Same write as writeJSONFile but to addPickUpCartList.json, so the pick-up cart is stored
     * apart from the delivery cart.
     */
    fun writePickUpJSONFile(context: Context, productCartItems:HashMap<String, HashMap<String, AddCartItems>>) {
        val json=Gson().toJson(productCartItems)
        Log.e("preferences", " writeJSONFile File is already created " +File("addPickUpCartList.json").exists() )
        if(File(context.filesDir ,"addPickUpCartList.json").exists()!!){
            Log.e("preferences", " File is already created " )
            var isrs=File(context.filesDir,"addPickUpCartList.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
        }else{
            var isrs=File(context.filesDir,"addPickUpCartList.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
            Log.e(
                "Preferences",
                "cart is not empty writeJSONFile!! " + json
            )
        }
    }
    /**
     * Pick-up partner of readJSONFile: null for a missing or empty addPickUpCartList.json, else a
     * lenient parse through ReadPickUpJsonFileListType.
     */
    fun readPickUpJSONFile(context: Context): HashMap<String, HashMap<String, AddCartItems>>? {
        val jsonCart = ReadPickUpJsonFileListType().type
        Log.e("Preferences", ("cart is not empty readJSONFile!! " + File(context.filesDir, "addPickUpCartList.json").length() > "0").toString())
        if(File(context.filesDir, "addPickUpCartList.json").length() > 0){
            var json= File(context.filesDir,"addPickUpCartList.json").readText(charset = Charsets.UTF_8)
            Log.e(
                "Preferences",
                "readJSONFile cart is not empty!! " + json
            )
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return Gson().fromJson(reader, jsonCart)
        }else{
            Log.e(
                "Preferences",
                "readPickUpJSONFile cart is empty ***!!"
            )
            return null
        }
    }

    /**
     * Caches a merchant array as JSON in filesDir/allMerchants.json, overwriting the file; a null
     * array is written as the text "null".
     */
    fun writeAllMerchants(context: Context, productCartItems:Array<Merchant>?) {
        val json=Gson().toJson(productCartItems)
        Log.e("Preferences","writeAllMerchants called")
        if(File(context.filesDir ,"allMerchants.json").exists()!!){
            Log.e("preferences", " File is already created " )
            var isrs=File(context.filesDir,"allMerchants.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
            Log.e(
                "Preferences",
                "cart is not empty writeJSONFile!! " + json
            )
        }else{
            var isrs=File(context.filesDir,"allMerchants.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
            Log.e(
                "Preferences",
                "cart is not empty writeJSONFile!! " + json
            )
        }
    }
    /**
     * Returns null for a missing or empty allMerchants.json; a file written from a null array
     * holds "null" and also gives null.
     */
    fun readAllMerchants(context: Context): Array<Merchant>? {
        val jsonCart = AllMerchantsListType().type
        Log.e("Preferences", ("cart is not empty readJSONFile!! " + File(context.filesDir, "allMerchants.json").length() > "0").toString())
        if(File(context.filesDir, "allMerchants.json").length() > 0){
            var json= File(context.filesDir,"allMerchants.json").readText(charset = Charsets.UTF_8)
            Log.e(
                "Preferences",
                "readallMerchants cart is not empty!! " + json
            )
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return Gson().fromJson(reader, jsonCart)
        }else{
            Log.e(
                "Preferences",
                "readallMerchants cart is empty ***!!"
            )
            return null
        }
    }

    /**
     * Caches the near-me merchant list in allNmMerchants.json, separate from allMerchants.json, so
     * each list can be replaced on its own.
     */
    fun writeAllNearMeMerchants(context: Context, productCartItems:Array<Merchant>?) {
        val json=Gson().toJson(productCartItems)
       if(File(context.filesDir ,"allNmMerchants.json").exists()!!){
            Log.e("preferences", " File is already created " )
            var isrs=File(context.filesDir,"allNmMerchants.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
        }else{
            var isrs=File(context.filesDir,"allNmMerchants.json")
            isrs.writeText(json)
            Log.e("preferences", " File is already created* " + isrs)
            Log.e(
                "Preferences",
                "cart is not empty writeJSONFile!! " + json
            )
        }
    }
    /**
     * Reads allNmMerchants.json under the same rules as readAllMerchants: null when the file is
     * missing or empty, else a lenient parse.
     */
    fun readAllNearMeMerchants(context: Context): Array<Merchant>? {
        val jsonCart = AllNearMeMerchantsListType().type
        Log.e("Preferences", ("cart is not empty readJSONFile!! " + File(context.filesDir, "allNmMerchants.json").length() > "0").toString())
        if(File(context.filesDir, "allNmMerchants.json").length() > 0){
            var json= File(context.filesDir,"allNmMerchants.json").readText(charset = Charsets.UTF_8)
            Log.e(
                "Preferences",
                "readJSONFile cart is not empty!! " + json
            )
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            return Gson().fromJson(reader, jsonCart)
        }else{
            Log.e(
                "Preferences",
                "readJSONFile cart is empty ***!!"
            )
            return null
        }
    }

    /**
     * Removes all four JSON files written above but leaves the shared preferences as they are;
     * pair it with deletePreferences for a full reset.
     */
    fun deleteAllInternalStorage(context:Context) {
        val addCartFilePath = context.filesDir
        var deletePIckUpFile: File
        var deleteCartFile: File
        var deleteNearMeMerchants: File
        var deleteMerchants: File
        deleteCartFile = File(addCartFilePath, "addCartList.json")
        deletePIckUpFile = File(addCartFilePath, "addPickUpCartList.json")
        deleteNearMeMerchants = File(addCartFilePath, "allNmMerchants.json")
        deleteMerchants = File(addCartFilePath, "allMerchants.json")

        // File.delete returns false for a missing file and the results are ignored, so this is
        // safe to call when some files were never written.
        deleteCartFile.delete()
        deleteNearMeMerchants.delete()
        deleteMerchants.delete()
        deletePIckUpFile.delete()
    }
    /**
     * Clears only the two cart files, keeping the merchant caches; afterwards readJSONFile and
     * readPickUpJSONFile return null.
     */
    fun deleteAllStoreStorage(context:Context) {
        val addCartFilePathStore = context.filesDir
        var deletePIckUpFileStore: File
        var deleteCartFileStore: File
        deleteCartFileStore = File(addCartFilePathStore, "addCartList.json")
        deletePIckUpFileStore = File(addCartFilePathStore, "addPickUpCartList.json")

        deleteCartFileStore.delete()
        deletePIckUpFileStore.delete()
    }

    /**
     * Stores the flag per merchant, so each merchant has its own essential-cart value.
     */
    fun setEssentialCart(context: Context, essentialCart: Boolean,merchantID:String) {
        val mSharedPreference = context.getSharedPreferences("MySharedPref", 0)
        val editor = mSharedPreference.edit()
        // The key is built by suffixing the id, e.g. merchantID "42" gives "42_essential_cart";
        // the Boolean is stored as the string "true" or "false", not with putBoolean.
        editor.putString(merchantID+"_essential_cart", essentialCart.toString())
        editor.apply()
    }

}
