/*
 * Shared helpers called directly on this singleton from screens, with no state of its own kept
 * between calls. They cover background work on a lifecycle scope, system bars and the keyboard,
 * dp-based sizing, geocoding, JWT and date parsing, HTTP error bodies, and outside links. Several
 * helpers cast the activity to LearningActivity and do nothing if it is another kind. The coupon
 * helpers change the isSelected flag on the coupon objects the caller passes in, then hand the
 * same list to the adapter.
 */
package com.oblavo.v2.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.oblavo.v2.R
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.enums.DiscountCouponTypeEnum
import com.oblavo.v2.data.enums.PointTiersCashbackTypeEnum
import com.oblavo.v2.data.models.ConflictErrorResponseDetailBody
import com.oblavo.v2.data.models.ErrorResponseBody
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.presentation.adapter.DiscountCouponAdapter
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.ui.temp.LearningActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.pow
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

object CommonFunctionHandler {

    /**
     * Launches in the given lifecycle scope, so the work is cancelled with that lifecycle, and
     * runs func on the IO dispatcher; func's result is discarded and it should not touch views.
     */
    fun lifeCycleScopeIOWrapper(lifeCycleScope: LifecycleCoroutineScope, func: () -> Any) {
        lifeCycleScope.launch {
            withContext(Dispatchers.IO) {
                func()
            }
        }
    }

    fun isCurrentTimeInRange(
        startHour: Int = 0,
        startMinute: Int = 0,
        startSecond: Int = 0,
        endHour: Int = 0,
        endMinute: Int = 0,
        endSecond: Int = 0
    ): Boolean {
        // Both bounds are built on today's date, so only the clock time is compared, and both ends
        // count as inside the range.
        val startTime: Calendar = getTimeObject(startHour, startMinute, startSecond)
        val endTime: Calendar = getTimeObject(endHour, endMinute, endSecond)
        val currentTime = Calendar.getInstance()
        return startTime <= currentTime && currentTime <= endTime
    }

    private fun getTimeObject(hourOfDay: Int, minute: Int, second: Int): Calendar {
        // Starts from the current instant and overwrites hour, minute and second; milliseconds and
        // the date stay as they are now.
        val timeObject = Calendar.getInstance()
        timeObject.time = Date()
        timeObject[Calendar.HOUR_OF_DAY] = hourOfDay
        timeObject[Calendar.MINUTE] = minute
        timeObject[Calendar.SECOND] = second
        return timeObject
    }

    fun formatDecimal(value: Double, precision: Int): Double {
        // Rounds half-up at the given number of places; if MULTIPLIER_BASE were 10 with precision
        // 2, 3.14159 becomes 314.159, then 314, then 3.14.
        val scale = Constants.MULTIPLIER_BASE.pow(precision.toDouble())
        return (value * scale).roundToInt() / scale
    }

    /**
     * The color argument is a color resource id, resolved through ContextCompat.getColor, not a
     * raw ARGB value.
     */
    fun changeStatusColor(activity: FragmentActivity, color: Int) {
        try {
            val window: Window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(activity, color)
            // Assigning the flag, rather than OR-ing it, replaces any other system UI visibility
            // flags on the decor view; errors are swallowed silently.
            activity.getWindow().decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
        }
    }

    fun hideKeyboard(activity: FragmentActivity) {
        try {
            // Changes the window's soft input mode, which governs keyboard state when the window
            // gains focus, rather than hiding a keyboard that is already open.
            activity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        } catch (e: Exception) {
        }
    }

    fun hideSoftKeyboardBottomSheet(inputMethodManager: InputMethodManager, view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardInFragment(activity: FragmentActivity) {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a fresh unattached View is used so the call still has a view to
        // read a window token from.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showLongToast(context: Context, msg: Int) {
        val duration = Toast.LENGTH_LONG
        val toast = Toast.makeText(context, msg, duration)
        toast.show()
    }

    fun getUserAddress(context: Context, latitude: Double, longitude: Double): UserAddress? {
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Geocoder lookups are blocking and may use the network. An empty result makes the [0]
            // index throw, which the catch turns into null.
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            val fetchedAddress: Address = addressList[0]
            val address = UserAddress(
                fetchedAddress.subLocality,
                fetchedAddress.locality,
                fetchedAddress.adminArea,
                fetchedAddress.countryName,
                fetchedAddress.postalCode
            )
            val addressLine = fetchedAddress.getAddressLine(0)
            // The first address line is stored as the full address on top of the component fields.
            address.putCustomFullAddress(addressLine)
            address
        } catch (e: Exception) {
            Timber.d("error", e.message)
            null
        }
    }

    /**
     * Forwards to LearningActivity; a ClassCastException from any other activity is swallowed, so
     * the call is a no-op there.
     */
    fun bottomNavCheckHomeItem(activity: FragmentActivity, check: Boolean) {
        try {
            (activity as LearningActivity).bottomNavCheckHomeItem(check)
        } catch (e: Exception) {
        }
    }

