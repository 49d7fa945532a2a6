/*
 * Data of ExecutePayment; the part of PaymentURL after "DirectPayment/" is the extractId that
 * directPayment takes.
 */
package com.cybefen.sdk.entity.executepayment

import com.google.gson.annotations.SerializedName

data class MFExecutePaymentResponse(
    @SerializedName("InvoiceId")
    val invoiceId: Int,

    @SerializedName("IsDirectPayment")
    val isDirectPayment: Boolean,

    @SerializedName("PaymentURL")
    val paymentURL: String
)
