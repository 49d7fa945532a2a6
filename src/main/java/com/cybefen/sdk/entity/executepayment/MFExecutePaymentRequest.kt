package com.cybefen.sdk.entity.executepayment

import com.google.gson.annotations.SerializedName

/**
 * Either a payment method id (payment page or direct payment) or the session id of a session that
 * holds the card (embedded card view, Google Pay).
 */
data class MFExecutePaymentRequest(
    @SerializedName("InvoiceValue")
    val invoiceValue: Double,

    @SerializedName("PaymentMethodId")
    var paymentMethodId: Int? = null
) {
    @SerializedName("SessionId")
    var sessionId: String? = null

    @SerializedName("CustomerName")
    var customerName: String? = null

    @SerializedName("DisplayCurrencyIso")
    var displayCurrencyIso: String? = null

    @SerializedName("CallBackUrl")
    var callBackUrl: String? = null

    @SerializedName("ErrorUrl")
    var errorUrl: String? = null
}
