/*
 * Lists the standard font weights from 100 to 900 in steps of 100.
 */
package com.cybefen.sdk.enums

enum class MFFontWeight(val value: Int) {
    Thin(100),
    ExtraLight(200),
    Light(300),
    Normal(400),
    Medium(500),
    SemiBold(600),
    Bold(700),
    ExtraBold(800),
    Heavy(900);

    companion object {
        /**
         * Matches only the exact numeric weight. Any other number, such as 450 or 0, falls back to
         * Thin rather than the nearest weight.
         */
        fun getValue(fontWeight: Int): MFFontWeight {
            return when (fontWeight) {
                100 -> Thin
                200 -> ExtraLight
                300 -> Light
                400 -> Normal
                500 -> Medium
                600 -> SemiBold
                700 -> Bold
                800 -> ExtraBold
                900 -> Heavy
                else -> Thin
            }
        }
    }
}
