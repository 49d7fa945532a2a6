package com.cybefen.sdk.views.embeddedpayment

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Calls onPageLoaded when the card page has finished loading.
 */
class WebViewCallback(private val onPageLoaded: () -> Unit) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded()
    }
}
