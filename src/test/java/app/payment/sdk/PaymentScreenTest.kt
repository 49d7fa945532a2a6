/*
 * Drives the payment screen end to end from the channel side. openScreen sends executePayment,
 * waits for the activity the plugin starts, and builds a PaymentActivity from that intent.
 * payAndReturn then pays over HTTP and hands the resulting redirect to the screen's WebViewClient.
 * Each test checks the channel reply: a paid invoice, a cancel from the action bar's back button,
 * and a refused request that opens no screen.
 */
package app.payment.sdk

import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.webkit.WebView
import com.cybefen.sdk.views.PaymentActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The payment screen's content: the divider (when set) and the WebView. */
internal fun content(screen: PaymentActivity) = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

/**
 * Pays as a browser would on the stand-in's payment page: posts its form, then the screen's
 * WebViewClient sees the redirect to the callback URL.
 */
internal fun payAndReturn(screen: PaymentActivity) {
    // Collects the direct children of content and takes the only WebView among them; single()
    // throws if there are none or several.
    val webView = content(screen).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<WebView>().single()
    // Redirects are not followed, so the form post's Location header can be read rather than
    // fetched.
    val client = OkHttpClient.Builder().followRedirects(false).build()
    val page = client.newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
    // Takes the first action attribute in the page as the form's target; a page without one fails
    // on the !!.
    val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
    val location = client.newCall(Request.Builder().url(action).post(FormBody.Builder().build()).build()).execute().header("Location")!!
    // A true return means the client handles the callback URL itself rather than letting the
    // WebView load it.
    @Suppress("DEPRECATION")
    assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location))
}

class PaymentScreenTest : PluginTestBase() {

    /**
     * Set by the executePayment reply callback in openScreen; reply() polls it until it is
     * non-null.
     */
    private var reply: Any? = null

    @Before
    fun setUpSdk() {
        loadConfig()
    }

    /**
     * The run block sends executePayment without waiting for its reply and waits for the activity
     * the plugin starts; that intent then builds the PaymentActivity.
     */
    private fun openScreen() = Robolectric.buildActivity(PaymentActivity::class.java, run {
        sendOnly("executePayment", tagged(133, """{"InvoiceValue":5,"PaymentMethodId":2}"""), "en") { reply = it }
        await { shadowOf(activity).nextStartedActivity }
    }).setup()

    @Suppress("UNCHECKED_CAST")
    private fun reply() = await { reply } as List<Any?>

    @Test
    fun executePaymentPaysOnThePaymentScreen() {
        val screen = openScreen().get()
        payAndReturn(screen)
        val status = data(reply())
        assertEquals("Paid", status["InvoiceStatus"].asString)
        assertEquals(5.0, status["InvoiceValue"].asDouble, 0.0)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theScreenShowsTheActionBarSetUpAndItsBackButtonLeavesThePayment() {
        val titleColor = 0xFF3366CCL // the Dart side sends ARGB colours above 2^31 as longs
        assertEquals(listOf(null), send("setUpActionBar", "Checkout", titleColor, 0xFF00AA00L, true))
        val controller = openScreen()
        val screen = controller.get()
        val title = screen.actionBar!!.title as Spanned
        assertEquals("Checkout", title.toString())
        // toInt() keeps the long's low 32 bits, the signed ARGB value the title's single
        // ForegroundColorSpan must hold.
        assertEquals(titleColor.toInt(), title.getSpans(0, title.length, ForegroundColorSpan::class.java).single().foregroundColor)
        assertTrue(screen.actionBar!!.displayOptions and android.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        // The second colour shows as the background of content's first child, the divider.
        assertEquals(0xFF00AA00L.toInt(), (content(screen).getChildAt(0).background as ColorDrawable).color)

        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home))
        // Clicking home only starts leaving; the cancel reply with code -4 is checked after the
        // activity is destroyed.
        controller.pause().stop().destroy()
        assertEquals(listOf(-4, "The payment was cancelled", "MF ERROR"), reply())
    }

    @Test
    fun aPaymentTheGatewayRefusesRepliesAnError() {
        // An InvoiceValue of 0 is refused with a 400 whose message names the field, and send
        // returns that error triple directly.
        val reply = send("executePayment", tagged(133, """{"InvoiceValue":0,"PaymentMethodId":2}"""), "en")
        assertEquals(400, reply[0])
        assertTrue(reply[1] as String, (reply[1] as String).contains("InvoiceValue"))
        // A refused payment starts no screen, so the hosting activity has no next started intent.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
