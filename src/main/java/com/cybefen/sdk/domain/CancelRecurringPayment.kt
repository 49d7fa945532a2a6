/*
 * Cancels a recurring payment by id through the gateway and casts the untyped result to
 * SDKCancelRecurringPaymentResponse; any other type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse

internal class CancelRecurringPayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(recurringId: String): SDKCancelRecurringPaymentResponse {
        return mfSDKPaymentGateWay.cancelRecurringPayment(recurringId) as SDKCancelRecurringPaymentResponse
    }
}
