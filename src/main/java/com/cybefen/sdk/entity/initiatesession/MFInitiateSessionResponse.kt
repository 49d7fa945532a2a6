/*
 * Gson model of a session reply: SessionId, CountryCode and CustomerTokens entries, which default
 * to an empty list when constructed in Kotlin without one.
 */
package com.cybefen.sdk.entity.initiatesession

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class MFInitiateSessionResponse(
    @SerializedName("SessionId")
    val sessionId: String,

    @SerializedName("CountryCode")
    val countryCode: String,

    @SerializedName("CustomerTokens")
    val customerTokens: ArrayList<CustomerTokens> = arrayListOf(),
)
