/*
 * Gateway answer to getPaymentStatus; Data is null when the answer carries none.
 */
package com.cybefen.sdk.entity.paymentstatus

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKGetPaymentStatusResponse(
    @SerializedName("Data")
    var response: MFGetPaymentStatusResponse?
) : BaseResponseModel()
