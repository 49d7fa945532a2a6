/*
 * Holds the process-wide country table and user configuration, and derives the API base URLs from
 * both. The country table and the user config must both be set before the URL getters return
 * anything non-empty.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.config.UserConfig
import com.cybefen.sdk.enums.MFEnvironment

object ConfigManager {

    private var userConfig: UserConfig? = null
    private var countries = emptyMap<String, Country>()


    /**
     * Looks up the country by the user config's code. LIVE picks v2; any other environment, or a
     * null config, picks testv2. Returns an empty string when there is no match.
     */
    fun getBaseURL(): String = countries[userConfig?.country?.code]?.run {
        if (userConfig?.environment == MFEnvironment.LIVE) this.v2 else this.testv2
    } ?: ""

    fun getEmbeddedPaymentBaseURL(): String = countries[userConfig?.country?.code]?.run {
        if (userConfig?.environment == MFEnvironment.LIVE) this.portal else this.testPortal
    } ?: ""

    fun isConfigLoaded(): Boolean = countries.isNotEmpty()

    fun setCountries(countries: Map<String, Country>) {
        this.countries = countries
    }

    fun setUserConfig(userConfig: UserConfig) {
        this.userConfig = userConfig
    }

    /**
     * A null user config also counts as testing mode.
     */
    fun isTestingMode() = userConfig?.environment != MFEnvironment.LIVE
}
