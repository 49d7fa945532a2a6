/*
 * Code and Message as mapped by Gson; Message may be null.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

data class MFError(
    @SerializedName("Code")
    val code: Int,

    @SerializedName("Message")
    val message: String?
)
