/*
 * Gateway answer to initSession; Data is null when the answer carries none.
 */
package com.cybefen.sdk.entity.initiatesession

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKInitiateSessionResponse(
    @SerializedName("Data")
    var response: MFInitiateSessionResponse?
) : BaseResponseModel()
