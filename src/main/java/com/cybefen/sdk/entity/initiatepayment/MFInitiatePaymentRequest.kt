/*
 * Body of InitiatePayment: an amount and a currency ISO code, for example 25 and KWD.
 */
package com.cybefen.sdk.entity.initiatepayment

import com.google.gson.annotations.SerializedName

data class MFInitiatePaymentRequest(
    @SerializedName("InvoiceAmount")
    val invoiceAmount: Double,

    @SerializedName("CurrencyIso")
    val currencyIso: String
)
