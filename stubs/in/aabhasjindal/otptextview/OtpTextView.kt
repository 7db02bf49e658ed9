// Stands in for OtpTextView of the unserved OTP view library in.aabhasjindal.otptextview: a digit
// field holding up to OTP_LENGTH digits that tells its otpListener of every change and of a complete
// code. setOTP fills it as if typed (the app calls it with a code read from the SMS).
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var otpListener: OTPListener? = null

    val otp: String?
        get() = text?.toString()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        doAfterTextChanged { typed ->
            otpListener?.onInteractionListener()
            if (typed?.length == OTP_LENGTH) otpListener?.onOTPComplete(typed.toString())
        }
    }

    fun setOTP(otp: String) {
        setText(otp)
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
