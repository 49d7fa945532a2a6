/*
 * Retrofit declarations of the gateway calls. Retrofit builds the implementation, and each suspend
 * function returns the parsed body or throws, with HttpException for a non-2xx status. Paths are
 * RetrofitBuilder constants resolved against its base URL, while the two @Url calls take a full
 * URL instead. Every POST sends the language and API key as headers, and the payment calls also
 * send a Content-Type. directPayment's extractId is inserted unencoded, so any slashes in it stay
 * path separators.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse
import com.cybefen.sdk.entity.canceltoken.SDKCancelTokenResponse
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.SDKInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.SDKUpdateSessionResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The gateway's endpoints. apiKey is sent as the Authorization header value, lang as
 * Accept-Language.
 */
interface PaymentAPIs {

    /**
     * Opens the session that the card view and Google Pay pay into; no Content-Type header is set
     * here, so the converter's default applies.
     */
    @POST(RetrofitBuilder.API_INIT_SESSION)
    suspend fun initSession(
        @Header("Accept-Language") lang: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFInitiateSessionRequest
    ): SDKInitiateSessionResponse

    /**
     * Attaches a token to an existing session; the answer carries the session id and country code.
     */
    @POST(RetrofitBuilder.API_UPDATE_SESSION)
    suspend fun updateSession(
        @Header("Accept-Language") lang: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFUpdateSessionRequest
    ): SDKUpdateSessionResponse

    /**
     * The answer's PaymentURL holds the extractId that directPayment needs.
     */
    @POST(RetrofitBuilder.API_EXECUTE_PAYMENT)
    suspend fun executePayment(
        @Header("Accept-Language") lang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFExecutePaymentRequest
    ): SDKExecutePaymentResponse

    /**
     * Key and KeyType choose the invoice or payment to look up.
     */
    @POST(RetrofitBuilder.API_GET_PAYMENT_STATUS)
    suspend fun getPaymentStatus(
        @Header("Accept-Language") lang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFGetPaymentStatusRequest
    ): SDKGetPaymentStatusResponse

    /**
     * Lists the payment methods available for the given amount and currency.
     */
    @POST(RetrofitBuilder.API_INITIATE_PAYMENT)
    suspend fun initiatePayment(
        @Header("Accept-Language") lang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFInitiatePaymentRequest
    ): SDKInitiatePaymentResponse

    /**
     * Creates an invoice; the answer carries its id and link, which the status call can then use
     * as an InvoiceId key.
     */
    @POST(RetrofitBuilder.API_SEND_PAYMENT)
    suspend fun sendPayment(
        @Header("Accept-Language") lang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Body request: MFSendPaymentRequest
    ): SDKSendPaymentResponse

    /**
     * extractId is the part of ExecutePayment's PaymentURL that follows "DirectPayment/".
     */
    @POST(RetrofitBuilder.API_DIRECT_PAYMENT)
    suspend fun directPayment(
        @Header("Accept-Language") lang: String,
        @Header("Content-Type") contentType: String,
        @Header("Authorization") apiKey: String,
        @Path(value = "extractId", encoded = true) extractId: String,
        @Body cardInfo: MFCardInfo
    ): SDKDirectPaymentResponse

    /**
     * The token travels in the query string, percent-encoded by Retrofit, rather than in a body;
     * Data is a Boolean.
     */
    @POST(RetrofitBuilder.API_CANCEL_TOKEN)
    suspend fun cancelToken(
        @Header("Accept-Language") lang: String,
        @Header("Authorization") apiKey: String,
        @Query("token") token: String
    ): SDKCancelTokenResponse

    /**
     * Same shape as cancelToken, with recurringId as the query value.
     */
    @POST(RetrofitBuilder.API_CANCEL_RECURRING_PAYMENT)
    suspend fun cancelRecurringPayment(
        @Header("Accept-Language") lang: String,
        @Header("Authorization") apiKey: String,
        @Query("recurringId") recurringId: String
    ): SDKCancelRecurringPaymentResponse

    /**
     * Takes the full config URL; the JSON object is parsed into a map from each key to a Country
     * holding its API and portal URLs.
     */
    @GET
    suspend fun loadConfig(@Url url: String): Map<String, Country>

    /**
     * Returns the raw body without parsing it, so any content type is accepted; OkHttp requires
     * the caller to close it.
     */
    @GET
    suspend fun callCallbackURL(@Url url: String): ResponseBody
}
