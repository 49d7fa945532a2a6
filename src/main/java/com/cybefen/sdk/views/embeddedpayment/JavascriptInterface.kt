/*
 * Bridges calls from a WebView page's script to Kotlin listeners set by the host. The page calls
 * the annotated methods, usually on a WebView background thread rather than the main thread.
 * Validation and submit results pass through the nullable session listeners, and payment runs
 * through MFSDKMain with the lateinit fields. Those fields must be assigned before the page calls
 * in.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.MFSubmitCardViewResponse
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDKMain

class JavascriptInterface(val context: Context) {

    var onInvoiceCreated: ((Any) -> Unit)? = null
    var onSubmitSession: ((Any) -> Unit)? = null
    var onSessionValidated: ((Any) -> Unit)? = null
    /**
     * Holds the latest brand and session id from callValidate or callSubmit.
     */
    var submitCardViewResponse: MFSubmitCardViewResponse? = null
    lateinit var activity: Activity
    lateinit var request: MFExecutePaymentRequest
    lateinit var callBack: (Any?, Any?) -> Unit
    var onCardBinChanged: ((Any) -> Unit)? = null
    var onCardHeightChanged: ((Any) -> Unit)? = null
    lateinit var apiLang: String

    /**
     * Afterwards onSubmitSession and onSessionValidated must be set again before the page calls
     * callSubmit, callValidate or their failure methods, because those use !! and would throw.
     */
    fun deleteSessionData() {
        submitCardViewResponse = null
        onSessionValidated = null
        onSubmitSession = null
    }

    @android.webkit.JavascriptInterface
    fun callExecutePayment(sessionId: String) {
        // The page's session id replaces any id already on the shared request before it is handed
        // to MFSDKMain.
        request.sessionId = sessionId
        MFSDKMain.callExecutePayment(
            activity,
            request, apiLang, true,
            onInvoiceCreated, callBack
        )
    }

    @android.webkit.JavascriptInterface
    fun callValidate(cardBrand: String, sessionId: String) {
        submitCardViewResponse = MFSubmitCardViewResponse(cardBrand, sessionId)
        // Only the card brand reaches the validation listener, while callSubmit passes the whole
        // response.
        onSessionValidated!!.invoke(MFResult.Success(submitCardViewResponse!!.cardBrand))
    }

    @android.webkit.JavascriptInterface
    fun callSubmit(cardBrand: String, sessionId: String) {
        submitCardViewResponse = MFSubmitCardViewResponse(cardBrand, sessionId)
        onSubmitSession!!.invoke(MFResult.Success(submitCardViewResponse!!))
    }

    /**
     * Bin and height listeners are optional; a call with no listener set is ignored.
     */
    @android.webkit.JavascriptInterface
    fun onCardBinChanged(bin: String) {
        onCardBinChanged?.invoke(bin)
    }

    @android.webkit.JavascriptInterface
    fun onCardHeightChanged(cardHeight: Float) {
        onCardHeightChanged?.invoke(cardHeight)
    }

    @android.webkit.JavascriptInterface
    fun returnSubmitFailed(error: String) {
        onSubmitSession!!.invoke(
            MFResult.Fail(
                MFError(
                    ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode,
                    error
                )
            )
        )
    }

    @android.webkit.JavascriptInterface
    fun returnValidateFailed(error: String) {
        onSessionValidated!!.invoke(
            MFResult.Fail(
                MFError(
                    ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode,
                    error
                )
            )
        )
    }

    @android.webkit.JavascriptInterface
    fun returnPaymentFailed(error: String) {
        // An empty string goes as the first argument, with the page's message wrapped as an
        // EMBEDDED_PAYMENT_ERROR failure.
        callBack.invoke(
            "", MFResult.Fail(
                MFError(
                    ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode,
                    error
                )
            )
        )
    }


}
