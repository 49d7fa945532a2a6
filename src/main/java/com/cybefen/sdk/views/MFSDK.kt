/*
 * init stores the bearer key and country/environment in Const and ConfigManager, then loads the
 * country config. Every other public call goes through call, which refuses to run until a key and
 * a base URL exist, and records the language. launch then runs the block on IO and posts the
 * result back on Main. Each block builds a repository with gateway() and unwraps its answer with
 * data, which throws GatewayException on a failed or empty response. toError turns that and any
 * other exception into a single MFError. All this state is global to the process: the key, config
 * and language persist across calls.
 */
package com.cybefen.sdk.views

import com.cybefen.sdk.data.repository.MFSDKPaymentRepository
import com.cybefen.sdk.domain.CancelRecurringPayment
import com.cybefen.sdk.domain.CancelToken
import com.cybefen.sdk.domain.DirectPayment
import com.cybefen.sdk.domain.ExecutePayment
import com.cybefen.sdk.domain.InitiatePayment
import com.cybefen.sdk.domain.InitiateSession
import com.cybefen.sdk.domain.LoadConfig
import com.cybefen.sdk.domain.MFSDKPaymentGateWay
import com.cybefen.sdk.domain.SendPayment
import com.cybefen.sdk.domain.UpdateSession
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.base.BaseResponseModel
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.MFDirectPaymentResponse
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.enums.MFCountry
import com.cybefen.sdk.enums.MFEnvironment
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.network.RetrofitBuilder
import com.cybefen.sdk.utils.Const
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * The SDK's entry point. Each call runs its gateway request off the main thread and hands the
 * result to its callback on the main thread, as MFResult.Success(data) or MFResult.Fail(error).
 */
object MFSDK {

    /**
     * SupervisorJob keeps one failed call from cancelling the scope, so later calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Carries a finished MFError through the coroutine so that toError returns it unchanged
     * instead of rebuilding it from the message.
     */
    private class GatewayException(val error: MFError) : Exception(error.message)

    /**
     * A new repository is built each time a call needs the gateway.
     */
    internal fun gateway(): MFSDKPaymentGateWay = MFSDKPaymentRepository(RetrofitBuilder.paymentAPIs())

    /**
     * Sets the API key, country and environment up and loads the country config; the callback
     * gets the API base URL that later calls use.
     */
    fun init(apiKey: String, country: MFCountry, environment: MFEnvironment, callback: (MFResult<String>) -> Unit) {
        Const.apiKey = "Bearer $apiKey"
        ConfigManager.setUserConfig(UserConfig(country, environment))
        // init uses launch directly, not call, because call refuses to run until the base URL this
        // block loads exists.
        launch(callback) {
            @Suppress("UNCHECKED_CAST")
            ConfigManager.setCountries(LoadConfig(gateway())() as Map<String, Country>)
            // The base URL is the callback's result. When the loaded config yields none, the
            // callback gets CONFIG_NOT_LOADED_ERROR instead of an empty success.
            ConfigManager.getBaseURL().ifEmpty { throw GatewayException(error(ErrorsEnum.CONFIG_NOT_LOADED_ERROR)) }
        }
    }

    fun setUpActionBar(title: String?, titleColor: Int?, dividerColor: Int?, showBackButton: Boolean?) {
        PaymentActivity.actionBarTitle = title
        PaymentActivity.titleColor = titleColor
        PaymentActivity.dividerColor = dividerColor
        // A null showBackButton shows the back button. These values are read by each
        // PaymentActivity created after this call.
        PaymentActivity.showBackButton = showBackButton ?: true
    }

    fun initiateSession(request: MFInitiateSessionRequest, lang: String?, callback: (MFResult<MFInitiateSessionResponse>) -> Unit) =
        call(lang, callback) { InitiateSession(gateway())(request).let { data(it, it.response) } }

    fun updateSession(request: MFUpdateSessionRequest, callback: (MFResult<MFUpdateSessionResponse>) -> Unit) =
        call(null, callback) { UpdateSession(gateway())(request).let { data(it, it.response) } }

    fun initiatePayment(request: MFInitiatePaymentRequest, lang: String?, callback: (MFResult<MFInitiatePaymentResponse>) -> Unit) =
        call(lang, callback) { InitiatePayment(gateway())(request).let { data(it, it.response) } }

    fun getPaymentStatus(request: MFGetPaymentStatusRequest, lang: String?, callback: (MFResult<MFGetPaymentStatusResponse>) -> Unit) =
        call(lang, callback) { paymentStatus(request) }

    fun sendPayment(request: MFSendPaymentRequest, lang: String?, callback: (MFResult<MFSendPaymentResponse>) -> Unit) =
        call(lang, callback) { SendPayment(gateway())(request).let { data(it, it.response) } }

