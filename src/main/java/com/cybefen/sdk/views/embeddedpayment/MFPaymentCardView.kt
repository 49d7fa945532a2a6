/*
 * Hosts a card-entry web page inside a WebView and connects it to native code through a JavaScript
 * interface registered as "Android". load builds a config from the session response, cardStyle and
 * the NFC-icon flag, turns it into HTML and loads it. submit, validate and pay then call page
 * functions, and the page returns its results through the interface's callbacks. An optional NFC
 * reader fills the page with card data read from a tapped card. Touches on the web view pass
 * through a GestureDetector, and a double tap is consumed instead of reaching the page.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.cybefen.sdk.databinding.ViewPaymentCardBinding
import com.cybefen.sdk.entity.MFCardViewStyle
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.utils.nfc.MFNfcCardReader
import com.cybefen.sdk.views.MFResult
import callback.SingleArgCallback
import callback.TwoArgCallback

class MFPaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), GestureDetector.OnGestureListener,
    View.OnTouchListener, GestureDetector.OnDoubleTapListener, MFNfcCardReader.CardReaderListener {

    /**
     * Set to true only by the double-tap callbacks and reset by every other gesture callback.
     * onTouch returns it, so true consumes the current event.
     */
    private var doubleTab: Boolean = false
    /**
     * Replaced in showPaymentCardWebView with a detector built from the context passed there.
     */
    private var gd: GestureDetector = GestureDetector(context, this)
    /**
     * Created lazily by enableCardNFC and then reused. Once it exists, a finished page load plays
     * the NFC flag animation.
     */
    private var nfcCardReader: MFNfcCardReader? = null
    private var showNFCReadCardIcon = false
    /**
     * Null until load runs, and replaced on every load. Until then, submit, validate and pay set
     * no callbacks.
     */
    private var webAppInterface: JavascriptInterface? = null
    /**
     * Read only when load builds the config, so changes must be made before load to take effect.
     */
    var cardStyle: MFCardViewStyle = MFCardViewStyle()
    private var binding: ViewPaymentCardBinding

    init {
        binding = ViewPaymentCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onNfcNotEnabled() {
        super.onNfcNotEnabled()
        // Posting queues the change on the view's UI thread, because the reader's callbacks may
        // run elsewhere.
        binding.root.post { hideNFCIcon() }
    }

    override fun onCardReadStarted() {
        super.onCardReadStarted()
        binding.icNFCScanningProgress.post { binding.icNFCScanningProgress.visibility = View.VISIBLE }
    }

    override fun onCardReadFinished() {
        super.onCardReadFinished()
        binding.root.post { binding.icNFCScanningProgress.visibility = View.GONE }
    }

    override fun onCardReadError(cardReadError: String?) {
        super.onCardReadError(cardReadError)
    }

    override fun onCardReadSuccess(
        cardNumber: String,
        expireMonth: String,
        expireYear: String
    ) {
        super.onCardReadSuccess(cardNumber, expireMonth, expireYear)
        binding.webViewCardView.post {
            // The values are placed inside single-quoted JavaScript arguments of the page function
            // fill.
            val url = "javascript:fill('$cardNumber', '$expireMonth', '$expireYear')"
            binding.webViewCardView.loadUrl(url)
        }
    }

    override fun onNfcNotSupported() {
        super.onNfcNotSupported()
        binding.root.post { hideNFCIcon() }
    }

    private fun hideNFCIcon() {
        binding.viewNFCTransparentBack.visibility = View.GONE
        binding.icNFCFlag.visibility = View.GONE
    }

    private fun showNFCIcon() {
        // Only has an effect when load was called with showNFCReadCardIcon set to true.
        if (showNFCReadCardIcon) {
            binding.viewNFCTransparentBack.visibility = View.VISIBLE
            binding.icNFCFlag.visibility = View.VISIBLE
        }
    }

    private fun animateNFCFlag() {
        showNFCIcon()
        // Each animator runs once plus two repeats of 500 ms. After the 300 ms delay, the set
        // lasts 300 + 3 × 500 = 1800 ms.
        val anim1 = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleX", 1.5F)
        val anim2 = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleY", 1.5F)
        anim1.duration = 500
        anim2.duration = 500
        anim1.repeatCount = 2
        anim2.repeatCount = 2
        val animSetXY = AnimatorSet()
        animSetXY.play(anim1).with(anim2).after(300)

        animSetXY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The icon is hidden again when the animation ends, so it is visible only while
                // the animation runs.
                binding.viewNFCTransparentBack.visibility = View.GONE
                binding.icNFCFlag.visibility = View.GONE
            }
        })
        animSetXY.start()
    }

    // show the web view
    private fun showPaymentCardWebView(
        context: Context,
        html: String,
        onCardBinChanged: SingleArgCallback?,
        onCardHeightChanged: SingleArgCallback?,
    ) {

        with(binding.webViewCardView.settings) {
            // JavaScript must be enabled for loadUrl("javascript:...") calls and for the page to
            // reach the "Android" interface.
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
        }
        // Passing true also clears cached disk files, so the new page is not served from an older
        // load.
        binding.webViewCardView.clearCache(true)
        // Long clicks are consumed and disabled on the web view.
        binding.webViewCardView.setOnLongClickListener { true }
        binding.webViewCardView.isLongClickable = false

        gd = GestureDetector(context, this)
        // Every touch on the web view now goes through onTouch before the page sees it.
        binding.webViewCardView.setOnTouchListener(this)


        webAppInterface = JavascriptInterface(context).also {
            it.onCardBinChanged = onCardBinChanged
            it.onCardHeightChanged = onCardHeightChanged
        }

        // The page script calls native code through this name. It is registered before loadData so
        // the page can use it right away.
        binding.webViewCardView.addJavascriptInterface(webAppInterface!!, "Android")
        binding.webViewCardView.webViewClient = WebViewCallback {
            // Runs when WebViewCallback invokes it. It shows the web view and, only if
            // enableCardNFC has already created a reader, animates the NFC flag.
            binding.webViewCardView.visibility = View.VISIBLE

            if (nfcCardReader != null) {
                animateNFCFlag()
            }
        }

        // The HTML is base64-encoded to match the "base64" encoding argument of loadData.
        // NO_PADDING drops the trailing '=' characters.
        val encodeValue = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        binding.webViewCardView.loadData(encodeValue, "text/html", "base64")
    }


    /**
     * Used to enable the card nfc
     *
     * @param [activity]
     */
    fun enableCardNFC(activity: Activity) {
        // The reader is bound to the first activity passed in. Later calls reuse it, even if a
        // different activity is given.
        if (nfcCardReader == null) {
            nfcCardReader = MFNfcCardReader(activity, this)
        }
        nfcCardReader?.enableNfcReaderMode()
    }

    /**
     * Used to disable the card nfc
     */
    fun disableCardNFC() {
        nfcCardReader?.disableNfcReaderMode()
    }

    fun load(
        mMFInitiateSessionResponse: MFInitiateSessionResponse,
        onCardBinChanged: SingleArgCallback? = null,
        onCardHeightChanged: SingleArgCallback? = null,
        showNFCReadCardIcon: Boolean = false
    ) {
        // Stored first so the same flag is used both here and in the page config.
        this.showNFCReadCardIcon = showNFCReadCardIcon

        val config = PaymentCardViewConfig(
            mMFInitiateSessionResponse.sessionId,
            mMFInitiateSessionResponse.countryCode,
            cardStyle,
            showNFCReadCardIcon
        )
        val htmlCardView = HtmlPage(context).generateHTML(config)
        showPaymentCardWebView(
            context,
            htmlCardView,
            onCardBinChanged,
            onCardHeightChanged,
        )
    }

    // A double tap makes onTouch consume the event instead of passing it to the web view
    override fun onDoubleTap(e: MotionEvent): Boolean {
        doubleTab = true
        // Returning false lets the detector keep handling the event sequence.
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        doubleTab = true
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        doubleTab = false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // The event is forwarded to the gesture detector before the flag is read. For the second
        // tap of a double tap, onDoubleTap sets the flag and this returns true, so the web view
        // never receives that tap.
        onTouchEvent(event)
        return doubleTab
    }

    override fun onTouchEvent(me: MotionEvent): Boolean {
        // Also routes touches that land directly on this layout into the detector.
        return gd.onTouchEvent(me)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        doubleTab = false
    }


    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        doubleTab = false
        return false
    }


    fun submit(currency: String = "", onSubmitSession: SingleArgCallback?) {
        // Earlier session results are cleared, and the callback is stored before the JavaScript
        // call is queued, so the page's answer reaches this callback.
        webAppInterface?.deleteSessionData()
        webAppInterface?.onSubmitSession = onSubmitSession
        binding.webViewCardView.post {
            // An empty currency is passed to the page as ''.
            val url = "javascript:validateSubmit('$currency')"
            binding.webViewCardView.loadUrl(url)
        }
    }

    fun validate(currency: String = "", onSessionValidated: SingleArgCallback?) {
        webAppInterface?.deleteSessionData()
        webAppInterface?.onSessionValidated = onSessionValidated
        binding.webViewCardView.post {
            val url = "javascript:validate('$currency')"
            binding.webViewCardView.loadUrl(url)
        }
    }


    fun pay(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        currency: String = "",
        onInvoiceCreated: SingleArgCallback? = null,
        callBack: TwoArgCallback
    ) {
        // Embedded payment refuses requests that name a payment method. It reports a Fail with an
        // empty first argument and returns without touching the page.
        if (request.paymentMethodId != null) {
            val error =
                ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR
            return callBack(
                "", MFResult.Fail(
                    MFError(error.statusCode, error.errorMessage)
                )
            )

        }

        // The payment inputs are stored on the interface before either branch below runs.
        webAppInterface?.also {
            it.activity = activity
            it.request = request
            it.onInvoiceCreated = onInvoiceCreated
            it.apiLang = apiLang
            it.callBack = callBack
        }

        // If an earlier submit already produced a response, payment continues at once with that
        // sessionId. If sessionId is null, the !! throws.
        if (webAppInterface?.submitCardViewResponse != null) {
            webAppInterface?.let {
                it.callExecutePayment(it.submitCardViewResponse?.sessionId!!)
            }

        } else {
            // Otherwise stale data is cleared and the page's submit function is called.
            webAppInterface?.deleteSessionData()
            binding.webViewCardView.post {
                val url = "javascript:submit('$currency')"
                binding.webViewCardView.loadUrl(url)
            }
        }
    }
}
