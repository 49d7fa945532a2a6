/*
 * Carries a call's outcome: either its response or an MFError.
 */
package com.cybefen.sdk.views

import com.cybefen.sdk.entity.MFError

sealed class MFResult<out T> {
    data class Success<out T>(val response: T) : MFResult<T>()
    data class Fail(val error: MFError) : MFResult<Nothing>()
}
