/*
 * Sends card details for a session id through the gateway and casts the result to
 * SDKDirectPaymentResponse, which throws ClassCastException if another type comes back.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse

internal class DirectPayment(
    private val mfSDKPaymentGateWay: MFSDKPaymentGateWay
) {
    suspend operator fun invoke(sessionId: String, cardInfo: MFCardInfo): SDKDirectPaymentResponse {
        return mfSDKPaymentGateWay.directPayment(sessionId, cardInfo) as SDKDirectPaymentResponse
    }
}
