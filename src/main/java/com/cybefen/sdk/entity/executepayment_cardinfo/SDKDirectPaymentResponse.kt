/*
 * Gateway answer to directPayment; Data is null when the answer carries none.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKDirectPaymentResponse(
    @SerializedName("Data")
    var response: MFDirectPaymentResponse?
) : BaseResponseModel()
