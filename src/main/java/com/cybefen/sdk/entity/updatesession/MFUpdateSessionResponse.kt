/*
 * Data of UpdateSession: the session id and its country code.
 */
package com.cybefen.sdk.entity.updatesession

import com.google.gson.annotations.SerializedName

data class MFUpdateSessionResponse(
    @SerializedName("SessionId")
    val sessionId: String,

    @SerializedName("CountryCode")
    val countryCode: String
)
