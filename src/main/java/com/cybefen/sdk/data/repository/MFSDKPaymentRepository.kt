/*
 * Implements the payment gateway by handing each call straight to the PaymentAPIs service and
 * adding shared request values from Const. Most calls pass Const.apiLang and Const.apiKey ahead of
 * the request data, and five of them (execute, status, initiate, send and direct payment) also
 * pass a fixed "application/json" string argument. Every result comes back typed as Any, so the
 * domain use cases cast it to their own response types. No state is kept beyond the injected
 * PaymentAPIs, and these methods need no particular call order.
 */
package com.cybefen.sdk.data.repository

import com.cybefen.sdk.domain.MFSDKPaymentGateWay
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.network.PaymentAPIs
import com.cybefen.sdk.utils.Const

internal class MFSDKPaymentRepository(private val paymentAPIs: PaymentAPIs) : MFSDKPaymentGateWay {
    override suspend fun initiateSession(sessionRequest: MFInitiateSessionRequest): Any {
        return paymentAPIs.initSession(Const.apiLang, Const.apiKey, sessionRequest)
    }

    override suspend fun executePayment(executePaymentRequest: MFExecutePaymentRequest): Any {
        return paymentAPIs.executePayment(
            Const.apiLang,
            "application/json",
            Const.apiKey,
            executePaymentRequest
        )
    }

    override suspend fun getPaymentStatus(paymentStatusRequest: MFGetPaymentStatusRequest): Any {
        return paymentAPIs.getPaymentStatus(
            Const.apiLang,
            "application/json",
            Const.apiKey,
            paymentStatusRequest
        )
    }

    override suspend fun initiatePayment(initiatePaymentRequest: MFInitiatePaymentRequest): Any {
        return paymentAPIs.initiatePayment(
            Const.apiLang,
            "application/json",
            Const.apiKey,
            initiatePaymentRequest
        )
    }

    /**
     * Along with callCallBackURL, this is one of only two calls that send neither language nor
     * key. It reads the configuration from one hard-coded absolute URL, so moving the file to
     * another host means editing this line.
     */
    override suspend fun loadConfig(): Any {
        return paymentAPIs.loadConfig("https://portal.cybefen.com/Files/API/mf-config.json")
    }

    override suspend fun updateSession(updateSessionRequest: MFUpdateSessionRequest): Any {
        return paymentAPIs.updateSession(
            Const.apiLang,
            Const.apiKey,
            updateSessionRequest
        )
    }

    override suspend fun sendPayment(sendPaymentRequest: MFSendPaymentRequest): Any {
        return paymentAPIs.sendPayment(
            Const.apiLang,
            "application/json",
            Const.apiKey,
            sendPaymentRequest
        )
    }

    /**
     * The id string and card details are forwarded unchanged. DirectPayment passes its sessionId
     * here as extractId.
     */
    override suspend fun directPayment(extractId: String, cardInfo: MFCardInfo): Any {
        return paymentAPIs.directPayment(
            Const.apiLang,
            "application/json",
            Const.apiKey,
            extractId,
            cardInfo
        )
    }

    /**
     * Passes the caller's full URL through unchanged, without adding language, key or any other
     * argument.
     */
    override suspend fun callCallBackURL(url: String): Any {
        return paymentAPIs.callCallbackURL(url)
    }

    override suspend fun cancelToken(token: String): Any {
        return paymentAPIs.cancelToken(Const.apiLang, Const.apiKey, token)
    }

    override suspend fun cancelRecurringPayment(recurringId: String): Any {
        return paymentAPIs.cancelRecurringPayment(Const.apiLang, Const.apiKey, recurringId)
    }
}