    /**
     * Executes the payment with a direct-payment method, then charges the card (or saved token)
     * on the PaymentURL that ExecutePayment answers.
     */
    fun executeDirectPayment(request: MFExecutePaymentRequest, cardInfo: MFCardInfo, lang: String?, callback: (MFResult<MFDirectPaymentResponse>) -> Unit) =
        call(lang, callback) {
            val invoice = executePayment(request)
            // Only the part of PaymentURL after "DirectPayment/" is passed on:
            // ".../DirectPayment/0106" gives "0106". A URL without that marker is passed whole.
            DirectPayment(gateway())(invoice.paymentURL.substringAfter("DirectPayment/"), cardInfo).let { data(it, it.response) }
        }

    fun cancelToken(token: String, lang: String?, callback: (MFResult<Boolean>) -> Unit) =
        call(lang, callback) { CancelToken(gateway())(token).let { data(it, it.response) } }

    fun cancelRecurringPayment(recurringId: String, lang: String?, callback: (MFResult<Boolean>) -> Unit) =
        call(lang, callback) { CancelRecurringPayment(gateway())(recurringId).let { data(it, it.response) } }

    /**
     * Throws instead of calling back, so it must run inside a call block, as executeDirectPayment
     * and MFSDKMain use it.
     */
    internal suspend fun executePayment(request: MFExecutePaymentRequest) =
        ExecutePayment(gateway())(request).let { data(it, it.response) }

    internal suspend fun paymentStatus(request: MFGetPaymentStatusRequest) =
        (gateway().getPaymentStatus(request) as SDKGetPaymentStatusResponse).let { data(it, it.response) }

    /**
     * Runs a gateway call once the SDK is set up; before that the callback gets a Fail.
     */
    internal fun <T> call(lang: String?, callback: (MFResult<T>) -> Unit, block: suspend () -> T) {
        // This check runs on the caller's thread, so a refused call answers synchronously, before
        // anything is launched.
        if (Const.apiKey.isEmpty() || ConfigManager.getBaseURL().isEmpty()) {
            callback(MFResult.Fail(error(ErrorsEnum.CONFIG_NOT_LOADED_ERROR)))
            return
        }
        // The language is global: it stays in force for later calls that pass null, such as
        // updateSession.
        if (lang != null) Const.apiLang = lang
        launch(callback, block)
    }

    private fun <T> launch(callback: (MFResult<T>) -> Unit, block: suspend () -> T) {
        scope.launch {
            val result = try {
                MFResult.Success(withContext(Dispatchers.IO) { block() })
            } catch (e: Exception) {
                MFResult.Fail(toError(e))
            }
            callback(result)
        }
    }

    private fun <T> data(response: BaseResponseModel, data: T?): T {
        // A false isSuccess and a missing payload both fail with INTERNAL_ERROR's code and the
        // gateway's own text, so no Success ever carries null.
        if (!response.isSuccess || data == null) throw GatewayException(MFError(ErrorsEnum.INTERNAL_ERROR.statusCode, describe(response)))
        return data
    }

    /**
     * The gateway's message followed by its validation errors, one a line.
     */
    private fun describe(response: BaseResponseModel): String =
        (listOf(response.message) + response.validationErrors.orEmpty().map { "${it.name}: ${it.error}" })
            .filterNot { it.isNullOrBlank() }.joinToString("\n")

    private fun toError(e: Exception): MFError = when (e) {
        is GatewayException -> e.error
        is HttpException -> {
            val body = e.response()?.errorBody()?.string()
            // A body that is not the gateway's JSON becomes null here instead of throwing.
            val response = runCatching { Gson().fromJson(body, BaseResponseModel::class.java) }.getOrNull()
            // The code is the HTTP status. The text is the body's message and validation errors,
            // such as "Invalid request\nInvoiceValue: required". When the body gives neither, the
            // text falls back to the status message.
            MFError(e.code(), response?.let { describe(it) }?.ifEmpty { null } ?: e.message())
        }
        is IOException -> MFError(ErrorsEnum.NETWORK_ERROR.statusCode, "${ErrorsEnum.NETWORK_ERROR.errorMessage}: ${e.message}")
        else -> MFError(ErrorsEnum.INTERNAL_ERROR.statusCode, e.message ?: ErrorsEnum.INTERNAL_ERROR.errorMessage)
    }

    /**
     * Builds the SDK's own errors from an enum entry, such as an unloaded config or a cancelled
     * payment screen.
     */
    internal fun error(error: ErrorsEnum) = MFError(error.statusCode, error.errorMessage)
}
