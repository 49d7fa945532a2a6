/*
 * Serialized by Gson as the directPayment body; the defaults describe a card payment that does not
 * save a token.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.google.gson.annotations.SerializedName

/**
 * What DirectPayment charges: card details (PaymentType "card") or a saved token (PaymentType
 * "token").
 */
data class MFCardInfo(
    @SerializedName("PaymentType")
    val paymentType: String = "card",

    @SerializedName("Card")
    val card: Card? = null,

    @SerializedName("Token")
    val token: String? = null,

    @SerializedName("SaveToken")
    val saveToken: Boolean = false
) {
    /**
     * Raw card fields, all strings, of which only CardHolderName may be omitted. Gson leaves null
     * fields out by default, so a missing Card or Token is simply absent from the body.
     */
    data class Card(
        @SerializedName("Number")
        val number: String,

        @SerializedName("ExpiryMonth")
        val expiryMonth: String,

        @SerializedName("ExpiryYear")
        val expiryYear: String,

        @SerializedName("SecurityCode")
        val securityCode: String,

        @SerializedName("CardHolderName")
        val cardHolderName: String? = null
    )
}
