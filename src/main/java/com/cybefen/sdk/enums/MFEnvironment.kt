/*
 * Test or live; the names must match the strings passed to valueOf.
 */
package com.cybefen.sdk.enums

enum class MFEnvironment {
    TEST,
    LIVE
}
