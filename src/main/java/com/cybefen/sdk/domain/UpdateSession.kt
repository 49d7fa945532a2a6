/*
 * Updates a session through the gateway as a suspend call and casts the reply to
 * SDKUpdateSessionResponse; any other type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.SDKUpdateSessionResponse

internal class UpdateSession (private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(updateSessionRequest: MFUpdateSessionRequest): SDKUpdateSessionResponse {
        return mfSDKPaymentGateWay.updateSession(updateSessionRequest) as SDKUpdateSessionResponse
    }
}
