/*
 * Base of the SDK*Response classes; each subclass adds its own Data field.
 */
package com.cybefen.sdk.entity.base

import com.google.gson.annotations.SerializedName

/**
 * The fields every gateway answer carries beside its "Data".
 */
open class BaseResponseModel {
    @SerializedName("IsSuccess")
    var isSuccess: Boolean = false

    @SerializedName("Message")
    var message: String? = null

    /**
     * Null when the answer has no ValidationErrors; each entry names a field and its error.
     */
    @SerializedName("ValidationErrors")
    var validationErrors: List<ValidationError>? = null

    data class ValidationError(
        @SerializedName("Name")
        val name: String?,

        @SerializedName("Error")
        val error: String?
    )
}
