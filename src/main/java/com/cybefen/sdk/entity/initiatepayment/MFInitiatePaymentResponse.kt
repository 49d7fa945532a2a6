/*
 * Gson model whose PaymentMethods JSON array is read into a mutable list of PaymentMethod.
 */
package com.cybefen.sdk.entity.initiatepayment

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MFInitiatePaymentResponse(
    @Expose
    @SerializedName("PaymentMethods")
    var paymentMethods: ArrayList<PaymentMethod>
)
