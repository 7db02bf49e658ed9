/*
 * Shows one merchant, with data arriving from several view-model answers. onCreate asks for the
 * merchant's details, which show() draws and keeps in merchant, and for the user's point total. It
 * then wires the back, refer and call buttons. The call sheet and the referral share text both
 * read merchant, so before the details arrive there is no call sheet and the share text uses an
 * empty name. The custom scroll view reports its scrolling back here, through onScrollChanged, to
 * toggle the toolbar title.
 */
package io.oblavo.deals.view.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.oblavo.deals.R
import io.oblavo.deals.model.MerchCallAction
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.CallActionSheet
import io.oblavo.deals.view.adapter.RecentPhotos
import io.oblavo.deals.view.ui.interface_.ScrollViewListener
import io.oblavo.deals.viewmodel.MainActivityViewModel
import kotlin.jvm.internal.Ref

/**
 * A merchant's details: picture, name, rating, address and hours, the user's points and level
 * there, its photos, its phone numbers to call and the user's referral link to share.
 */
class MerchantActivity : AppCompatActivity(), ScrollViewListener {

    /**
     * Set in onCreate before any answer is requested; show(), the referral and the call sheet all
     * go through it.
     */
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var toolbarTitle: TextView
    /**
     * Null until show() runs; showCallSheet and the referral share text read it.
     */
    private var merchant: Merchant? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merchant_details)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        val merchantId = intent.getStringExtra("merchantId")
        // An access token passed in the extras wins over the stored one.
        token = intent.getStringExtra("access_token") ?: Preferences.getAccessToken(this)
        toolbarTitle = findViewById(R.id.md_toolbar_title)
        // Without this registration onScrollChanged below is never called and the toolbar title
        // never changes.
        findViewById<ScrollViewImpl>(R.id.md_scroll).scrollViewListener = this
        findViewById<View>(R.id.md_back).setOnClickListener { finish() }

        // Details without data draw nothing, so the page keeps its layout defaults.
        viewModel.getMerchantModel(this, token, latLong(), merchantId)!!.once(this) { details -> details.data?.let { show(it) } }
        viewModel.getTotalRwModel(token, merchantId)!!.once(this) { total ->
            findViewById<TextView>(R.id.md_points).text = getString(R.string.points_count, total.data?.getPoints()?.getTotal() ?: 0)
        }
        findViewById<View>(R.id.md_refer).setOnClickListener {
            // The link is fetched on each tap rather than up front; an answer without a link opens
            // no dialog.
            viewModel.getReferralLinkModel(merchantId.orEmpty(), token)!!.once(this) { referral -> referral.link?.let { showReferral(it) } }
        }
        findViewById<View>(R.id.md_call).setOnClickListener { showCallSheet() }
    }

    private fun show(m: Merchant) {
        merchant = m
        toolbarTitle.text = m.name
        findViewById<TextView>(R.id.md_name).text = m.name
        findViewById<RatingBar>(R.id.md_rating).rating = m.rating.toFloat()
        // A merchant with no address sets the text to null, which leaves the field empty.
        findViewById<TextView>(R.id.md_address).text = m.address?.let { "${it.address}, ${it.city}" }
        // Only the first schedule entry is shown, as "start - end".
        findViewById<TextView>(R.id.md_schedule).text = m.schedule?.firstOrNull()?.let { "${it.start} - ${it.end}" }
        findViewById<TextView>(R.id.md_level).text = m.user_level?.let { getString(R.string.your_level, it) }
        findViewById<TextView>(R.id.md_next_level).text = m.next_level_info?.heading
        val images = m.images
        // Missing image groups are dropped and the rest are flattened in the order profile, cover,
        // banners, landscape, portrait; with profile null, cover [a] and banners [b, c], photos is
        // [a, b, c] and a fills the header image.
        val photos = listOfNotNull(images?.profile, images?.cover, images?.banners, images?.landscape, images?.portrait).flatMap { it.toList() }
        photos.firstOrNull()?.let { Glide.with(this).load(it).into(findViewById<ImageView>(R.id.md_image)) }
        findViewById<GridView>(R.id.md_photos).adapter = RecentPhotos(this, photos.toTypedArray())
        // The website button is made visible only here, and only for a non-empty URL.
        m.website_url?.takeIf { it.isNotEmpty() }?.let { url ->
            findViewById<Button>(R.id.md_website).apply {
                visibility = View.VISIBLE
                // Without a button text, the URL itself is the label.
                text = m.website_button_text ?: url
                setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
    }

    /** The merchant's phone numbers in a sheet; a tap opens the dialer with that number. */
    private fun showCallSheet() {
        // Numbers are sorted by their order field and shown with a plus before the country code;
        // for example, code "60" and number "123456" become "+60123456".
        val numbers = merchant?.contact_numbers.orEmpty().sortedBy { it.order }
            .map { MerchCallAction("+${it.country_code.orEmpty()}${it.phone_number.orEmpty()}", it.is_primary, it.is_whatsapp_contact) }
        // No numbers, no sheet.
        if (numbers.isEmpty()) return
        val list = ListView(this).apply { adapter = CallActionSheet(this@MerchantActivity, ArrayList(numbers), numbers.size) }
        BottomSheetDialog(this).apply { setContentView(list) }.show()
    }

    /** The user's referral link for this merchant, to share or close. */
    private fun showReferral(link: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_merchant_referral, null)
        // The close listener is built before the dialog exists, so it gets this holder, which is
        // filled in once the dialog is shown.
        val dialog = Ref.ObjectRef<AlertDialog?>()
        view.findViewById<TextView>(R.id.ref_link).text = link
        view.findViewById<View>(R.id.ref_close).setOnClickListener(MerchantDialogDismissListener(dialog))
        view.findViewById<View>(R.id.ref_share).setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, merchant?.name.orEmpty(), link))
            startActivity(Intent.createChooser(share, getString(R.string.share)))
        }
        // show() returns the dialog it opened; storing it here is what lets the close button
        // dismiss it.
        dialog.element = AlertDialog.Builder(this).setView(view).show()
    }

    /** The merchant's name shows in the title bar once its name on the page has scrolled away. */
    override fun onScrollChanged(scrollView: ScrollViewImpl?, x: Int, y: Int, oldx: Int, oldy: Int) {
        val name = findViewById<View>(R.id.md_name)
        // The title shows only once the scroll offset passes the name view's bottom edge within
        // its parent; with a bottom of 320, y = 321 shows it and y = 320 hides it.
        toolbarTitle.visibility = if (y > name.bottom) View.VISIBLE else View.INVISIBLE
    }
}
