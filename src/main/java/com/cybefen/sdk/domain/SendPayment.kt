/*
 * Sends the payment request through the gateway as a suspend call and casts the reply to
 * SDKSendPaymentResponse; other types throw ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse

internal class SendPayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(sendPaymentRequest: MFSendPaymentRequest): SDKSendPaymentResponse {
        return mfSDKPaymentGateWay.sendPayment(sendPaymentRequest) as SDKSendPaymentResponse
    }
}
