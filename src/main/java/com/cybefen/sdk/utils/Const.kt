package com.cybefen.sdk.utils

/**
 * Values that the repository adds to each gateway call, set by MFSDK.
 */
object Const {
    var apiKey: String = ""
    var apiLang: String = "en"
}
