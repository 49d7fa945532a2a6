/*
 * Gateway answer to sendPayment; Data is null when the answer carries none.
 */
package com.cybefen.sdk.entity.sendpayment

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKSendPaymentResponse(
    @SerializedName("Data")
    var response: MFSendPaymentResponse?
) : BaseResponseModel()
