/*
 * Errors raised on the SDK side, each with a default message and a negative status code from -1 to
 * -8. The codes are distinct, one per constant, so the code alone identifies the case.
 */
package com.cybefen.sdk.enums

enum class ErrorsEnum(val statusCode: Int, val errorMessage: String) {
    CONFIG_NOT_LOADED_ERROR(-1, "Call MFSDK.init and load the config first"),
    INTERNAL_ERROR(-2, "Something went wrong"),
    NETWORK_ERROR(-3, "The gateway could not be reached"),
    PAYMENT_CANCELLED(-4, "The payment was cancelled"),
    EMBEDDED_PAYMENT_ERROR(-5, "Embedded payment error"),
    EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR(-6, "Embedded payment takes no payment method id"),
    GOOGLE_PAY_ERROR(-7, "Google Pay error"),
    GOOGLE_PAY_CANCELLED(-8, "Google Pay was cancelled")
}
