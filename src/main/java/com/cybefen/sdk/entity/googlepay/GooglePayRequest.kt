package com.cybefen.sdk.entity.googlepay

import com.google.gson.Gson
import com.cybefen.sdk.enums.MFCountry
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName as c_2

data class GooglePayRequest(

    @c_2("TotalPrice") @Transient val totalPrice: String,

    @c_2("MerchantId") @Transient val merchantId: String,

    @c_2("MerchantName") @Transient val merchantName: String,

    @c_2("CountryCode") @Transient val countryCode: String,

    @c_2("CurrencyIso") @Transient val currencyIso: String,

    ) {

    @c_2("apiVersion")
    val apiVersion: Int = 2

    /**
     * Unlike the other fields this is a var, so it can be changed after construction; toJson
     * writes whatever it holds at call time.
     */
    @c_2("apiVersionMinor")
    var apiVersionMinor: Int = 0

    /**
     * This is a single card method. gatewayMerchantId is the fixed string "cybefen", not the
     * merchantId passed in.
     */
    @c_2("allowedPaymentMethods")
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
     * This is computed once at construction. countryHelper turns MFCountry.KUWAIT.code into "KW",
     * while currencyIso is passed through as given.
     */
    @c_2("transactionInfo")
    val transactionInfo: TransactionInfo = TransactionInfo(
        totalPrice = totalPrice,
        countryCode = countryHelper(countryCode),
        currencyCode = currencyIso
    )

    /**
     * The merchant name always gets a suffix, so a merchantName of "Shop" becomes "Shop (Via
     * CybeFen)".
     */
    @c_2("merchantInfo")
    val merchantInfo: MerchantInfo = MerchantInfo(
        merchantId = merchantId,
        merchantName = "$merchantName (Via CybeFen)",
        merchantOrigin = "file://"
    )

    @c_2("callbackIntents")
    val callbackIntents: List<String> = listOf("PAYMENT_AUTHORIZATION")

    // Maps an MFCountry code to its two-letter country code; unknown codes pass through unchanged
    fun countryHelper(countryCode: String): String {
        var tempCountryCode = countryCode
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
        // A new Gson instance is built on each call, and only non-transient fields are written.
        val json = Gson().toJson(this)
        return json
    }

    data class PaymentMethod(
        @c_2("type")
        val type: String,

        @c_2("parameters")
        val parameters: PaymentMethodParameters,

        @c_2("tokenizationSpecification")
        val tokenizationSpecification: TokenizationSpecification
    )

    data class PaymentMethodParameters(
        @c_2("allowedAuthMethods")
        val allowedAuthMethods: List<String>,

        @c_2("allowedCardNetworks")
        val allowedCardNetworks: List<String>
    )

    data class TokenizationSpecification(
        @c_2("type")
        val type: String,

        @c_2("parameters")
        val parameters: TokenizationParameters
    )

    data class TokenizationParameters(
        @c_2("gateway")
        val gateway: String,

        @c_2("gatewayMerchantId")
        val gatewayMerchantId: String
    )

    data class TransactionInfo(
        @c_2("totalPrice") val totalPrice: String,

        @c_2("countryCode") val countryCode: String,

        @c_2("currencyCode") val currencyCode: String,
    ) {
        @c_2("totalPriceStatus") val totalPriceStatus: String = "FINAL"

        @c_2("totalPriceLabel")
        val totalPriceLabel: String = "Total"
    }

    data class MerchantInfo(
        @c_2("merchantId")
        val merchantId: String,

        @c_2("merchantName")
        val merchantName: String,

        @c_2("merchantOrigin")
        val merchantOrigin: String
    )
}
