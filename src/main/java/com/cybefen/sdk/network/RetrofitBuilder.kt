/*
 * Builds the Retrofit payment client from ConfigManager's current settings and defines the
 * relative endpoint paths. Each paymentAPIs call creates a fresh OkHttp client and Retrofit
 * instance. The base URL and logging level are read at that moment, so ConfigManager must be
 * populated first.
 */
package com.cybefen.sdk.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitBuilder {

    const val mAPIVersion = "2"
    private const val versionPrefix = "v"

    const val API_LOAD_CONFIG = "https://portal.payments.example/Files/API/sdk-config.json"

    /**
     * Expands to "v2/InitiateSession", which is resolved against baseURL.
     */
    const val API_INIT_SESSION = "$versionPrefix$mAPIVersion/InitiateSession"
    const val API_UPDATE_SESSION = "$versionPrefix$mAPIVersion/UpdateSession"
    const val API_EXECUTE_PAYMENT = "$versionPrefix$mAPIVersion/ExecutePayment"

    const val API_INITIATE_PAYMENT = "$versionPrefix$mAPIVersion/InitiatePayment"
    const val API_GET_PAYMENT_STATUS = "$versionPrefix$mAPIVersion/GetPaymentStatus"
    const val API_SEND_PAYMENT = "$versionPrefix$mAPIVersion/SendPayment"
    const val API_CANCEL_TOKEN = "$versionPrefix$mAPIVersion/CancelToken"
    const val API_CANCEL_RECURRING_PAYMENT = "$versionPrefix$mAPIVersion/CancelRecurringPayment"
    /**
     * The braced segment is a Retrofit path template filled in per call.
     */
    const val API_DIRECT_PAYMENT = "$versionPrefix$mAPIVersion/DirectPayment/{extractId}"

    /**
     * This is overwritten on every getRetrofit call.
     */
    var baseURL: String = ""

    private fun getRetrofit(): Retrofit {
        val logging = HttpLoggingInterceptor().apply {
            // Full request and response bodies are logged whenever the mode is not LIVE, including
            // when no user config is set.
            level = if (ConfigManager.isTestingMode()) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .build()

        val gson = GsonBuilder()
            .create()

        baseURL = ConfigManager.getBaseURL()
        // Retrofit's baseUrl rejects an empty string, so a placeholder host is used instead.
        if (ConfigManager.getBaseURL().isEmpty()) {
            baseURL = "https://emptyurl"
        }

        return Retrofit.Builder().baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    fun paymentAPIs(): PaymentAPIs = getRetrofit().create(PaymentAPIs::class.java)

}
