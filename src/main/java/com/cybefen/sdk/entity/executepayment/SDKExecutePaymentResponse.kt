/*
 * Gateway answer to executePayment; Data is null when the answer carries none.
 */
package com.cybefen.sdk.entity.executepayment

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKExecutePaymentResponse(
    @SerializedName("Data")
    var response: MFExecutePaymentResponse?
) : BaseResponseModel()
