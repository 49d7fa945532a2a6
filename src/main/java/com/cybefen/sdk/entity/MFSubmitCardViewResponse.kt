package com.cybefen.sdk.entity

/**
 * What the card page answers once the card is validated or submitted into the session.
 */
data class MFSubmitCardViewResponse(
    val cardBrand: String,
    val sessionId: String
)
