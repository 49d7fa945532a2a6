/*
 * Runs the initiate-payment request through the gateway as a suspend call and casts the reply to
 * SDKInitiatePaymentResponse; any other type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse

internal class InitiatePayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(initiatePaymentRequest: MFInitiatePaymentRequest): SDKInitiatePaymentResponse {
        return mfSDKPaymentGateWay.initiatePayment(initiatePaymentRequest) as SDKInitiatePaymentResponse
    }
}
