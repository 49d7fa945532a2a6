/*
 * Lists the selectable font families, each paired with the name string used for that font.
 */
package com.cybefen.sdk.enums

enum class MFFontFamily(val value: String) {
    SansSerif("sans-serif"),
    Arial("Arial"),
    TimesNewRoman("Times New Roman"),
    Helvetica("Helvetica"),
    Tahoma("Tahoma"),
    Verdana("Verdana"),
    Monaco("Monaco"),
    Georgia("Georgia"),
    CourierNew("Courier New"),
    Garamond("Garamond"),
    TrebuchetMS("Trebuchet MS");

    companion object {
        /**
         * Matches the enum constant names without spaces, not the stored values. For example,
         * "TimesNewRoman" maps to TimesNewRoman, but "Times New Roman", "sans-serif" or any
         * unknown string falls back to SansSerif.
         */
        fun getValue(fontFamily: String): MFFontFamily {
            return when (fontFamily) {
                "Arial" -> Arial
                "TimesNewRoman" -> TimesNewRoman
                "Helvetica" -> Helvetica
                "Tahoma" -> Tahoma
                "Verdana" -> Verdana
                "Monaco" -> Monaco
                "Georgia" -> Georgia
                "CourierNew" -> CourierNew
                "Garamond" -> Garamond
                "TrebuchetMS" -> TrebuchetMS
                else -> SansSerif
            }
        }
    }
}
