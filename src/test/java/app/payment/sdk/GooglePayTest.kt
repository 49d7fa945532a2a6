/*
 * Tests the Google Pay flow through the plugin's view factory. Wallet readiness is set with
 * PaymentsClient.setReadyToPay and reset after each test. When it is not ready, the payment fails
 * and the button is hidden. When it is ready, the button opens the sheet, and the request inside
 * carries the price, country, currency and merchant name. The sheet's result then either pays
 * through the payment screen or, if cancelled, fails.
 */
package app.payment.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.cybefen.sdk.R
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.PaymentActivity
import com.cybefen.sdk.views.embeddedpayment.googlepay.MFGooglePayButton
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class GooglePayTest : PluginTestBase() {

    /**
     * The request sent to googlePayPayment; its three-letter KWT is expected to reach the sheet as
     * KW.
     */
    private val request = """{"TotalPrice":"12.500","MerchantId":"m-1","MerchantName":"Shop","CountryCode":"KWT","CurrencyIso":"KWD"}"""
    private lateinit var button: MFGooglePayButton
    private var reply: List<Any?>? = null

    @Before
    fun createButton() {
        loadConfig()
        // Not attached to a window: the button lays itself out again after every layout pass,
        // which Robolectric's looper would run without end.
        registry.createView(PaymentSdkPlugin.GOOGLE_PAY_VIEW_TYPE, activity, 2, null)
        // The factory keeps the button it made, so the tests reach it directly.
        button = plugin.googlePayViewFactory.googlePayButton
    }

    @After
    fun resetWallet() = PaymentsClient.setReadyToPay(false)

    /** Google Pay available: the payment starts, the button shows and its click opens the sheet. */
    @Suppress("UNCHECKED_CAST")
    private fun openSheet(): Pair<Int, Intent> {
        PaymentsClient.setReadyToPay(true)
        sendOnly("googlePayPayment", newSession(), tagged(130, request)) { reply = it as List<Any?> }
        // Runs pending main-looper work so the readiness answer has shown the button before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, button.visibility)
        button.button!!.performClick()
        val sheet = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity // the same start, also listed with plain starts
        assertEquals(PaymentsClient.ACTION_LOAD_PAYMENT_DATA, sheet.intent.action)
        return sheet.requestCode to sheet.intent
    }

    @Test
    fun unavailableHidesTheButtonAndFails() {
        val error = send("googlePayPayment", newSession(), tagged(130, request))
        assertEquals(listOf(ErrorsEnum.GOOGLE_PAY_ERROR.statusCode,
            activity.getString(R.string.googlepay_status_unavailable), "MF ERROR"), error)
        // When the wallet is unavailable, the button is hidden entirely (GONE), not only disabled.
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun paymentDataUpdatesTheSessionAndPays() {
        val (code, sheet) = openSheet()
        // The sheet's request is JSON in an intent extra, parsed back to check what was sent.
        val sent = JsonParser.parseString(sheet.getStringExtra(PaymentsClient.EXTRA_PAYMENT_DATA_REQUEST)).asJsonObject
        val info = sent.getAsJsonObject("transactionInfo")
        assertEquals(listOf("12.500", "KW", "KWD"), listOf("totalPrice", "countryCode", "currencyCode").map { info[it].asString })
        // The merchant name from the request is sent with a suffix appended.
        assertEquals("Shop (Via CybeFen)", sent.getAsJsonObject("merchantInfo")["merchantName"].asString)

        val token = """{"paymentMethodData":{"tokenizationData":{"token":"gp-token-1"}}}"""
        // The token JSON comes back as the sheet's result under the request code the button used.
        activity.onActivityResult(code, Activity.RESULT_OK, Intent().putExtra(PaymentData.EXTRA_PAYMENT_DATA, token))
        // Paying goes through the payment screen as in the card view, and the reply arrives after
        // it returns.
        payAndReturn(Robolectric.buildActivity(PaymentActivity::class.java, await { shadowOf(activity).nextStartedActivity }).setup().get())
        assertEquals("Paid", data(await { reply })["InvoiceStatus"].asString)
    }

    @Test
    fun cancelledSheetFails() {
        val (code, _) = openSheet()
        // A cancelled sheet with no data replies with GOOGLE_PAY_CANCELLED's code first.
        activity.onActivityResult(code, Activity.RESULT_CANCELED, null)
        assertEquals(ErrorsEnum.GOOGLE_PAY_CANCELLED.statusCode, await { reply }[0])
    }
}
