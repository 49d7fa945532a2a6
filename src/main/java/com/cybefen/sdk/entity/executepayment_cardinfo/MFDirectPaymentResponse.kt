/*
 * Data of DirectPayment; Token and RecurringId may be null, and InvoiceId is nullable and mutable.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.google.gson.annotations.SerializedName

data class MFDirectPaymentResponse(
    @SerializedName("Status")
    val status: String,

    @SerializedName("PaymentId")
    val paymentId: String,

    @SerializedName("Token")
    val token: String?,

    @SerializedName("RecurringId")
    val recurringId: String?,

    @SerializedName("InvoiceId")
    var invoiceId: Int?
)
