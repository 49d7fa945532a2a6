/*
 * Values the card view needs: session, country, style and NFC-icon flag.
 */
package com.cybefen.sdk.entity

data class PaymentCardViewConfig(
    val sessionId: String,
    val countryCode: String,
    val cardStyle: MFCardViewStyle,
    val showNFCReadCardIcon: Boolean
)
