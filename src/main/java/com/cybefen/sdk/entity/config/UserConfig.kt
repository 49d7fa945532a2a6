/*
 * The chosen country and environment, both held as enum values.
 */
package com.cybefen.sdk.entity.config

import com.cybefen.sdk.enums.MFCountry
import com.cybefen.sdk.enums.MFEnvironment

data class UserConfig(
    val country: MFCountry,
    val environment: MFEnvironment
)
