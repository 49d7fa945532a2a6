/*
 * Fetches the configuration through the gateway and returns it uncast, as Any.
 */
package com.cybefen.sdk.domain

internal class LoadConfig(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(): Any {
        return mfSDKPaymentGateWay.loadConfig()
    }
}
