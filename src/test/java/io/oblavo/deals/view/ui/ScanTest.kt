/*
 * Tests the QR scan page. The app's view model opens it, the page asks for the camera when it is
 * not granted, and a decoded code either opens a merchant's pay page or leaves the user on the
 * scan page with a toast. The camera is never used: the tests call the scanner's decode callback
 * themselves.
 */
package io.oblavo.deals.view.ui

import android.Manifest
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.presentation.viewmodels.LearningViewModel
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @Before
    fun host() = hostStart()

    /** Hands the scan page's camera a QR code holding [text]. */
    private fun ScanActivity.decode(text: String) = findViewById<CodeScannerView>(R.id.scanner_view).scanner!!.decodeCallback!!
        .onDecoded(Result(text, null, null, BarcodeFormat.QR_CODE))

    @Test
    fun theScanHandOffOpensTheScanPageAndAMerchantsCodeOpensItsPayPage() {
        logInAsLauncher("122002106")
        // Calling openScan on the view model of the LearningActivity that the hand-over started is
        // what requests the scan page.
        ViewModelProvider(openedNext(LearningActivity::class.java))[LearningViewModel::class.java].openScan()
        val scan = openedNext(ScanActivity::class.java)
        // Without the camera, the page asks for it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).lastRequestedPermission.requestedPermissions.single())
        // A link whose merchantId query names m-kopi; the pay page that follows must show that
        // merchant's name.
        scan.decode("https://oblavo.example/tabs/payments/pay?merchantId=m-kopi")
        assertEquals("Kopi Kita", openedNext(PaymentPage::class.java).findViewById<TextView>(R.id.pp_merchant_name).text.toString())
    }

    @Test
    fun withTheCameraGrantedACodeThatNamesNoMerchantKeepsTheUserOnTheScanPage() {
        logInAsLauncher("122002107")
        // Granting the permission before the page is built means the page finds it and requests
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        assertNull(shadowOf(scan).lastRequestedPermission)
        // Draining the queue makes the later assertNull see only what the decode itself started.
        while (nextStartedIntent() != null) { } // the launcher's hand-over
        scan.decode("not-a-merchant")
        // The toast is the only sign that a code was rejected, so the test waits for it.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "This code is not a merchant's" })
        assertNull(nextStartedIntent())
    }
}
