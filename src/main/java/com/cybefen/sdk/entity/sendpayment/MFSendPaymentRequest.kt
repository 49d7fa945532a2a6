package com.cybefen.sdk.entity.sendpayment

import com.google.gson.annotations.SerializedName

/**
 * notificationOption "LNK" asks only for the invoice link.
 */
data class MFSendPaymentRequest(
    @SerializedName("InvoiceValue")
    val invoiceValue: Double,

    @SerializedName("CustomerName")
    val customerName: String,

    @SerializedName("NotificationOption")
    val notificationOption: String = "LNK",

    @SerializedName("CustomerEmail")
    val customerEmail: String? = null,

    @SerializedName("DisplayCurrencyIso")
    val displayCurrencyIso: String? = null
)
