/*
 * Builds the JSON request body for a Google Pay payment sheet from five strings passed in by the
 * caller. The constructor values are kept in JVM-transient fields, which Gson skips by default, so
 * they reach the output only through transactionInfo and merchantInfo, which are computed once
 * during construction. Everything else is fixed: one card payment method, a final price status and
 * a single callback intent. Call toJson after construction to get the serialized request, and
 * after any change to apiVersionMinor.
 */
package com.cybefen.sdk.entity.googlepay

import com.google.gson.Gson
import com.cybefen.sdk.enums.MFCountry
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class GooglePayRequest(

    @SerializedName("TotalPrice") @Transient val totalPrice: String,

    @SerializedName("MerchantId") @Transient val merchantId: String,

    @SerializedName("MerchantName") @Transient val merchantName: String,

    @SerializedName("CountryCode") @Transient val countryCode: String,

    @SerializedName("CurrencyIso") @Transient val currencyIso: String,

    ) {

    @SerializedName("apiVersion")
    val apiVersion: Int = 2

    /**
     * This is mutable, and toJson writes whatever value it holds at that moment; left at 0, it is
     * written alongside apiVersion 2.
     */
    @SerializedName("apiVersionMinor")
    var apiVersionMinor: Int = 0

    /**
     * This is a single card method. gatewayMerchantId is the fixed string "cybefen", not the
     * merchantId passed in.
     */
    @SerializedName("allowedPaymentMethods")
    val allowedPaymentMethods: List<PaymentMethod> = listOf(
        PaymentMethod(
            "CARD",
            PaymentMethodParameters(
                allowedAuthMethods = listOf(
                    "PAN_ONLY",
                    "CRYPTOGRAM_3DS"
                ),
                allowedCardNetworks = listOf(
                    "AMEX",
                    "MASTERCARD",
                    "VISA"
                )
            ),
            TokenizationSpecification(
                type = "PAYMENT_GATEWAY",
                parameters = TokenizationParameters(
                    gateway = "cybefen",
                    gatewayMerchantId = "cybefen"
                )
            )
        )
    )

    /**
     * Built at construction from the transient values, so the country code passes through
     * countryHelper here and the JSON carries, for example, "KW" for MFCountry.KUWAIT's code; the
     * currency code is passed through as given.
     */
    @SerializedName("transactionInfo")
    val transactionInfo: TransactionInfo = TransactionInfo(
        totalPrice = totalPrice,
        countryCode = countryHelper(countryCode),
        currencyCode = currencyIso
    )

    /**
     * The merchant name always gets a suffix, so a merchantName of "Shop" becomes "Shop (Via
     * CybeFen)".
     */
    @SerializedName("merchantInfo")
    val merchantInfo: MerchantInfo = MerchantInfo(
        merchantId = merchantId,
        merchantName = "$merchantName (Via CybeFen)",
        merchantOrigin = "file://"
    )

    /**
     * Only this one intent is declared, so the payment sheet is asked for no other callbacks.
     */
    @SerializedName("callbackIntents")
    val callbackIntents: List<String> = listOf("PAYMENT_AUTHORIZATION")

    // Maps an MFCountry code to its two-letter country code; unknown codes pass through unchanged
    fun countryHelper(countryCode: String): String {
        var tempCountryCode = countryCode
        // No case matches an already two-letter code such as "KW", so that code comes back as it
        // was given.
        when (countryCode) {
            MFCountry.KUWAIT.code -> tempCountryCode = "KW"
            MFCountry.SAUDI_ARABIA.code -> tempCountryCode = "SA"
            MFCountry.BAHRAIN.code -> tempCountryCode = "BH"
            MFCountry.UNITED_ARAB_EMIRATES_UAE.code -> tempCountryCode = "AE"
            MFCountry.QATAR.code -> tempCountryCode = "QA"
            MFCountry.OMAN.code -> tempCountryCode = "OM"
            MFCountry.JORDAN.code -> tempCountryCode = "JO"
            MFCountry.EGYPT.code -> tempCountryCode = "EG"
        }

        return tempCountryCode
    }

    fun toJson(): String {
        // A new Gson with default settings leaves out transient and null fields, and writes the
        // nested data classes under their SerializedName keys.
        val json = Gson().toJson(this)
        return json
    }

    data class PaymentMethod(
        @SerializedName("type")
        val type: String,

        @SerializedName("parameters")
        val parameters: PaymentMethodParameters,

        @SerializedName("tokenizationSpecification")
        val tokenizationSpecification: TokenizationSpecification
    )

    data class PaymentMethodParameters(
        @SerializedName("allowedAuthMethods")
        val allowedAuthMethods: List<String>,

        @SerializedName("allowedCardNetworks")
        val allowedCardNetworks: List<String>
    )

    data class TokenizationSpecification(
        @SerializedName("type")
        val type: String,

        @SerializedName("parameters")
        val parameters: TokenizationParameters
    )

    data class TokenizationParameters(
        @SerializedName("gateway")
        val gateway: String,

        @SerializedName("gatewayMerchantId")
        val gatewayMerchantId: String
    )

    data class TransactionInfo(
        @SerializedName("totalPrice") val totalPrice: String,

        @SerializedName("countryCode") val countryCode: String,

        @SerializedName("currencyCode") val currencyCode: String,
    ) {
        /**
         * Every TransactionInfo reports a final price labelled "Total". These body properties are
         * not part of equals or copy, but Gson still serializes them.
         */
        @SerializedName("totalPriceStatus") val totalPriceStatus: String = "FINAL"

        @SerializedName("totalPriceLabel")
        val totalPriceLabel: String = "Total"
    }

    data class MerchantInfo(
        @SerializedName("merchantId")
        val merchantId: String,

        @SerializedName("merchantName")
        val merchantName: String,

        @SerializedName("merchantOrigin")
        val merchantOrigin: String
    )
}
