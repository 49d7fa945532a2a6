/*
 * Gateway answer to updateSession; Data is null when the answer carries none.
 */
package com.cybefen.sdk.entity.updatesession

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKUpdateSessionResponse(
    @SerializedName("Data")
    var response: MFUpdateSessionResponse?
) : BaseResponseModel()
