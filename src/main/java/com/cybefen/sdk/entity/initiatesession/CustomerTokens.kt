/*
 * Gson model of one card entry in a CustomerTokens array: token, card number, brand and
 * 3DS-verified flag.
 */
package com.cybefen.sdk.entity.initiatesession

import com.google.gson.annotations.SerializedName

data class CustomerTokens(
    @SerializedName("Token")
    var token: String,

    @SerializedName("CardNumber")
    var cardNumber: String,

    @SerializedName("CardBrand")
    var cardBrand: String,

    @SerializedName("Is3DSVerified")
    var is3DSVerified: Boolean
)
