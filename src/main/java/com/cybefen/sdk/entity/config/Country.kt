package com.cybefen.sdk.entity.config

/**
 * One country's entry in the config map: API base URLs (v2 live, testv2 test) and the embedded
 * card view's portal URLs.
 */
data class Country(
    val v2: String,
    val testv2: String,
    val portal: String,
    val testPortal: String
)
