/*
 * Fetches the profile once to fill the fields and remember the image URL. Save builds the update
 * from the trimmed field texts plus that URL and sends it. The page closes only on a 2xx status;
 * any other status keeps it open with the edits, so the user can try again.
 */
package io.oblavo.deals.view.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityProfileEditBinding
import io.oblavo.deals.model.Captcha
import io.oblavo.deals.model.DataX
import io.oblavo.deals.model.ProfileUpdate
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.viewmodel.MainActivityViewModel

/** Edits the user's name and email (and a phone, for a user who has none) on the server. */
class ProfileEditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProfileEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit)
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        binding.mainActivityViewModel = viewModel
        binding.backButtonProfile.setOnClickListener { finish() }
        val token = Preferences.getAccessToken(this)
        // Filled by the profile answer and sent back unchanged on save; if save comes first, it is
        // sent as "".
        var imageUrl = ""
        viewModel.getUserProfileModel(token)!!.once(this) { profile ->
            val user = profile.data ?: return@once
            binding.firstNameProfile.setText(user.first_name)
            binding.lastNameProfile.setText(user.last_name)
            binding.emailProfile.setText(user.email)
            binding.phoneNumProfile.setText(user.mobile)
            // The country picker is set from the stored dialing code, and on save it supplies the
            // selected one.
            binding.ccpProfile.setCountryForPhoneCode(user.country_code)
            imageUrl = user.profile_image_url.orEmpty()
        }
        binding.profileSave.setOnClickListener {
            // Arguments are positional: first name, country code, phone, email, last name, two
            // empty strings, then the image URL.
            val data = DataX(binding.firstNameProfile.text.toString().trim(), binding.ccpProfile.selectedCountryCode,
                binding.phoneNumProfile.text.toString().trim(), binding.emailProfile.text.toString().trim(),
                binding.lastNameProfile.text.toString().trim(), "", "", imageUrl)
            // Any status from 200 to 299 counts as saved; for example, 204 closes the page and 400
            // shows the toast.
            viewModel.updateUserProfileModel(token, ProfileUpdate(Captcha("", "android"), data))!!.once(this) { status ->
                if (status in 200..299) finish()
                else Toast.makeText(this, R.string.profile_not_saved, Toast.LENGTH_LONG).show()
            }
        }
    }
}
