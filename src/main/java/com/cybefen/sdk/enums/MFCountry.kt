/*
 * Enumerates the supported countries, each paired with a three-letter country code string.
 */
package com.cybefen.sdk.enums

enum class MFCountry(var code: String) {
    KUWAIT("KWT"),
    SAUDI_ARABIA("SAU"),
    BAHRAIN("BHR"),
    UNITED_ARAB_EMIRATES_UAE("ARE"),
    QATAR("QAT"),
    OMAN("OMN"),
    JORDAN("JOD"),
    EGYPT("EGY"),
}
