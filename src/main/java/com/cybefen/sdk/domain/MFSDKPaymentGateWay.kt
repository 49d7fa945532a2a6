/*
 * Declares the gateway operations as suspend functions, one per request type. Each returns Any,
 * which the callers cast to the matching response class.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest

/**
 * The gateway's calls; each answers the gateway's response object, which the domain classes cast.
 */
internal interface MFSDKPaymentGateWay {
    suspend fun initiateSession(sessionRequest: MFInitiateSessionRequest): Any
    suspend fun executePayment(executePaymentRequest: MFExecutePaymentRequest): Any
    suspend fun getPaymentStatus(paymentStatusRequest: MFGetPaymentStatusRequest): Any
    suspend fun initiatePayment(initiatePaymentRequest: MFInitiatePaymentRequest): Any
    /**
     * Takes no arguments, so the config's location is left to the implementation.
     */
    suspend fun loadConfig(): Any
    /**
     * Attaches a token, with its token type, to an existing session.
     */
    suspend fun updateSession(updateSessionRequest: MFUpdateSessionRequest): Any
    suspend fun sendPayment(sendPaymentRequest: MFSendPaymentRequest): Any
    /**
     * extractId is the same path value that PaymentAPIs.directPayment takes.
     */
    suspend fun directPayment(extractId: String, cardInfo: MFCardInfo): Any
    suspend fun callCallBackURL(url: String): Any
    suspend fun cancelToken(token: String): Any
    suspend fun cancelRecurringPayment(recurringId: String): Any
}
