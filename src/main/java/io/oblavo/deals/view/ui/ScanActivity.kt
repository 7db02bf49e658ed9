package io.oblavo.deals.view.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.oblavo.v2.ui.scan.merchantIdOf
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityScanBinding
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * The older scan page: the camera looks for a merchant's QR code and the pay page opens for the
 * merchant it names. The camera is asked for here when the app doesn't hold it yet.
 */
class ScanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScanBinding
    private lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        binding.mainActivityViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        codeScanner = CodeScanner(this, binding.scannerView)
        // Codes are decoded off the main thread; the merchant is looked up from it.
        codeScanner.decodeCallback = DecodeCallback { result -> runOnUiThread { openPaymentPage(merchantIdOf(result.text)) } }
        binding.scannerView.setOnClickListener { codeScanner.startPreview() }
        binding.bottomNavScan.selectedItemId = R.id.scanFragment
        binding.bottomNavScan.setOnItemSelectedListener { HomePage.onBottomBarItem(this, it.itemId) }
        if (!cameraGranted()) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
    }

    private fun cameraGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** The pay page needs the merchant's name; a code that names no merchant leaves the user here. */
    private fun openPaymentPage(merchantId: String) {
        binding.mainActivityViewModel!!.getMerchantModel(this, Preferences.getAccessToken(this), latLong(), merchantId)!!.once(this) { details ->
            val merchant = details.data
            if (merchant == null) Toast.makeText(this, R.string.scan_pay_unknown_merchant, Toast.LENGTH_SHORT).show()
            else startActivity(Intent(this, PaymentPage::class.java).putExtra("merchant_id", merchantId).putExtra("merchant_name", merchant.name))
        }
    }

    // Once the camera is granted, the preview starts each time the page shows.
    override fun onResume() {
        super.onResume()
        if (cameraGranted()) codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
