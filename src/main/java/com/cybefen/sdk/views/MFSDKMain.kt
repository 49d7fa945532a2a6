package com.cybefen.sdk.views

import android.app.Activity
import android.content.Intent
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.network.ConfigManager
import java.io.Closeable

/**
 * Executes a payment on the payment screen: ExecutePayment, then the gateway's payment page in
 * PaymentActivity until it returns to the callback (or error) URL, then the payment status.
 */
object MFSDKMain {

    private class PendingPayment(
        val invoiceId: String,
        val callBackUrl: String,
        val errorUrl: String,
        val apiLang: String,
        val callback: (String, MFResult<*>) -> Unit
    )

    private var pending: PendingPayment? = null

    /**
     * Both callers, the embedded card view and Google Pay, execute a session that already holds
     * the card, and pass true for isEmbeddedPayment; the flow is the same for both.
     */
    @Suppress("UNUSED_PARAMETER")
    fun callExecutePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        isEmbeddedPayment: Boolean,
        onInvoiceCreated: ((String) -> Unit)?,
        callback: (String, MFResult<*>) -> Unit
    ) {
        if (request.callBackUrl == null) request.callBackUrl = ConfigManager.getBaseURL() + "callback"
        if (request.errorUrl == null) request.errorUrl = ConfigManager.getBaseURL() + "error"
        MFSDK.call(apiLang, { result ->
            when (result) {
                is MFResult.Fail -> callback("", result)
                is MFResult.Success -> {
                    val invoiceId = result.response.invoiceId.toString()
                    onInvoiceCreated?.invoke(invoiceId)
                    pending = PendingPayment(invoiceId, request.callBackUrl!!, request.errorUrl!!, apiLang, callback)
                    activity.startActivity(
                        Intent(activity, PaymentActivity::class.java)
                            .putExtra(PaymentActivity.EXTRA_PAYMENT_URL, result.response.paymentURL)
                    )
                }
            }
        }) { MFSDK.executePayment(request) }
    }

    internal fun isReturnUrl(url: String): Boolean =
        pending?.let { url.startsWith(it.callBackUrl) || url.startsWith(it.errorUrl) } ?: false

    /**
     * The payment screen reached a return URL (or was left, with url null): the callback URL is
     * called for the merchant, then the callback gets the payment status.
     */
    internal fun onPaymentPageFinished(url: String?) {
        val payment = pending ?: return
        pending = null
        if (url == null) {
            payment.callback(payment.invoiceId, MFResult.Fail(MFSDK.error(ErrorsEnum.PAYMENT_CANCELLED)))
            return
        }
        MFSDK.call(payment.apiLang, { result -> payment.callback(payment.invoiceId, result) }) {
            (MFSDK.gateway().callCallBackURL(url) as Closeable).close()
            MFSDK.paymentStatus(MFGetPaymentStatusRequest(payment.invoiceId, "InvoiceId"))
        }
    }
}
