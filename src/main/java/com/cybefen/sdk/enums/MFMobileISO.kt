/*
 * Lists the supported countries with their international dialing prefixes.
 */
package com.cybefen.sdk.enums

enum class MFMobileISO(var code: String) {
    KUWAIT("+965"),
    SAUDI_ARABIA("+966"),
    BAHRAIN("+973"),
    UAE("+971"),
    QATAR("+974"),
    OMAN("+968"),
    JORDAN("+962"),
}
