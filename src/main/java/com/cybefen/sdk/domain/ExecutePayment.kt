/*
 * Runs the execute-payment request through the gateway as a suspend call and casts the reply to
 * SDKExecutePaymentResponse; any other type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse

internal class ExecutePayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(executePaymentRequest: MFExecutePaymentRequest): SDKExecutePaymentResponse {
        return mfSDKPaymentGateWay.executePayment(executePaymentRequest) as SDKExecutePaymentResponse
    }
}
