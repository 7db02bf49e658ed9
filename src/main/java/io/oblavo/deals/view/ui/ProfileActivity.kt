/*
 * onCreate wires the buttons and the bottom bar, and stores the view model on the binding.
 * onResume reads that view model back from the binding to fetch the profile each time the page
 * shows. Logging out clears stored preferences and internal storage, then restarts at the splash
 * screen.
 */
package io.oblavo.deals.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityProfileBinding
import io.oblavo.deals.utilities.Utilities
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.viewmodel.MainActivityViewModel

/** The user's profile: name and phone, with links to edit it, the order history, support and logging out. */
class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // onResume reads the view model back from here with !!, so this must run first.
        binding.mainActivityViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        binding.profileBck.setOnClickListener { finish() }
        binding.profileEdit.setOnClickListener { startActivity(Intent(this, ProfileEditActivity::class.java)) }
        binding.profileOrders.setOnClickListener { startActivity(Intent(this, ReadyOrders::class.java)) }
        binding.profileWhatsappSupport.setOnClickListener {
            // No order id is given, so support is asked about nothing in particular.
            Utilities.onOrderTrackSupportClickListener(this, Preferences.getAccessToken(this), null)
        }
        binding.logout.setOnClickListener {
            Preferences.deletePreferences(this)
            Preferences.deleteAllInternalStorage(this)
            // The new-task and clear-task flags drop every existing page, so Back cannot return to
            // the logged-out pages.
            startActivity(Intent(this, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // Bottom bar choices are handled by HomePage for every page.
        binding.profileBottomNavMenu.setOnItemSelectedListener { HomePage.onBottomBarItem(this, it.itemId) }
    }

    // Shown again on each return, so an edit shows at once.
    override fun onResume() {
        super.onResume()
        binding.mainActivityViewModel!!.getUserProfileModel(Preferences.getAccessToken(this))!!.once(this) { profile ->
            val user = profile.data ?: return@once
            // Empty name parts are skipped; first "Ana" with last null gives "Ana", and both
            // present give "Ana Lee".
            binding.profileName.text = listOf(user.first_name, user.last_name).filter { !it.isNullOrEmpty() }.joinToString(" ")
            // For example, country code 60 and mobile 123456 show as "+60 123456".
            binding.profilePhone.text = "+${user.country_code} ${user.mobile}"
            // Without an image URL, the image view keeps what the layout gives it.
            if (!user.profile_image_url.isNullOrEmpty()) Glide.with(this).load(user.profile_image_url).into(binding.profileImage)
        }
    }
}
