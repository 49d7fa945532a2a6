/*
 * Gateway answer to cancelToken: the base fields plus a nullable Boolean Data.
 */
package com.cybefen.sdk.entity.canceltoken

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKCancelTokenResponse(
    @SerializedName("Data")
    var response: Boolean?
) : BaseResponseModel()
