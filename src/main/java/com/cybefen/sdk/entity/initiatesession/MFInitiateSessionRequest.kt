/*
 * Gson request body: unset CustomerIdentifier and SaveToken stay null, which default Gson settings
 * omit, while IsRecurring is always written, false unless set.
 */
package com.cybefen.sdk.entity.initiatesession

import com.google.gson.annotations.SerializedName

data class MFInitiateSessionRequest(
    @SerializedName("CustomerIdentifier")
    val customerIdentifier: String? = null,

    @SerializedName("SaveToken")
    val saveToken: Boolean? = null,

    @SerializedName("IsRecurring")
    val isRecurring: Boolean = false
)
