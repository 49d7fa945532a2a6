/*
 * Data of GetPaymentStatus for the invoice or payment named by the request's key; CustomerName may
 * be null.
 */
package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.SerializedName

data class MFGetPaymentStatusResponse(
    @SerializedName("InvoiceId")
    val invoiceId: Int,

    @SerializedName("InvoiceStatus")
    val invoiceStatus: String,

    @SerializedName("InvoiceValue")
    val invoiceValue: Double,

    @SerializedName("CustomerName")
    val customerName: String?
)
