/*
 * Body of UpdateSession: attaches a token, together with its token type, to the session.
 */
package com.cybefen.sdk.entity.updatesession

import com.google.gson.annotations.SerializedName

data class MFUpdateSessionRequest(
    @SerializedName("SessionId")
    val sessionId: String,

    @SerializedName("Token")
    val token: String,

    @SerializedName("TokenType")
    val tokenType: String
)
