/*
 * Starts a session through the gateway as a suspend call and casts the reply to
 * SDKInitiateSessionResponse; any other type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.SDKInitiateSessionResponse

internal class InitiateSession(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(sessionRequest: MFInitiateSessionRequest): SDKInitiateSessionResponse {
        return mfSDKPaymentGateWay.initiateSession(sessionRequest) as SDKInitiateSessionResponse
    }
}
