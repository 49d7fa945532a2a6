/*
 * Shows the payment page in a vertical layout: an optional 2-pixel divider above a WebView that
 * loads the URL passed in EXTRA_PAYMENT_URL. The companion fields are process-wide; onCreate reads
 * them, so they apply to screens created after setUpActionBar. Return URLs go to
 * MFSDKMain.onPaymentPageFinished and close the screen. onDestroy reports null when the screen
 * finishes any other way. The returned flag makes sure each payment is reported only once.
 */
package com.cybefen.sdk.views

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

/**
 * The payment screen: the gateway's payment page under an action bar set up by
 * MFSDK.setUpActionBar. Reaching the callback or error URL, or leaving, ends the payment.
 */
class PaymentActivity : Activity() {

    companion object {
        const val EXTRA_PAYMENT_URL = "payment_url"
        internal var actionBarTitle: String? = null
        internal var titleColor: Int? = null
        internal var dividerColor: Int? = null
        internal var showBackButton = true
    }

    /**
     * Set before finish on a return URL, so onDestroy does not also report the payment as
     * cancelled.
     */
    private var returned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.apply {
            val text = SpannableString(actionBarTitle ?: "")
            // The span colours the whole title; without titleColor the default colour stays.
            PaymentActivity.titleColor?.let { text.setSpan(ForegroundColorSpan(it), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            title = text
            setDisplayHomeAsUpEnabled(showBackButton)
        }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        dividerColor?.let {
            // A 2-pixel line across the full width, added only when dividerColor is set.
            content.addView(View(this).apply { setBackgroundColor(it) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2))
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Also called by the newer overload")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Other URLs load in the WebView as usual; returning true stops the return URL
                // itself from loading.
                if (!MFSDKMain.isReturnUrl(url)) return false
                returned = true
                MFSDKMain.onPaymentPageFinished(url)
                finish()
                return true
            }
        }
        content.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        setContentView(content)
        // A missing extra throws here.
        webView.loadUrl(intent.getStringExtra(EXTRA_PAYMENT_URL)!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action bar's up button is handled. It finishes like leaving the screen, so
        // onDestroy reports a cancel.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing leaves out destruction for a configuration change, which would otherwise end
        // the payment while the screen is recreated.
        if (isFinishing && !returned) MFSDKMain.onPaymentPageFinished(null)
    }
}
