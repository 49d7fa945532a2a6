/*
 * Gateway answer to cancelRecurringPayment: the base fields plus a nullable Boolean Data.
 */
package com.cybefen.sdk.entity.cancelrecurring

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKCancelRecurringPaymentResponse(
    @SerializedName("Data")
    var response: Boolean?
) : BaseResponseModel()
