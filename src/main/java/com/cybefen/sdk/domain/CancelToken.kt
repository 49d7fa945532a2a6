/*
 * Cancels a token through the gateway and casts the result to SDKCancelTokenResponse; another
 * result type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.canceltoken.SDKCancelTokenResponse

internal class CancelToken(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(token: String): SDKCancelTokenResponse {
        return mfSDKPaymentGateWay.cancelToken(token) as SDKCancelTokenResponse
    }
}
