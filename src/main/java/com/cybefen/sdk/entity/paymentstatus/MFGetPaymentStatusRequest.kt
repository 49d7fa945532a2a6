package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.SerializedName

/**
 * keyType is "InvoiceId" or "PaymentId".
 */
data class MFGetPaymentStatusRequest(
    @SerializedName("Key")
    val key: String,

    @SerializedName("KeyType")
    val keyType: String
)
