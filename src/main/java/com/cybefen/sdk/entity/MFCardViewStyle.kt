package com.cybefen.sdk.entity

/**
 * The card view's look. fontFamily is an MFFontFamily constant name and fontWeight a CSS weight;
 * colours are CSS colours and sizes CSS pixels.
 */
data class MFCardViewStyle(
    var fontFamily: String = "SansSerif",
    var fontWeight: Int = 400,
    var fontSize: Int = 14,
    var textColor: String = "#1F1F1F",
    var backgroundColor: String = "#FFFFFF",
    var borderColor: String = "#C4C4C4",
    var borderRadius: Int = 8
)
