/*
 * One payment method listed in InitiatePayment's answer. PaymentMethodId has the same name and
 * type as MFExecutePaymentRequest.paymentMethodId, and IsDirectPayment flags methods for the
 * direct-payment route.
 */
package com.cybefen.sdk.entity.initiatepayment

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("PaymentMethodId")
    val paymentMethodId: Int,

    @SerializedName("PaymentMethodEn")
    val paymentMethodEn: String,

    @SerializedName("PaymentMethodCode")
    val paymentMethodCode: String,

    @SerializedName("IsDirectPayment")
    val isDirectPayment: Boolean,

    @SerializedName("ServiceCharge")
    val serviceCharge: Double,

    @SerializedName("TotalAmount")
    val totalAmount: Double,

    @SerializedName("CurrencyIso")
    val currencyIso: String
)
