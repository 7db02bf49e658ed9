/*
 * Handles the login submit tap. It stores the typed phone number on the activity, then calls the
 * login API with it, or shows an alert when the field is empty.
 */
package io.oblavo.deals.view.ui

import android.util.Log
import android.view.View

internal class LoginSubmitClick(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.intent_val=activity.ph_num.text.toString();
        Log.e(activity.TAG, "Login()"+activity.intent_val)
        if(activity.intent_val!=null&&activity.intent_val !="") {

            activity.callLoginAPI(activity.intent_val,false)
        }else{
                DisplayAlert().display_alert(activity,"Please enter 9-10 digit phone number")

        }
    }
}