    fun isInternetConnected(activity: AppCompatActivity): Boolean {
        // Stays false when there is no active network or the lookup throws.
        var isConnected: Boolean = false
        try {
            val connectivityManager = activity
                .getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null) {
                isConnected = connectivityManager.activeNetworkInfo!!.isConnected
            }
        } catch (e: Exception) {
        }
        return isConnected
    }

    /**
     * Same cast-and-swallow pattern as bottomNavCheckHomeItem.
     */
    fun changeColorOfMorrIconInBottomNav(activity: FragmentActivity, color: Int) {
        try {
            (activity as LearningActivity).changeColorOfMorrIconInBottomNav(color)
        } catch (e: Exception) {
        }
    }

    fun setMargins(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Margins change only when the view's layout params support margins; otherwise the call
        // does nothing.
        val params: ViewGroup.MarginLayoutParams? = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(
            getValueInDP(context, left), getValueInDP(context, top),
            getValueInDP(context, right), getValueInDP(context, bottom)
        )
        // Assigning the params back makes the view pick up the new margins.
        params?.let { view.layoutParams = it }
    }

    fun setPadding(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Each side is given in dp and converted to pixels before being applied.
        view.setPadding(
            getValueInDP(context, left), getValueInDP(context, top),
            getValueInDP(context, right), getValueInDP(context, bottom)
        )
    }

    private fun getValueInDP(context: Context, value: Int): Int {
        // The pixel value is truncated, not rounded: 3 dp at density 1.5 gives 4.5 and becomes 4
        // px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun bottomNavBarVisibility(activity: FragmentActivity, visibility: Int) {
        // Same cast-and-swallow pattern; the visibility is a View constant such as View.GONE.
        try {
            (activity as LearningActivity).bottonNavBarVisibility(visibility)
        } catch (e: Exception) {
        }
    }

    fun hideNavbar(activity: FragmentActivity) {
        try {
            // If the view is not in this activity's layout, findViewById returns null and the
            // resulting exception is swallowed.
            val bottomNavigationView = activity.findViewById<BottomNavigationView>(R.id.bottomNavBar)
            bottomNavigationView.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    fun getUserIDFromToken(token: String): String {
        return try {
            // The JWT payload is the second dot-separated section; "sub" holds the user id
            val pattern = Pattern.compile("\\.")
            // Any failure, such as fewer than two sections, bad Base64, invalid JSON or no "sub"
            // key, falls back to an empty string.
            val split = pattern.split(token)
            val accessPayloadBody = decodeJWTSection(split[1])
            val accessPayloadData = JSONObject(accessPayloadBody)
            accessPayloadData.getString("sub") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun dateFormatter(
        stringDate: String,
        currentFormat: String,
        formatTo: String,
        context: Context
    ): String {
        // Both formats use Locale.CHINA, so month and day names are parsed and written in that
        // locale whatever the device locale is.
        val dateFormat = SimpleDateFormat(currentFormat, Locale.CHINA)
        val formatter = SimpleDateFormat(formatTo, Locale.CHINA)
        return try {
            // Text that does not match currentFormat throws here, and the user sees the localized
            // "date unavailable" string instead.
            val orderDate: Date = dateFormat.parse(stringDate)
            formatter.format(orderDate)
        } catch (e: Exception) {
            e.printStackTrace()
            context.getString(R.string.date_unavailable)
        }
    }

    fun setSemiBoldText(deliveryText: String, start: Int, end: Int, textView: TextView, context: Context) {
        val spannable: Spannable = SpannableString(deliveryText)
        // Colors and bolds the range from start up to, but not including, end; indices outside the
        // text make setSpan throw.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.dark_black
                )
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SPANNABLE buffer type keeps the spans attached when the text is set.
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    fun decodeJWTSection(section: String): String {
        // URL_SAFE decoding accepts the '-' and '_' alphabet JWT sections use.
        val decodedBytes = Base64.decode(section, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }

    fun onMessageUsClickListener(ctx: Context, access_token: String?, order_id: String?) {
        val urlPrefix = "https://api.whatsapp.com/send?phone="
        val phoneNumber = "+60100000000"
        // A null token becomes "", which in turn gives an empty user id in the message.
        val userId = this.getUserIDFromToken(access_token ?: "")
        val message = if (order_id.isNullOrEmpty()) {
            "Message from $userId\nHi Morr,\nI have a question regarding\n"
        } else {
            "Message from $userId\nHi Morr,\nI have a question regarding my order $order_id\n"
        }
        // The message is URI-encoded so its newlines and spaces survive as the text query
        // parameter.
        val url = "$urlPrefix$phoneNumber&text=${Uri.encode(message)}"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        val pm = ctx.packageManager
        try {
            // Throws NameNotFoundException when the com.whatsapp package is absent, which skips
            // the launch and shows the install toast.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            ctx.startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(ctx, "Whatsapp not installed\nPlease install whatsapp", Toast.LENGTH_LONG)
                .show()
        }
    }

    fun <T> getErrorResponse(it: Response<T>): ErrorResponseBody {
        return try {
            val gson = Gson()
            // Malformed JSON in the error body throws, and the catch returns a generic message
            // instead.
            gson.fromJson(it.errorBody()?.charStream(), ErrorResponseBody::class.java)
        } catch (e: Exception) {
            ErrorResponseBody("Something went wrong")
        }
    }

    fun <T> getConflictingErrorResponse(it: Response<T>): ConflictErrorResponseDetailBody {
        return try {
            val gson = Gson()
            // Malformed JSON in the error body throws, and the catch returns an empty detail body
            // instead.
            gson.fromJson(it.errorBody()?.charStream(), ConflictErrorResponseDetailBody::class.java)
        } catch (e: Exception) {
            ConflictErrorResponseDetailBody()
        }
    }

    fun setViewVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    fun openUrl(context: Context, url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Tries the com.android.chrome package first; if nothing handles the intent, the package
        // is cleared and a chooser of any capable app is shown.
        browserIntent.setPackage("com.android.chrome")
        try {
            context.startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            browserIntent.setPackage(null)
            context.startActivity(Intent.createChooser(browserIntent, "Select Browser"))
        }
    }

    fun getMerchantCashbackTypeText(cashbackType: String): Int {
        // Returns a string resource id, or 0 for an unknown type, so callers must check for 0
        // before resolving it.
        return if (cashbackType == PointTiersCashbackTypeEnum.Flat.type) {
            R.string.merchant_cashback_flat
        } else if (cashbackType == PointTiersCashbackTypeEnum.Percentage.type) {
            R.string.merchant_cashback_percent
        } else {
            0
        }
    }

    fun checkCouponListAndUpdateDiscountAdapter(list: List<DiscountCoupon>, discountCoupon: DiscountCoupon, discountCouponsAdapter: DiscountCouponAdapter) {
        // Marks only items whose couponId matches, which clears every other selection in place,
        // then pushes the same list to the adapter.
        list.forEach {
            it.isSelected = it.couponId == discountCoupon.couponId
        }
        discountCouponsAdapter.updateList(list)
    }

    fun resetDiscountCouponAdapter(list: List<DiscountCoupon>, discountCouponsAdapter: DiscountCouponAdapter) {
        list.forEach { it.isSelected = false }
        discountCouponsAdapter.updateList(list)
    }

    fun checkAndShowRemoveCouponAlert(cartViewModel: CartViewModel, selectedDiscountCoupon: DiscountCoupon?, dialogHelper: DialogHelper, mContext: Context, itemType: ItemType, callback: (Boolean) -> Any) {
        // The dialog shows only for a non-null coupon that no longer applies; callback is called
        // with true only from the dialog's action and is not called otherwise.
        if (isCouponApplicable(cartViewModel, itemType, selectedDiscountCoupon).not() && selectedDiscountCoupon != null) {
            dialogHelper.showCouponRemoveAlertDialog(selectedDiscountCoupon, mContext) {
                callback(true)
            }
        }
    }

    fun isCouponApplicable(cartViewModel: CartViewModel, itemType: ItemType, selectedDiscountCoupon: DiscountCoupon?) : Boolean {
        // Both prices include variations with add-ons, so the check measures what the cart would
        // total without this item.
        val totalPrice = cartViewModel.getTotalPriceOfCart(isShowVariationWithAddOn = true)
        val itemPrice = cartViewModel.getItemPrice(itemType, isShowVariationWithAddOn = true)
        val remainingPrice = totalPrice - itemPrice
        val couponValue = selectedDiscountCoupon?.minimumPurchaseAmount ?: 0
        // For example, a total of 50 with a 20 item leaves 30, which fails a minimum of 40. A null
        // coupon means a minimum of 0.
        return remainingPrice >= couponValue
    }

    fun calculateDiscountedPrice(enteredAmount: Int, discount: Int, coupon: DiscountCoupon, discountCouponsList: List<DiscountCoupon>): Int {
        var latestPrice = enteredAmount
        // A coupon already selected leaves the price unchanged; otherwise it becomes the only
        // selected coupon in the list before the price is computed.
        if (coupon.isSelected.not()) {
            setSelectedCoupon(coupon, discountCouponsList)
            // Fixed coupons subtract the discount argument. Other types treat discountPrice as a
            // percentage using integer division, so 250 at 10 percent is 2500 / 100 = 25 off,
            // giving 225.
            return if (coupon.couponType == DiscountCouponTypeEnum.FixedCartDiscount.value) {
                latestPrice -= discount
                latestPrice
            }
            else enteredAmount.minus((enteredAmount.times(coupon.discountPrice!!))
                .div(100))
        }
        return latestPrice
    }

    private fun setSelectedCoupon(selectedDiscountCoupon: DiscountCoupon, discountCouponsList: List<DiscountCoupon>) {
        // Matches by couponId, so every coupon sharing the selected id is marked selected.
        discountCouponsList.forEach {
            it.isSelected = (it.couponId == selectedDiscountCoupon.couponId)
        }
    }

}
