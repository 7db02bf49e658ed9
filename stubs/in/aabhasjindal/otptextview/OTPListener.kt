// Stands in for OTPListener of the unserved OTP view library in.aabhasjindal.otptextview: what
// OtpTextView tells its listener as the code is typed.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    // Any change to the typed code
    fun onInteractionListener()

    // All OtpTextView.OTP_LENGTH digits are in
    fun onOTPComplete(otp: String)
}
