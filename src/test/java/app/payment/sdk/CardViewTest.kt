/*
 * The setup builds a card view through the plugin registry with a style, starts a new session and
 * sends "load" for it. The tests then send on channels and read what the WebView was given: base64
 * page data, or the javascript: URL the view loads. They play the page's part by calling the
 * bridge, then check the replies the channel answered with. Validation, the bin and height
 * callbacks, and a refused payment method are covered. So is a full pay that ends on the payment
 * screen with a Paid invoice.
 */
package app.payment.sdk

import android.util.Base64
import android.view.MotionEvent
import android.webkit.WebView
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.cybefen.sdk.views.PaymentActivity
import com.cybefen.sdk.views.embeddedpayment.JavascriptInterface
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Robolectric runs no page JavaScript: the tests call the "Android" bridge as the page would. */
class CardViewTest : PluginTestBase() {

    private lateinit var webView: WebView
    private lateinit var sessionId: String
    /**
     * The reply to the latest sendToPage; it stays null until the view answers.
     */
    private var reply: Any? = null
    /**
     * The reply to the load sent in setup, checked by the first test.
     */
    private var loadReply: Any? = null

    @Before
    fun createAndLoadTheView() {
        loadConfig()
        val style = """{"fontFamily":"TimesNewRoman","fontWeight":700}"""
        // The style goes in as a JSON string under cardViewStyle; the first test checks its font
        // values in the page.
        val view = registry.createView(PaymentSdkPlugin.CARD_VIEW_TYPE, activity, 1, mapOf("cardViewStyle" to style))
        activity.setContentView(view.view)
        webView = view.view.findViewById<WebView>(R.id.webView_cardView)!!
        sessionId = newSession()
        sendOnly("load", tagged(139, """{"SessionId":"$sessionId","CountryCode":"KWT","CustomerTokens":[]}"""), false) { loadReply = it }
    }

    /**
     * Looked up on each use: the object the view registered as Android, which the page script
     * calls.
     */
    private val bridge get() = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface

    /** Sends on [channel] and returns the javascript: URL the view then loads. */
    private fun sendToPage(channel: String, vararg args: Any?): String {
        sendOnly(channel, *args) { reply = it }
        // The view answers a channel by loading a javascript: URL, so the last loaded URL shows
        // which page function it asked to run.
        return await<String> { shadowOf(webView).lastLoadedUrl }
    }

    @Suppress("UNCHECKED_CAST")
    private fun reply() = await { reply } as List<Any?>

    @Test
    fun loadShowsTheSessionInTheCardPageWithTheStyle() {
        assertEquals(listOf(null), await { loadReply })
        // The page is loaded as base64 data, so it is decoded before it is searched.
        val page = String(Base64.decode(shadowOf(webView).lastLoadData.data, Base64.DEFAULT))
        assertTrue(page.contains("\"$sessionId\""))
        assertTrue(page.contains("<script src=\"https://portal.cybefen.com/cardview/v2/session.js\">"))
        assertTrue(page.contains("fontFamily: \"Times New Roman\""))
        assertTrue(page.contains("fontWeight: 700"))
    }

    @Test
    fun aNewViewHoldsOneCardLayoutAndTakesATouchBeforeLoad() {
        val view = registry.createView(PaymentSdkPlugin.CARD_VIEW_TYPE, activity, 3, null).view as MFPaymentCardView
        // A new view has one child before load, and the touch only has to be dispatched without
        // throwing.
        assertEquals(1, view.childCount)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    @Test
    fun thePageReportsTheCardBinAndHeightToTheViewsCallbacks() {
        val seen = mutableListOf<Any>()
        // Both callbacks append to seen, so the list's order shows that the bin was reported
        // before the height.
        plugin.cardPaymentViewFactory.cardView.load(MFInitiateSessionResponse(sessionId, "KWT"), { seen += it }, { seen += it })
        bridge.onCardBinChanged("411111")
        bridge.onCardHeightChanged(180f)
        assertEquals(listOf<Any>("411111", 180f), seen)
    }

    @Test
    fun validateRepliesTheCardBrandThePageFound() {
        // The channel's currency reaches the page's validate function as a quoted argument.
        assertEquals("javascript:validate('KWD')", sendToPage("validate", "KWD"))
        bridge.callValidate("VISA", sessionId)
        assertEquals(listOf("VISA"), reply())
    }

    @Test
    fun aFailedValidationRepliesAnError() {
        sendToPage("validate", "KWD")
        bridge.returnValidateFailed("Card number is invalid")
        // A page failure reaches the reply as the code, the page's message and a fixed "MF ERROR"
        // third element.
        assertEquals(listOf(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode, "Card number is invalid", "MF ERROR"), reply())
    }

    @Test
    fun payWithAPaymentMethodIdIsRefused() {
        val reply = send("pay", tagged(133, """{"InvoiceValue":5,"PaymentMethodId":2}"""), "en", "KWD")
        // A pay request carrying a PaymentMethodId is answered with
        // EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR's code as the first element.
        assertEquals(ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.statusCode, reply[0])
    }

    @Test
    fun payExecutesTheSessionOnThePaymentScreen() {
        assertEquals("javascript:submit('KWD')", sendToPage("pay", tagged(133, """{"InvoiceValue":5}"""), "en", "KWD"))
        // The gateway's card script would put the card into the session: played by UpdateSession.
        var updated: MFResult<MFUpdateSessionResponse>? = null
        MFSDK.updateSession(MFUpdateSessionRequest(sessionId, "card-token", "card")) { updated = it }
        assertTrue(await { updated } is MFResult.Success)
        // The bridge starts the payment for the session, which opens PaymentActivity from the test
        // activity.
        bridge.callExecutePayment(sessionId)
        // The intent that was started builds and sets up the payment screen, whose page
        // payAndReturn then completes.
        val screen = Robolectric.buildActivity(PaymentActivity::class.java, await { shadowOf(activity).nextStartedActivity }).setup().get()
        payAndReturn(screen)
        // The pay reply comes only after the return URL is reached and the status is fetched, and
        // the invoice must be Paid.
        assertEquals("Paid", data(reply())["InvoiceStatus"].asString)
    }
}
