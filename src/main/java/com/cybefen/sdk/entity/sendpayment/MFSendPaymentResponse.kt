/*
 * Data of SendPayment: the new invoice's id and its link.
 */
package com.cybefen.sdk.entity.sendpayment

import com.google.gson.annotations.SerializedName

data class MFSendPaymentResponse(
    @SerializedName("InvoiceId")
    val invoiceId: Int,

    @SerializedName("InvoiceURL")
    val invoiceURL: String
)
