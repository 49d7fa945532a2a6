/*
 * Feeds the card reader a scripted ISO-DEP card through Robolectric's NFC shadows. ScriptedCard
 * replaces IsoDep.transceive and answers each command from the shared script map, and each test
 * dispatches a mock tag to the adapter. One test checks that the read number and expiry reach the
 * card view's WebView as a fill call, one that the NFC icon is hidden without hardware or with NFC
 * off, and one that a card with no answers reports started, error and finished in that order.
 */
package com.cybefen.sdk.utils.nfc

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.cybefen.sdk.R
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MFNfcCardReaderTest.ScriptedCard::class])
class MFNfcCardReaderTest {

    /** The card: answers the commands it knows (by their start), 6A82 to anything else. */
    @Implements(IsoDep::class)
    class ScriptedCard : ShadowIsoDep() {
        @Implementation
        public override fun transceive(data: ByteArray): ByteArray {
            // Each byte becomes two upper-case hex digits, so the command can be compared with the
            // script keys as text.
            val command = data.joinToString("") { "%02X".format(it) }
            // Keys are prefixes, so a command matches its entry whatever length or data bytes
            // follow; the first matching entry in map order wins.
            val answer = script.entries.firstOrNull { command.startsWith(it.key) }?.value
            // A match returns its answer followed by 9000; no match returns only the two bytes
            // 6A82.
            return hex((answer ?: "") + if (answer == null) "6A82" else "9000")
        }
    }

    companion object {
        /**
         * Shared by every ScriptedCard; a test that dispatches a tag sets it first.
         */
        var script = mapOf<String, String>()
        /**
         * Reads pairs of hex digits, so "9000" gives the two bytes 0x90 and 0x00; an odd trailing
         * digit is dropped.
         */
        fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

        // Mastercard 5555555555554444, expiring 07/29, in its Track 2 equivalent data (tag 57).
        val CARD = mapOf(
            "00A404000E325041592E5359532E4444463031" to // SELECT PPSE: one application
                "6F23840E325041592E5359532E4444463031A511BF0C0E610C4F07A0000000041010870101",
            "00A4040007A0000000041010" to "6F118407A0000000041010A506500454455354", // SELECT AID
            "80A8" to "770A82021980940408010100", // GET PROCESSING OPTIONS: AFL SFI 1, record 1
            "00B2010C" to "701557135555555555554444D29072010000000000000F" // READ RECORD 1, SFI 1
        )
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A getter, so every use looks up and shadows the default adapter again.
     */
    private val adapter get() = shadowOf(NfcAdapter.getDefaultAdapter(activity))
    /**
     * Declares the NFC system feature, so the activity's package manager reports NFC.
     */
    init { shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true) }
    /**
     * A mock tag with a one-byte id that offers only ISO-DEP, with an empty extras bundle for that
     * technology.
     */
    private fun isoDepTag(): Tag =
        Tag.createMockTag(byteArrayOf(1), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)

    @Test
    fun scriptedCardNumberAndExpiryReachThePage() {
        script = CARD
        adapter.setEnabled(true)
        val view = MFPaymentCardView(activity).also { activity.setContentView(it) }
        view.enableCardNFC(activity)
        adapter.dispatchTagDiscovered(isoDepTag())
        // Pending main-looper work is run before the WebView's last loaded URL is read.
        ShadowLooper.idleMainLooper()
        val webView = view.findViewById<WebView>(R.id.webView_cardView)
        // The fill call takes the number, the two-digit month and the two-digit year, in that
        // order.
        assertEquals("javascript:fill('5555555555554444', '07', '29')", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun missingOrDisabledNfcHidesTheIcon() {
        // First without NFC hardware, then with hardware but NFC disabled. The icon is forced
        // visible each time, so a GONE result shows that enableCardNFC hid it.
        for (hardware in listOf(false, true)) {
            ShadowNfcAdapter.setNfcHardwareExists(hardware)
            if (hardware) adapter.setEnabled(false)
            val view = MFPaymentCardView(activity).also { activity.setContentView(it) }
            val icon = view.findViewById<View>(R.id.icNFCFlag)!!.apply { visibility = View.VISIBLE }
            view.enableCardNFC(activity)
            ShadowLooper.idleMainLooper()
            assertEquals(View.GONE, icon.visibility)
        }
    }

    @Test
    fun cardWithoutPaymentDataReachesReadError() {
        // With an empty script every command gets 6A82, so the card yields no payment data.
        script = emptyMap()
        adapter.setEnabled(true)
        val events = mutableListOf<String>()
        MFNfcCardReader(activity, object : MFNfcCardReader.CardReaderListener {
            override fun onCardReadStarted() { events += "started" }
            override fun onCardReadError(cardReadError: String?) { events += "error" }
            override fun onCardReadSuccess(cardNumber: String, expireMonth: String, expireYear: String) {
                events += "success"
            }
            override fun onCardReadFinished() { events += "finished" }
        }).enableNfcReaderMode()
        adapter.dispatchTagDiscovered(isoDepTag())
        // No looper is idled before this check, so all three callbacks have run by the time
        // dispatchTagDiscovered returns; success never fires.
        assertEquals(listOf("started", "error", "finished"), events)
    }
}
